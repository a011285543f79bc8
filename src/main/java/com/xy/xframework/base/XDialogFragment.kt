package com.xy.xframework.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the data-binding dialogs. The layout getLayoutId() is bound in onCreateView; once the
 * view exists initView(), initListener() and initViewObservable() run in that order. Each time the
 * dialog starts, its window gets a transparent background (the layout draws its own), the size
 * getWidth() x getHeight(), the gravity getGravity() and the window animation getAnimation().
 */
abstract class XDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    open fun initViewObservable() {}

    /**
     * A window animation style, 0 for the default.
     */
    open fun getAnimation(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Whether back and a touch outside close the dialog.
     */
    open fun cancelable(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Requested before the dialog has any content, which requestWindowFeature needs.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set here before the dialog is shown; false blocks both back and outside touches.
        isCancelable = cancelable()
        initView()
        initListener()
        initViewObservable()
    }

    override fun onStart() {
        super.onStart()
        // super.onStart has shown the dialog, so these settings go to the shown window each time
        // it starts.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(getWidth(), getHeight())
            window.setGravity(getGravity())
            // 0 keeps the theme's default animation.
            if (getAnimation() != 0) {
                window.setWindowAnimations(getAnimation())
            }
        }
    }
}
