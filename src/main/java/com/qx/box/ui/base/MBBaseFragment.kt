/*
 * Base class for data-bound fragments that hooks each page into a tracking observer. The observer
 * is created lazily with the page name. It is attached to the fragment lifecycle in onCreate and
 * removed in onDestroy. Between those calls, the fragment forwards view creation, hidden changes
 * and visibility hints to it.
 */
package com.qx.box.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.qx.box.util.LogUtil
import com.xy.track.observer.FragmentLifecycleObserver
import com.xy.track.ui.IPoint
import com.xy.xframework.base.XBaseFragment
import com.xy.xframework.base.XBaseViewModel

abstract class MBBaseFragment<T : ViewDataBinding, VM : XBaseViewModel> :
    XBaseFragment<T, VM>(), IPoint {
    /**
     * This is the default page name. Subclasses override it, and the override is what the lazy
     * observer reads.
     */
    override fun getPageName(): String = "MBBaseFragment"

    override fun initVariableId(): Int {
        return 12
    }

    /**
     * Uses the runtime subclass's simple name, not this base class's name.
     */
    val TAG: String = this::class.java.simpleName

    /**
     * Created on first use (setUserVisibleHint or onCreate), after construction, so pageName is
     * read once the subclass is set up.
     */
    private val lifecycleObserver: FragmentLifecycleObserver? by lazy {
        FragmentLifecycleObserver(this, pageName)
    }


    override fun getFragmentLifecycleObserver(): FragmentLifecycleObserver? {
        return lifecycleObserver
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` cannot fail, because the lazy initializer always constructs an observer.
        lifecycle.addObserver(lifecycleObserver!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Notifies the observer before the view is inflated by super.
        lifecycleObserver?.onCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleObserver?.let { lifecycle.removeObserver(it) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lifecycleObserver?.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.watchLog.debug("@AF onResume() -> ${this::class.java.simpleName}")
    }

    /**
     * This can run before onCreate, and in that case it is what creates the observer.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lifecycleObserver?.setUserVisibleHint(isVisibleToUser)
    }
}
