/*
 * Builds a padded, centered menu row by inflating the item layout into itself and caching its two
 * images and two texts. The constructor then applies styled attributes: an optional start icon and
 * a title. The end text is set later through setEndTxt.
 */
package com.qx.box.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.qx.box.R
import com.xy.xframework.utils.ScreenUtil

class MenuItemView : LinearLayoutCompat {

    var ivStart: ImageView? = null
    var ivEnd: ImageView? = null
    var tvTitle: TextView? = null
    var tvEnd: TextView? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        // Padding is converted from dp so the row keeps the same spacing on every screen density:
        // 20 horizontally and 16 vertically.
        setPadding(
            ScreenUtil.dip2px(context, 20f),
            ScreenUtil.dip2px(context, 16f),
            ScreenUtil.dip2px(context, 20f),
            ScreenUtil.dip2px(context, 16f)
        )
        gravity = Gravity.CENTER
        // Passing this as root attaches the layout's children to this view, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_menu, this)

        ivStart = findViewById(R.id.iv_start)
        ivEnd = findViewById(R.id.iv_end)
        tvTitle = findViewById(R.id.tv_content)
        tvEnd = findViewById(R.id.tv_end)

        // Runs after the lookups because it writes into ivStart and tvTitle.
        initStyle(context, attrs)
    }


    private fun initStyle(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)

        // A missing attribute yields -1, which fails the check below and hides the start icon.
        val startImg = typeArray.getResourceId(2, -1)
        typeArray.getResourceId(1, -1)
        val text = typeArray.getString(3)
        typeArray.recycle()

        if (startImg > 0) {
            ivStart?.setImageResource(startImg)
        } else {
            ivStart?.visibility = GONE
        }

        tvTitle?.text = text
    }


    fun setEndTxt(txt: String) {
        tvEnd?.text = txt
    }

}
