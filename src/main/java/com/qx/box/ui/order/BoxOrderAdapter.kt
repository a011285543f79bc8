/*
 * Binds warehouse order rows whose visible parts follow flags set from outside: hasExpress adds
 * tracking info and a remind button, showPickUpBtn adds a per-row pickup button, and setCheckMode
 * adds a checkbox. Checked orders are kept by orderNo in checkedOrderNos, which checkAll, setList
 * and each checkbox change update, and which getCheckList reads back in list order.
 */
package com.qx.box.ui.order

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.OrderBean
import com.qx.box.databinding.ItemBoxOrderBinding
import com.qx.box.ui.order.orderdetail.VirtureOrderDetailActivity
import com.xy.xframework.base.BaseAdapter
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils

/**
 * @State: 仓库（盲盒订单）列表适配器
 */
class BoxOrderAdapter : BaseAdapter<OrderBean.Order, ItemBoxOrderBinding>(R.layout.item_box_order) {

    /**
     * 待收货的实物商品：显示快递单号和提醒发货按钮
     */
    var hasExpress = false

    /**
     * 每一项单独显示提货按钮（待提货的话费/卡券）
     */
    var showPickUpBtn = false

    //勾选模式（待提货）
    private var checkMode = false

    //勾选的订单，按订单号记录，刷新列表后仍然有效
    private val checkedOrderNos = LinkedHashSet<String>()

    /**
     * One listener is shared by all rows, and it receives no arguments.
     */
    private var remindListener: (() -> Unit)? = null

    private var cbChangeListener: OnCbChangeListener? = null

    interface OnCbChangeListener {
        /**
         * isAllCheck is true only when the list is non-empty and every row's orderNo is checked;
         * it is reported on user checkbox changes, not from checkAll.
         */
        fun checkChange(isAllCheck: Boolean)
    }

    fun setRemindListener(listener: () -> Unit) {
        remindListener = listener
    }

    fun setOnCbChangeListener(listener: OnCbChangeListener) {
        cbChangeListener = listener
    }

    /**
     * Unlike hasExpress and showPickUpBtn, changing the mode rebinds every row at once; checked
     * orders are kept when the mode is turned off.
     */
    fun setCheckMode(checkMode: Boolean) {
        this.checkMode = checkMode
        notifyDataSetChanged()
    }

    /**
     * The checked orders in list order.
     */
    fun getCheckList(): List<OrderBean.Order> = data.filter { checkedOrderNos.contains(it.orderNo) }

    fun checkAll(isCheck: Boolean) {
        checkedOrderNos.clear()
        if (isCheck) {
            // Only the current rows are added, so a row added later starts unchecked.
            data.forEach { checkedOrderNos.add(it.orderNo) }
        }
        notifyDataSetChanged()
    }

    /**
     * A new list starts with nothing checked, as the page clears its select-all box with it.
     */
    override fun setList(list: Collection<OrderBean.Order>?) {
        checkedOrderNos.clear()
        super.setList(list)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBoxOrderBinding>, item: OrderBean.Order) {
        holder.dataBinding?.run {
            orderBean = item
            tvTime.text = item.orderTime

            // orderType "1" is a paid goods order shown in yuan, any other a box prize shown in
            // stones with the stone icon, as on the order detail page.
            if (item.orderType == "1") {
                tvType.visibility = View.GONE
                // E.g. totalPrice "9.90" shows as ¥9.90 with tvType hidden.
                tvMoney.text = "¥" + item.totalPrice
            } else {
                tvType.visibility = View.VISIBLE
                tvMoney.text = item.energyPrice
            }

            // 回收价
            if (item.recoverPrice.isNotBlank()) {
                tvCost.visibility = View.VISIBLE
                ivMoney.visibility = View.VISIBLE
                tvCost.text = "回收价 ${item.recoverPrice}"
            } else {
                tvCost.visibility = View.GONE
                ivMoney.visibility = View.GONE
            }

            // 快递单号，未发货时显示预计发货时间并可提醒发货
            if (hasExpress) {
                tvKuaidi.visibility = View.VISIBLE
                if (item.expressSn.isNullOrBlank()) {
                    // With no tracking number yet, a blank expectDeliveryTime falls back to the
                    // ready_send_tip string; otherwise, e.g., "48小时内" shows as 预计48小时内发货.
                    tvKuaidi.text = if (item.expectDeliveryTime.isNullOrBlank())
                        ResourceUtils.getStringResource(R.string.ready_send_tip)
                    else "预计${item.expectDeliveryTime}发货"
                    btnRemain.visibility = View.VISIBLE
                    // The click is set again on each bind, so a recycled row never keeps an
                    // earlier listener; a row with a tracking number only hides the button.
                    btnRemain.setSingleClick { remindListener?.invoke() }
                } else {
                    tvKuaidi.text = "快递单号:${item.expressSn}"
                    btnRemain.visibility = View.GONE
                }
            } else {
                tvKuaidi.visibility = View.GONE
                btnRemain.visibility = View.GONE
            }

            // 单个提货
            if (showPickUpBtn) {
                btnPickup.visibility = View.VISIBLE
                btnPickup.setSingleClick {
                    // 话费/卡券 are delivered to an account, not shipped.
                    VirtureOrderDetailActivity.start(context, item)
                }
            } else {
                btnPickup.visibility = View.GONE
            }

            if (checkMode) {
                cb.visibility = View.VISIBLE
                // The listener is dropped before the state is set, so rebinding a recycled row
                // does not count as a user check.
                cb.setOnCheckedChangeListener(null)
                cb.isChecked = checkedOrderNos.contains(item.orderNo)
                cb.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) checkedOrderNos.add(item.orderNo) else checkedOrderNos.remove(item.orderNo)
                    // E.g. with 3 rows, checking the third when two are already checked reports
                    // true; unchecking any row then reports false.
                    cbChangeListener?.checkChange(data.isNotEmpty() && checkedOrderNos.size == data.size)
                }
            } else {
                cb.visibility = View.GONE
            }
            // Applies the orderBean binding now rather than on the next frame, so a recycled row
            // shows its new order at once.
            executePendingBindings()
        }
    }
}
