/*
 * Reacts to each new pay type list for the order. An empty list hides the pay type list and,
 * unless the shipping cost is zero, shows the empty-pay area, with a dialog when there is an error
 * tip. A non-empty list takes its first entry as the default pay method. Any type 5 entry is moved
 * out of the list into a footer view that leads to bank card entry, and the bank card list is
 * requested. The remaining entries go to mPayAdapter.
 */
package com.qx.box.ui.order.orderdetail

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.qx.box.R
import com.qx.box.bean.PayTypeBean
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.view.EmptyPayDialog

class OrderDetailActivityPayTypeObserver<T>(val activity:OrderDetailActivity): Observer<PayTypeTipBean>{
    override fun onChanged(t: PayTypeTipBean) {
        // Stored first, so the reads of activity.payTypeBean below see this same value.
        activity.payTypeBean = t
        if (t.list.isNullOrEmpty()) {
            activity.binding.rvPayType.visibility = View.GONE
            // The empty-pay area stays hidden only when the order detail is loaded and expressCost
            // prints as "0" after trailing zeros are stripped. A null detail or a null cost takes
            // the visible branch.
            if (activity.orderDetailBean != null && activity.orderDetailBean!!.expressCost?.stripTrailingZeros()
                    ?.toPlainString() == "0"
            ) {
                activity.binding.llEmptyPay.visibility = View.GONE
            } else {
                activity.binding.llEmptyPay.visibility = View.VISIBLE

                // The dialog appears only for a non-empty error tip and is shown under the tag
                // empty_pay0.
                if (!activity.payTypeBean?.payErrTipMsg.isNullOrEmpty()) {
                    val dialog = EmptyPayDialog(0, activity.payTypeBean?.payErrTipMsg ?: "")
                    dialog.show(activity.supportFragmentManager, "empty_pay0")
                }
            }
        } else {
            // The first entry sets the default payType and payAppId. A null field leaves the
            // previous value in place.
            if (t.list[0].type != null) {
                activity.payType = t.list[0].type!!
            }
            if (t.list[0].appId != null) {
                activity.payAppId = t.list[0].appId!!
            }
            // Type 5 is taken out of the list and shown as a footer entry instead
            var payDto: PayTypeBean? = null
            // If several entries have type 5, the last one seen sets isNeedSmCheckPay and becomes
            // the footer entry.
            t.list.forEach { pay ->
                if (pay.type?.toInt() == 5) {
                    activity.isNeedSmCheckPay = pay.isSmsVerify
                    payDto = pay
                }
            }
            payDto?.let { pay ->
                t.list.remove(pay)
                activity.viewModel.getBankCardList()
                // The footer is inflated and attached only once. Later emissions still remove the
                // type 5 entry and request bank cards again, but they keep the first footer's text
                // and click listener.
                if (activity.footView == null) {
                    activity.footView = LayoutInflater.from(activity)
                        .inflate(R.layout.list_item_pay_type_foot, null)
                    activity.footView?.let { view ->
                        view.findViewById<TextView>(R.id.tv_discount).text = pay.discountText ?: ""
                        view.setOnClickListener(OrderDetailActivityPayTypeClickListener(pay,this,t))
                        activity.mPayAdapter?.addFooterView(view)
                    }
                }
            }
            activity.binding.rvPayType.visibility = View.VISIBLE
            activity.binding.llEmptyPay.visibility = View.GONE
            activity.mPayAdapter?.setList(t.list)
        }
    }
}
