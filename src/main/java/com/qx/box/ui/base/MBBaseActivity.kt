package com.qx.box.ui.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.qx.box.BR
import com.qx.box.util.LogUtil
import com.xy.track.observer.ActivityLifecycleObserver
import com.xy.track.ui.IBasePoint
import com.xy.xframework.base.XBaseActivity
import com.xy.xframework.base.XBaseViewModel

/**
 * Base of the app's pages: the ViewModel is bound to the layout variable viewModel, and the page
 * is tracked under getPageName() from its creation on.
 */
abstract class MBBaseActivity<B : ViewDataBinding, VM : XBaseViewModel> :
    XBaseActivity<B, VM>(), IBasePoint {

    /**
     * This is the runtime subclass name, so log lines name the concrete page.
     */
    val TAG: String = this::class.java.simpleName

    override fun initVariableId(): Int {
        // Every page layout must declare a variable named viewModel for this binding.
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // @Autowired route extras are filled before initView() reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // getPageName() is read once here, so a later change to the name is not tracked.
        lifecycle.addObserver(ActivityLifecycleObserver(this, getPageName()))
    }

    fun loge(msg: String) {
        LogUtil.e(TAG, msg)
    }
}
