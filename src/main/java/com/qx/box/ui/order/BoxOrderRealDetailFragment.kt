/*
 * Shows a paged warehouse list of box orders for the type and status passed in the arguments. It
 * asks OrderViewModel for data and renders it through BoxOrderAdapter. Every request goes through
 * getOrder, and the boxOrderListData observer either replaces or appends the list depending on
 * isLoadMore, so that flag must be set before each call. When status is 1, the list switches to
 * checkbox mode: checked items can be sent to pickup, which routes to an order-detail page, or to
 * recycling through RecyclePop, which reloads page one when done. An empty result triggers a
 * recommendation list fed by blindBoxList.
 */
package com.qx.box.ui.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.databinding.FragmentBoxorderRealdetailBinding
import com.qx.box.manager.AppManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.manager.recoverPaySuccess
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.detail.dialog.GoodsDetailDialog
import com.qx.box.ui.list.adapter.MBBlindListAdapter
import com.qx.box.ui.main.MainActivity
import com.qx.box.view.EmptyView
import com.xy.common.ext.networkAvailable
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick

class BoxOrderRealDetailFragment :
    MBBaseFragment<FragmentBoxorderRealdetailBinding, OrderViewModel>() {


    val TYPE_STR = arrayListOf("实物商品", "话费/卡券")

    /**
     * Order type sent with every request; initView overwrites it from the "type" argument.
     */
    var type = 1

    val TYPE = arrayListOf(1, 3)

    /**
     * Status sent with every request; getOrder does nothing while this is null, so no data loads
     * before initView has set it.
     */
    var status: Int? = null

    val orderAdapter = BoxOrderAdapter()

    var recommentAdapter = MBBlindListAdapter(ArrayList())

    /**
     * Last page that was successfully loaded; the observer resets it to 1 on a replace and
     * increments it only after a load-more result arrives.
     */
    private var page = 1

    /**
     * Read by the boxOrderListData observer: false replaces the list and resets paging, true
     * appends the results.
     */
    var isLoadMore = false

    /**
     * Once the user closes the activity tip, it stays hidden on later refreshes of this fragment
     * instance.
     */
    var isTipClose = false

    var recyclePop: RecyclePop? = null

    /**
     * Time of the last item tap, used for the 500 ms double-tap guard.
     */
    var clickTime = 0L

    /**
     * Offline, only the error layout is shown and no request is made; otherwise the error layout
     * is hidden and page one is reloaded in replace mode.
     */
    private fun loadData() {
        if (requireContext().networkAvailable()) {
            binding.netError.layoutRoot.visibility = View.GONE
            isLoadMore = false
            getOrder(1)
        } else {
            binding.netError.layoutRoot.visibility = View.VISIBLE
        }
    }

    /**
     * The page is passed straight through; the page field is updated only when the result comes
     * back in the observer.
     */
    fun getOrder(page: Int) {
        if (status != null) {
            viewModel.getBoxOrderList(type, status!!, page)
        }
    }

    override fun initView() {
        arguments?.run {
            // Bundle.getInt returns 0 for a missing key, so status is non-null from here on even
            // without arguments.
            type = getInt("type")
            status = getInt("status")
            orderAdapter.hasExpress = type == 2
            binding.rvRecomment.layoutManager = LinearLayoutManager(activity)
            binding.rvRecomment.adapter = recommentAdapter

            // This assignment replaces the one made a few lines above, so only type 1 with status
            // 2 shows express info.
            orderAdapter.hasExpress = status != null && status == 2 && type == 1

            // Shows a loading indicator, then after 300 ms swaps it for RemindPop; the
            // current-time tag gives each popup its own tag.
            orderAdapter.setRemindListener {
                showLoading()
                binding.rv.postDelayed({
                    dismissLoading()
                    RemindPop().show(
                        childFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                }, 300)
            }

            if (type != 1) {
                binding.btnPickup.visibility = View.GONE
            }

            // Status 1 is the only case that enables checkbox selection with the pickup, recycle
            // and select-all controls.
            if (status != null && status == 1) {
                if (type == 3) orderAdapter.showPickUpBtn = true
                orderAdapter.setCheckMode(true)
                // Joins the checked items into comma-separated id lists; for example, orders "A"
                // and "B" become "A,B", with no trailing comma.
                binding.btnPickup.setSingleClick {

                    val checkList = orderAdapter.getCheckList()
                    var orderIds = ""
                    var boxIds = ""
                    var goodsIds = ""
                    for (i in checkList.indices) {
                        orderIds += checkList[i].orderNo
                        if (i < checkList.size - 1) {
                            orderIds += ","
                        }
                    }
                    for (i in checkList.indices) {
                        if (i == checkList.size - 1) {
                            boxIds += checkList[i].boxId
                            goodsIds += checkList[i].goodsId.toString()
                        } else {
                            boxIds += checkList[i].boxId.toString() + ","
                            goodsIds += checkList[i].goodsId.toString() + ","
                        }
                    }

                    val extraInfo = AMSecondLevel().apply {
                        item_title = "盲盒提货"
                        goods_id = goodsIds
                        box_id = boxIds
                        order_no = orderIds
                    }
                    // Runs before the empty check, so this item click is reported even when
                    // nothing is checked.
                    itemClick(it, 0, "仓库", "BoxOrderDetailFragment", extraInfo)

                    if (TextUtils.isEmpty(orderIds)) {
                        ToastUtils.show("请选择商品")
                        return@setSingleClick
                    } else {
                        // Pickup routes to the order-detail page with orderType "2" and the joined
                        // order numbers.
                        RouterManager.routerPare(
                            pageRouter(
                                "/app/OrderDetailActivity",
                                mutableMapOf("orderType" to "2", "orderNos" to orderIds)
                            )
                        )
                    }

                }


                binding.btnClose.setOnClickListener {
                    binding.tvActivity.visibility = View.GONE
                    isTipClose = true
                }
                binding.btnRecycle.setSingleClick {
                    val checkList = orderAdapter.getCheckList()

                    // Unlike pickup, recycling stops before reporting the click when nothing is
                    // checked.
                    if (checkList.isEmpty()) {
                        ToastUtils.show("您没有选择商品！！！")
                        return@setSingleClick
                    }
                    var goodsIds = ""
                    var boxIds = ""
                    for (i in checkList.indices) {
                        if (i == checkList.size - 1) {
                            boxIds += checkList[i].boxId
                            goodsIds += checkList[i].goodsId.toString()
                        } else {
                            boxIds += checkList[i].boxId.toString() + ","
                            goodsIds += checkList[i].goodsId.toString() + ","
                        }
                    }

                    val extraInfo = AMSecondLevel().apply {
                        item_title = "商品回收"
                        goods_id = goodsIds
                        box_id = boxIds
                    }
                    itemClick(it, 0, "仓库", "BoxOrderDetailFragment", extraInfo)
                    recyclePop = RecyclePop()
                    recyclePop?.setRecycleData(checkList.toMutableList())
                    // Runs when RecyclePop reports completion: reports one recoverPaySuccess per
                    // checked item, then reloads page one.
                    recyclePop?.setListener {
                        for (i in checkList) {
                            binding.btnRecycle.recoverPaySuccess(AMSecondLevel().apply {
                                // Items with orderType "2" carry box and price fields; all other
                                // items report only goods id and sale price.
                                if (i.orderType == "2") {
                                    item_title = "盲盒回收成功"
                                    box_price_recovery = i.recoverPrice
                                    box_id = i.boxId?.toString()
                                    goods_id = i.goodsId.toString()
                                    order_no = i.orderNo
                                    box_price = i.energyPrice
                                    box_price_real = i.totalPrice
                                } else {
                                    item_title = "商品回收成功"
                                    goods_id = i.goodsId.toString()
                                    goods_price = i.salePrice
                                }
                            })
                        }
                        isLoadMore = false
                        getOrder(1)
                    }
                    recyclePop?.show(
                        childFragmentManager,
                        this@BoxOrderRealDetailFragment.javaClass.simpleName
                    )
                }

                // The master checkbox pushes its state into the adapter, and the listener below
                // pushes the adapter's all-checked state back to it.
                binding.cbAll.setOnClickListener {
                    orderAdapter.checkAll(binding.cbAll.isChecked)
                }

                orderAdapter.setOnCbChangeListener(object : BoxOrderAdapter.OnCbChangeListener {
                    override fun checkChange(isAllCheck: Boolean) {
                        binding.cbAll.isChecked = isAllCheck
                    }
                })

            }
        }


        // A tap opens the detail dialog only if more than 500 ms have passed since the previous
        // tap. clickTime is updated on every tap, so taps at 0, 300 and 600 ms open the dialog
        // only at 0: each gap is under 500 ms.
        orderAdapter.setOnItemClickListener { _, _, position ->
            clickTime = if (System.currentTimeMillis() - clickTime > 500) {
                val bean = orderAdapter.getItem(position)
                GoodsDetailDialog.newInstance(bean.goodsId.toString())
                    .show(childFragmentManager, "goodsdetaildialog")
                System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        }


        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rv.adapter = orderAdapter

        orderAdapter.setEmptyView(EmptyView(requireActivity()).apply {
            setImg(R.drawable.ic_default)
            // Both branches use the same text; only status 1 may add a button, and only when
            // AppManager.getOpenBox() returns 1.
            if (status == null || status != 1) {
                setText("仓库空空如也，快去打开盲盒吧")
            } else {
                if (AppManager.getOpenBox() == 1) {
                    setBtn("去开盲盒") {
                        // Opens MainActivity with the "tabName" extra set to "boxHome".
                        startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
                            putExtra("tabName", "boxHome")
                        })
                    }
                }
                setText("仓库空空如也，快去打开盲盒吧")
            }
        })

        //网络错误
        binding.netError.rvRefresh.setOnClickListener {
            loadData()
        }


        binding.srl.apply {
            setOnRefreshListener {
                loadData()
            }
            // Requests the page after the last loaded one; page itself advances only when the
            // result arrives.
            setOnLoadMoreListener {
                isLoadMore = true
                getOrder(page + 1)
            }
        }
        viewModel.boxOrderListData.observe(this) {
            // Replace mode: resets paging, ends the refresh animation and swaps in the new list.
            if (!isLoadMore) {
                page = 1
                binding.srl.finishRefresh()
                orderAdapter.setList(it)

                //空数据提示
                if (it.isEmpty()) {
                    // The recommendation list is shown only outside status 1, but the
                    // recommendation data is requested for every empty result.
                    if (status == null || status != 1) {
                        binding.rvRecomment.visibility = View.VISIBLE
                    }
                    viewModel.loadBlindBoxData()
                } else {
                    binding.rvRecomment.visibility = View.GONE

                    //有数据就加footview
                    if (orderAdapter.footerLayoutCount == 0) {
                        orderAdapter.addFooterView(
                            layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                        )
                    }
                }

                // The activity tip shows only for non-empty type 1, status 1 lists whose tip has
                // not been closed.
                binding.tvActivity.visibility =
                    if (it.isNotEmpty() && !isTipClose && type == 1 && status != null && status == 1) View.VISIBLE
                    else
                        View.GONE
                // Any replaced list starts with nothing checked, so the master checkbox is reset
                // to match.
                binding.cbAll.isChecked = false

                if (status != null && status == 1) {
                    binding.llBack.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }

            } else {
                // Append mode: the requested page has arrived, so page moves forward and the items
                // are appended.
                page++
                binding.srl.finishLoadMore()
                orderAdapter.addData(it)
            }
            // A page of 20 or more items is taken to mean more may follow; for example, 20 items
            // keeps load-more on, while 19 turns it off.
            binding.srl.setEnableLoadMore(it.size >= 20)
        }

        // Fills the recommendation list shown for empty results and adds its footer only once.
        viewModel.blindBoxList.observe(this) {
            recommentAdapter.setList(it)
            if (recommentAdapter.footerLayoutCount == 0) {
                recommentAdapter.addFooterView(
                    layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                )
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_boxorder_realdetail
    }


    companion object {
        /**
         * The arguments are stored under the keys initView reads; note that status comes first in
         * the parameter list.
         */
        fun newInstance(status: Int, type: Int): BoxOrderRealDetailFragment {
            val args = Bundle().apply {
                putInt("type", type)
                putInt("status", status)
            }
            val fragment = BoxOrderRealDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recommentAdapter?.recycle()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page one in replace mode every time the fragment resumes, including the first
        // time it appears.
        isLoadMore = false
        getOrder(1)
    }

}
