/*
 * A full-size placeholder view that inflates item_empty into itself and lets callers fill in its
 * image, message and optional button. The child views are looked up once in init and kept as
 * nullable fields, so each setter does nothing if the layout lacks that id.
 */
package com.qx.box.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.qx.box.R

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var ivStart : ImageView? = null
    var tvTitle : TextView? = null
    var btn : TextView? = null
    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        LayoutInflater.from(context).inflate(R.layout.item_empty, this)
        ivStart = findViewById(R.id.iv_start)
        tvTitle = findViewById(R.id.tv_content)
        btn = findViewById(R.id.btn)
    }

    fun setImg(res : Int){
        ivStart?.load(res)
    }

    fun setText(text : String){
        tvTitle?.text = text
    }

    /**
     * The button is made visible only here, so a view whose setBtn is never called keeps the
     * visibility the layout declares.
     */
    fun setBtn(text : String, click: () -> Unit){
        btn?.visibility = VISIBLE
        btn?.text = text
        btn?.setOnClickListener {
            click()
        }
    }
}
