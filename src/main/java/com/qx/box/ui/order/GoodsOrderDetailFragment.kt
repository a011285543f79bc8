/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status taken from the fragment's
 * arguments, and loads the data through the view model. getOrder asks for one page, and the
 * orderListData observer either appends that page or replaces the list; isLoadMore, set by the
 * refresh and load-more listeners, decides which. For status 1, each row shows a countdown, and
 * the handler ticks once a second, dropping orders whose expireTime has passed and rebinding the
 * rows so the countdowns update. Tapping a row routes to the order detail page. onDestroy clears
 * the handler's pending messages.
 */
package com.qx.box.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.OrderBean
import com.qx.box.databinding.FragmentGoodsOrderDetailBinding
import com.qx.box.databinding.ItemGoodsOrderBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.base.MSimpleMvvmAdapter
import com.qx.box.ui.base.loadRoundLine
import com.qx.box.util.TimeUtil
import com.qx.box.view.EmptyView
import com.xy.xframework.utils.ResourceUtils

class GoodsOrderDetailFragment : MBBaseFragment<FragmentGoodsOrderDetailBinding, OrderViewModel>() {

    override fun getLayoutId() = R.layout.fragment_goods_order_detail

    override fun getPageName() = "商品订单详情页面"

    companion object {
        val STATUS_STR = arrayListOf("未支付", "已支付")
        val STATUS = arrayListOf(1, 2)
        /**
         * The status is stored under the "status" key, which initView reads back. A fragment built
         * without this method has null arguments, so initView sets no status, makes no first load
         * and registers no observer.
         */
        fun getInstance(status: Int): GoodsOrderDetailFragment {
            val gotdf = GoodsOrderDetailFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            gotdf.arguments = bundle
            return gotdf
        }
    }

    /**
     * Sends the current status field, so status must be read from the arguments before the first
     * call.
     */
    private fun getOrder(page: Int) {
        viewModel.getOrderList(status, page)
    }

    /**
     * Must be set before each getOrder call because the observer uses it to choose between append
     * and replace.
     */
    var isLoadMore = false
    var status = 0


    private val orderAdapter = object : MSimpleMvvmAdapter<OrderBean.Order, ItemGoodsOrderBinding>(7, R.layout.item_goods_order){
        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: BaseDataBindingHolder<ItemGoodsOrderBinding>,
            item: OrderBean.Order
        ) {

            holder.dataBinding?.tvOrderTime?.text = item.orderTime
            holder.dataBinding?.iv?.loadRoundLine(item.mainImage, ResourceUtils.dp2px(5f))

            // Status 1 rows show the timer and payment views. The else branch hides them again,
            // which is needed because recycled holders may still show them from an earlier bind.
            if (status == 1) {
                holder.dataBinding?.llTime?.visibility = View.VISIBLE
                holder.dataBinding?.tvCost?.visibility = View.VISIBLE
                holder.dataBinding?.tvMoney?.visibility = View.VISIBLE
                holder.dataBinding?.tvPay?.visibility = View.VISIBLE
                // The remaining time is in milliseconds. For example, an order expiring 90,000 ms
                // from now passes 90000 to TimeUtil.getDateMS.
                holder.dataBinding?.tvTime?.text = TimeUtil.getDateMS(item.expireTime - System.currentTimeMillis())

                holder.itemView.setOnClickListener {
                    RouterManager.routerPare(
                        pageRouter(
                            "/app/OrderDetailActivity",
                            mutableMapOf<String, String>(
                                "orderType" to "1",
                                "id" to item.id,
                                "orderNos" to item.orderNo,
                                "orderTime" to item.orderTime
                            )
                        )
                    )
                }
            } else {
                holder.dataBinding?.llTime?.visibility = View.GONE
                holder.dataBinding?.tvCost?.visibility = View.GONE
                holder.dataBinding?.tvMoney?.visibility = View.GONE
                holder.dataBinding?.tvPay?.visibility = View.GONE

                // Any status other than 1 opens the detail page with orderType "0".
                holder.itemView.setOnClickListener {
                    RouterManager.routerPare(
                        pageRouter(
                            "/app/OrderDetailActivity",
                            mutableMapOf<String, String>(
                                "orderType" to "0",
                                "id" to item.id,
                                "orderNos" to item.orderNo,
                                "orderTime" to item.orderTime
                            )
                        )
                    )
                }
            }
            // Applies the binding changes at once rather than on the next frame.
            holder.dataBinding?.executePendingBindings()
            super.convert(holder, item)
        }
    }


    override fun initView() {
        binding?.rv?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rv?.adapter = orderAdapter
        orderAdapter.setEmptyView(EmptyView(requireActivity()).apply {
            setImg(R.drawable.ic_default)
            setText("这里什么都没有")
        })
        // A refresh resets to append-off and asks for page 1. The observer then replaces the list
        // and sets page back to 1.
        binding?.srl?.setOnRefreshListener {
            isLoadMore = false
            getOrder(1)
        }
        binding?.srl?.setOnLoadMoreListener {
            isLoadMore = true
            // Asks for the next page without changing page. page only grows in the observer when
            // data arrives, so a request that returns nothing leaves it unchanged.
            getOrder(page + 1)
        }
        arguments?.let {
            status = it.getInt("status")
            getOrder(1)
            viewModel.orderListData.observe(this) { l ->
                if (isLoadMore) {
                    page++
                    orderAdapter.addData(l)
                } else {
                    page = 1
                    orderAdapter.setList(l)
                }
                if (status == 1) {
                    handler.sendEmptyMessageDelayed(1, 1000)
                }
                binding?.srl?.finishRefresh()
                binding?.srl?.finishLoadMore()
                // Load more stays enabled only after a full page of 20. For example, 13 items mean
                // the last page was reached.
                binding?.srl?.setEnableLoadMore(l.size == 20)
            }
        }
    }

    var page = 1

    override fun onDestroy() {
        super.onDestroy()
        // Removing all messages stops the self-rescheduling tick, so it does not keep running
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1 and replaces the list.
        isLoadMore = false
        getOrder(1)
    }

    // Every second, drops expired orders from the list and refreshes the countdowns
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The iterator's remove is used because removing from the list during a
                    // for-each loop would throw ConcurrentModificationException.
                    var iterator = orderAdapter.data.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.expireTime < System.currentTimeMillis()) {
                            iterator.remove()
                        }
                    }
                    // Rebinds every row, so each countdown is computed again from the current
                    // time.
                    orderAdapter.notifyDataSetChanged()
                    // Schedules the next tick, so the loop continues until onDestroy removes the
                    // messages.
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

}
