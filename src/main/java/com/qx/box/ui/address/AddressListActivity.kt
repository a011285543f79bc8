package com.qx.box.ui.address

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.AddressDetailBean
import com.qx.box.databinding.ActivityAddressListBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.view.EmptyView
import com.xy.xframework.extensions.setSingleClick

/**
 * 收货地址列表
 *
 * Route extras: "id" is the address already chosen (ticked in select mode, "0" for none) and
 * "select" = "1" opens the list for choosing: a tap then posts SELECT_ADDRESS and closes the page.
 */
@Route(path = "/app/AddressListActivity")
class AddressListActivity : MBBaseActivity<ActivityAddressListBinding, AddressListViewModel>() {

    private val adapter = AddressListAdapter()

    /**
     * "0" means no address is chosen.
     */
    private var selectId = "0"

    private var isSelect = false

    override fun getLayoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun getPageName(): String {
        return "收货地址"
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Route extras always arrive as Strings. A missing "id" means nothing is chosen.
        selectId = intent?.getStringExtra("id") ?: "0"
        // Only the exact text "1" turns on select mode; a missing extra opens the plain list.
        isSelect = intent?.getStringExtra("select") == "1"
        titleBarView?.setTitle(if (isSelect) "选择收货地址" else "我的收货地址")

        binding.rvAddressList.layoutManager = LinearLayoutManager(this)
        binding.rvAddressList.adapter = adapter
        adapter.setEmptyView(EmptyView(this).apply {
            setImg(R.drawable.ic_default)
            setText("还没有收货地址，快去添加吧")
        })

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (isSelect) {
                // In select mode a row tap hands the address back and closes the page at once.
                LiveEventBus.get(EventString.SELECT_ADDRESS, AddressDetailBean::class.java).post(item)
                finish()
            } else {
                toEdit(item)
            }
        }
        // The edit icon opens the editor even in select mode, where a row tap would select.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit) {
                toEdit(adapter.getItem(position))
            }
        }

        binding.flAdd.setSingleClick {
            // With no "id" extra, the edit page opens for a new address.
            RouterManager.routerPare(pageRouter("/app/AddressEditActivity"))
        }
    }

    /**
     * Opens the address in edit mode, which also offers deleting it.
     */
    private fun toEdit(item: AddressDetailBean) {
        RouterManager.routerPare(
            pageRouter("/app/AddressEditActivity", mapOf("id" to item.id.toString(), "isDel" to "1"))
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.addressListData.observe(this, Observer {
            adapter.setList(it)
            // The tick is found by id in the new rows, which bind on the next layout pass.
            if (isSelect) {
                adapter.setSelect(selectId)
            }
        })
    }

    /**
     * Loads the list on opening and on every return from the edit page: a saved edit, a deletion
     * and a new address (which posts no event) all show up here.
     */
    override fun onResume() {
        super.onResume()
        // This is also the first load, since onResume follows onCreate and initView loads nothing.
        viewModel.getAddressList()
    }
}
