/*
 * Shows a list of recycled orders handed over through start, under a fixed page title. start wraps
 * the list in a Bundle under the "list" key and puts that bundle in the intent as "data". initView
 * reads it back along the same two keys and hands it to a data-binding adapter.
 */
package com.qx.box.ui.recycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.qx.box.R
import com.qx.box.bean.OrderBean
import com.qx.box.databinding.ActivityRecycleBinding
import com.qx.box.databinding.ItemRecycleBinding
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.base.MSimpleMvvmAdapter
import com.xy.common.ext.format2FString
import com.xy.xframework.base.XBaseViewModel

class RecycleActivity: MBBaseActivity<ActivityRecycleBinding, XBaseViewModel>() {

    companion object{
        fun start(context: Context, list: ArrayList<OrderBean.Order>){
            val intent  = Intent(context, RecycleActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("list",list)
            intent.putExtra("data",bundle)
            context.startActivity(intent)
        }
    }

    // 7 is the data binding variable id for the item
    val adapter = MSimpleMvvmAdapter<OrderBean, ItemRecycleBinding>(7, R.layout.item_recycle)
    override fun initView() {
        super.initView()
        var aa = 2.00
        aa.format2FString()
        titleBarView?.setTitle("回收明细")
        try {
            // A missing bundle or key gives null, and casting null to the non-null list type
            // throws. The catch below then only prints the trace, so the RecyclerView never
            // receives its layout manager or adapter and the page stays empty.
            val list: ArrayList<OrderBean> = intent.getBundleExtra("data")?.getSerializable("list") as ArrayList<OrderBean>
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = adapter
            adapter.setList(list)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun getLayoutId() = R.layout.activity_recycle

    override fun getPageName() = "回收明细"


}
