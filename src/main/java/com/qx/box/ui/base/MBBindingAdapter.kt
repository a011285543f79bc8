/*
 * Data-binding adapters and view extensions that size and style text, toggle visibility, wrap
 * clicks and load images. Images mostly go through Coil. Static and rounded loads use the
 * context's shared Coil loader, while the GIF, SVG and preload calls each build their own. Glide
 * serves plain and rounded URL loads and also downloads animated WebP to a file, which a
 * WebPDrawable then plays. Every load is enqueued asynchronously, so the view is filled after the
 * call returns. Some helpers exist both as view extensions and as top-level functions taking the
 * view first, and JvmName keeps their JVM signatures apart.
 */
package com.qx.box.ui.base

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.github.penfeizhou.animation.loader.FileLoader
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.qx.box.listener.LoadWebpListener
import com.qx.box.view.CircleTransformation
import com.qx.box.view.MBRoundedCornersTransformation
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick

import java.io.File

@BindingAdapter("adjustTextSize")
fun adjustTvTextSize(textView: TextView, text: String?) {
    // The binding value is passed as the text, and no maxWidth is given, so the view's own width
    // is used.
    textView.adjustTextSize(text)
}

//扩展：这是通用的扩展函数（适用普通 TextView 和 Material TextView）
fun TextView.adjustTextSize(text: String?, maxWidth: Int? = null) {
    // The text is set before any check, so it shows even when the size cannot be adjusted yet.
    this.text = text
    // The usable width is the view's width less its horizontal padding; before layout this is 0,
    // so the call then only sets the text.
    val width = maxWidth ?: (this.width - paddingLeft - paddingRight)
    if (width <= 0 || text.isNullOrEmpty()) return
    // Measuring uses a copy of the view's paint, so the trial sizes never reach the view and only
    // the final size is applied.
    val paint = TextPaint(this.paint)
    var textSize = paint.textSize
    // Shrinks one pixel at a time until the string fits on one line; for example, starting at
    // 42px, if the text first fits at 36px the loop runs six times and 36px is set.
    while (paint.measureText(text) > width) {
        textSize -= 1f
        paint.textSize = textSize
    }
    // The size is given in pixels because the paint's size is already in pixels; the default sp
    // unit would rescale it.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
}

@JvmOverloads
fun ImageView.loadAWebp(url: String, limit: Int = 1, autoPlay: Boolean = true, listener: LoadWebpListener? = null) {

    // Glide fetches the URL as a local file because FileLoader below reads from a file path.
    Glide.with(this.context).asFile().load(url).into(object : CustomTarget<File>(){
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val drawable = WebPDrawable(FileLoader(resource.absolutePath)).apply {
                // 0 asks for a single play (the drawable's own 0 would loop for ever); -1 loops.
                setLoopLimit(if (limit == 0) 1 else limit)
                setAutoPlay(autoPlay)
            }
            // The view receives the drawable before the listener is called, so the listener sees
            // it already attached.
            setImageDrawable(drawable)
            listener?.loadDrawable(drawable)
        }

        // The view holds a WebPDrawable built here, not a Glide resource, so clearing needs no
        // action.
        override fun onLoadCleared(placeholder: Drawable?) {
        }

    })
}

/**
 * The same for callers that hand the view over as the first argument.
 */
@JvmName("loadAWebpOf")
fun loadAWebp(imageView: ImageView, url: String, limit: Int, autoPlay: Boolean, listener: LoadWebpListener?) =
    imageView.loadAWebp(url, limit, autoPlay, listener)

/**
 * Frames stream from the app's assets with url as the asset path, and the default -1 keeps
 * looping. The drawable is returned so the caller keeps a handle on playback.
 */
fun ImageView.loadAWebpAssets(url: String, limit: Int = -1):WebPDrawable {
    return WebPDrawable(AssetStreamLoader(this.context, url)).apply {
        setLoopLimit(limit)
        // Inside apply this is the drawable, which has no setImageDrawable, so the call resolves
        // to the outer ImageView.
        setImageDrawable(this)
    }
}


@BindingAdapter("loadRoundImg", "radius")
fun loadRoundImg(imageView: ImageView, url: String?, radius: Float) {
    imageView.loadRound(url,radius)
}
@BindingAdapter("loadCircleImg")
fun loadCircleImg(imageView: ImageView, url: String?) {
    // The context's shared Coil loader is used, so this load shares its caches with the other
    // calls here that use it.
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .transformations(CircleTransformation())
        .build()
    imageLoader.enqueue(request)
}
/**
 * The same as an extension of the view.
 */
@JvmName("loadCircleImgOf")
fun ImageView.loadCircleImg(url: String?) = loadCircleImg(this, url)

/**
 * With requireAll = false either attribute may appear alone, and a missing placeholder arrives as
 * 0.
 */
@BindingAdapter(value = ["loadImg","placeholder"], requireAll =false)
fun loadImage(imageView: ImageView, url: String?,placeholder:Int) {
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .placeholder(placeholder)
        .build()
    imageLoader.enqueue(request)
}


