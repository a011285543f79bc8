package com.xy.xframework.dialog.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Builds the framework's loading dialog: a spinner, with the message under it when one is given,
 * on a dark rounded panel in the middle of the screen. The dialog is returned unshown.
 */
object LoadingDialogProvider {

    @JvmStatic
    fun createLoadingDialog(context: Context, message: String?): Dialog {
        val density = context.resources.displayMetrics.density
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // 20 dp on every side, which is 60 px at density 3.
            val padding = (20 * density).toInt()
            setPadding(padding, padding, padding, padding)
            minimumWidth = (100 * density).toInt()
            minimumHeight = (100 * density).toInt()
            background = GradientDrawable().apply {
                cornerRadius = 8 * density
                // 0xCC as alpha is 204 of 255, so the panel is black at about 80% opacity.
                setColor(0xCC000000.toInt())
            }
            addView(ProgressBar(context))
            // An empty message shows the spinner alone.
            if (!message.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = message
                    textSize = 14f
                    setTextColor(Color.WHITE)
                    setPadding(0, (10 * density).toInt(), 0, 0)
                })
            }
        }
        return Dialog(context).apply {
            // Must come before setContentView, which fixes the window's features and throws on a
            // later request.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(panel)
            // Without this the dialog window's own background would show as a box around the
            // rounded panel.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.2f)
            // Taps outside never dismiss it. Back still cancels, since the dialog stays
            // cancelable.
            setCanceledOnTouchOutside(false)
        }
    }
}
