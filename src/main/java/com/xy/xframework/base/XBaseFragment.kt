package com.xy.xframework.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.xy.xframework.dialog.loading.LoadingDialogProvider

/**
 * Fragment counterpart of XBaseActivity: the ViewModel of the type named as VM is created in
 * onCreate, the layout getLayoutId() is bound in onCreateView, and once the view exists the
 * ViewModel goes to the layout variable initVariableId(), its loading events are followed and
 * initView() then initViewObservable() run.
 */
abstract class XBaseFragment<T : ViewDataBinding, VM : XBaseViewModel> : Fragment() {

    lateinit var binding: T

    lateinit var viewModel: VM

    private var loadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    /**
     * The layout variable that receives the ViewModel; 0 binds none.
     */
    open fun initVariableId(): Int = 0

    open fun initView() {}

    open fun initViewObservable() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so the ViewModel outlives the view while
        // the fragment is on the back stack.
        viewModel = ViewModelProvider(this).get(viewModelClassOf(javaClass) as Class<VM>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle, not the fragment's, so observers stop with the view and do not
        // pile up when it is recreated.
        binding.lifecycleOwner = viewLifecycleOwner
        val variableId = initVariableId()
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel)
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { (show, title) ->
            if (show) showLoading(title) else dismissLoading()
        }
        initView()
        initViewObservable()
    }

    /**
     * Shows the loading dialog unless one is already showing or the fragment is not attached.
     */
    fun showLoading(title: String? = null) {
        // A detached fragment has no context, so the call is ignored.
        val context = context ?: return
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialogProvider.createLoadingDialog(context, title).also { it.show() }
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        // The dialog belongs to the view's life and is dismissed before the view goes.
        dismissLoading()
        super.onDestroyView()
    }
}