/**
 * 生成普通的扩展函数
 * @param url String?
 * @param radius Float
 */
fun ImageView.loadRound(url: String?, radius: Float) {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .transformations(RoundedCornersTransformation(radius))
        .build()
    imageLoader.enqueue(request)
}


/**
 * 生成普通的扩展函数
 * @param url String?
 * @param radius Float
 */
fun ImageView.loadRoundLine(url: String?, radius: Float) {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(url)

        .target(this)
        .transformations(MBRoundedCornersTransformation(radius))
        .build()
    imageLoader.enqueue(request)
}

/**
 * 预加载图片
 * @param url String?
 */
fun preLoadImg(url: String?) {
    // A new loader is built on every call, and the request has no target, so the image is fetched
    // but shown nowhere. The application context ties the load to no screen.
    var imageLoader = ImageLoader.Builder(XBaseApplication.application)
        .build()
    var request = ImageRequest.Builder(XBaseApplication.application)
        .data(url)
        .build()
    imageLoader.enqueue(request)
}

@BindingAdapter(value = ["loadGlideImg","placeholder"], requireAll =false)
fun loadGlideImage(imageView: ImageView, url: String?,placeholder:Int) {
    Glide.with(imageView.context)
        .load(url)
        .placeholder(placeholder)
        .into(imageView)
}
@BindingAdapter("loadGifImg")
fun loadGifImg(imageView: ImageView, url: String?) {
    imageView.loadGif(url)
}

@BindingAdapter("loadSvgImg")
fun loadSvgImg(imageView: ImageView, url: String?) {
    imageView.loadSvg(url)
}
/**
 * @param imageView ImageView
 * @param resId Int
 */
@BindingAdapter("loadResImg")
fun loadResImg(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

/**
 * Each corner gets its own radius; for example, passing 0 for both bottom values rounds only the
 * top corners.
 */
fun loadRoundImg(imageView: ImageView, url: String?, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .transformations(RoundedCornersTransformation(topLeft,topRight,bottomLeft,bottomRight))
        .build()
    imageLoader.enqueue(request)
}


/**
 * @param imageView ImageView
 * @param resId Int
 */
fun loadRoundImg(imageView: ImageView, resId: Int, radius: Float) {
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(resId)
        .target(imageView)
        .transformations(RoundedCornersTransformation(radius))
        .build()
    imageLoader.enqueue(request)
}

@BindingAdapter("loadRoundGlideImg","radius")
fun loadRoundGlideImg(imageView: ImageView, url: String?, radius:Int) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds. The
    // radius is passed through idp() first.
    Glide.with(imageView.context)
        .load(url)
        .apply(com.bumptech.glide.request.RequestOptions().transforms(com.bumptech.glide.load.resource.bitmap.CenterCrop(),com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius.idp())))

        .into(imageView)
}

@BindingAdapter("lineType")
fun setLine(textView: TextView, lineType: Int) {
    when (lineType) {
        // Assigning flags replaces the paint's whole flag set rather than adding to it. Any other
        // lineType leaves the paint untouched.
        1-> textView.paint.flags=Paint.STRIKE_THRU_TEXT_FLAG
        2-> textView.paint.flags=Paint.UNDERLINE_TEXT_FLAG
    }
}
@BindingAdapter("isFakeBoldText")
fun setFakeBoldText(textView: TextView, isFakeBoldText: Boolean) {
    val paint = textView.paint
    // Fake bold is produced by the paint, so it needs no bold font file.
    paint.setFakeBoldText(isFakeBoldText)
}


@BindingAdapter("setDinATextView")
fun setDinATextView(textView: TextView, setDinATextView: Boolean) {
    // False leaves the current typeface in place rather than resetting it. True reloads the font
    // from assets on each call.
    if (setDinATextView) {
        val mTypeface = Typeface.createFromAsset(
            XBaseApplication.application.assets,
            "fonts/DIN_Alternate_Bold.ttf"
        )
        textView.typeface = mTypeface
    }
}

/**
 * The same as an extension of the view.
 */
@JvmName("setDinATextViewOf")
fun TextView.setDinATextView(setDinATextView: Boolean) = setDinATextView(this, setDinATextView)


@BindingAdapter("singleClick")
fun onSingleClick(view: View, onListener: View.OnClickListener) {
    // The bound listener is wrapped, so clicks go through setSingleClick before reaching it.
    view.setSingleClick {
        onListener.onClick(it)
    }
}


@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.loadGif(url: String?) {
    // A loader is built on each call to register a GIF decoder.
    val imageLoader = ImageLoader.Builder(this.context)
        .componentRegistry {
            // ImageDecoderDecoder relies on the platform ImageDecoder from API 28 (P) on; older
            // devices use GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder())
            } else {
                add(GifDecoder())
            }
        }
        .build()
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.loadSvg(url: String?) {
    val imageLoader = ImageLoader.Builder(this.context)
        .componentRegistry {
            // this@loadSvg is needed because inside the registry block this is the registry
            // builder, not the view.
            add(SvgDecoder(this@loadSvg.context))
        }
        .build()
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}
