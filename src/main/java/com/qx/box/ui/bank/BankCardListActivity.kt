/*
 * Lists the user's bank cards and routes to the add and detail screens. onResume asks the view
 * model for the list each time the page comes forward, and the LiveData observer replaces the
 * adapter's contents with the result. Tapping a row serialises that card to JSON and passes it
 * under the key "cardInfo", which the detail screen decodes.
 */
package com.qx.box.ui.bank

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qx.box.R
import com.qx.box.bean.BankCardInfo
import com.qx.box.databinding.BankCardListBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseActivity
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/BankCardListActivity")
class BankCardListActivity : MBBaseActivity<BankCardListBinding, BankCardListViewModel>() {
    val adapter = BankCardListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.bank_card_list
    }
    override fun getPageName(): String {
        return "银行卡列表"
    }
    override fun initView() {
        super.initView()
        titleBarView?.setTitle("银行卡")
        binding?.recyclerview?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerview?.adapter = adapter

        binding?.tvAddBank?.setSingleClick {
            RouterManager. routerPare(
                pageRouter(
                    "/app/AddBankCardActivity"
                )
            )
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val map = mutableMapOf<String, String>()
                // The qualified this refers to the activity's adapter field, because the
                // callback's own adapter parameter shadows that name.
                val json =  JSON.toJSONString(this@BankCardListActivity.adapter.getItem(position))
                map["cardInfo"] = json
                RouterManager. routerPare(
                    pageRouter(
                        "/app/BankCardDetailActivity",
                        map
                    )
                )
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.bankCardListData.observe(this, Observer<List<BankCardInfo>> {
            // setList replaces the whole list; a null result never arrives here, because the view
            // model skips it.
            adapter.setList(it)
        })
    }

    public override fun onResume() {
        super.onResume()
        // Reloading here rather than once in initView means a card added or unbound on another
        // screen shows up on return.
        viewModel.getBankCardList()
    }
}
