/*
 * Bottom dialog that summarises a batch of orders for recovery. It totals their energyPrice and
 * recoverPrice, shows the count and sends a recovery request through OrderViewModel. initView
 * reads the list once, so setRecycleData has to be called before the dialog is shown; with no list
 * nothing is bound and no button has a handler. When isRecoverySuccess emits, the listener runs
 * only on true, and the dialog closes in both cases.
 */
package com.qx.box.ui.order

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.qx.box.R
import com.qx.box.bean.OrderBean
import com.qx.box.databinding.PopRecycleBinding
import com.qx.box.ui.base.adjustTextSize
import com.qx.box.ui.recycle.RecycleActivity
import com.xy.common.ext.format2FString
import com.xy.xframework.base.XDialogFragment
import com.xy.xframework.extensions.setSingleClick

class RecyclePop : XDialogFragment<PopRecycleBinding>() {

    val viewModel: OrderViewModel by viewModels()

    /**
     * It is held only in memory and is set by setRecycleData.
     */
    private var list: List<OrderBean.Order>? = null

    private var listener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.pop_recycle
    }

    override fun initListener() {


    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        list?.run {
            var cajMoney = 0.0
            var recycleMoney = 0.0
            // comma-separated order numbers sent to the recovery request
            var ids = ""
            forEachIndexed { index, order ->
                cajMoney += order.energyPrice.toDouble()
                recycleMoney += order.recoverPrice.toDouble()
                ids += order.orderNo
                // The separator is skipped after the last order, so orders "A" and "B" give "A,B".
                if (index < size - 1) {
                    ids += ","
                }
            }

            binding.tvCost.text = getString(R.string.cost_money, cajMoney.format2FString())
            binding.tvRecycleNum.text = "${size}"


            // post queues adjustTextSize to run on the view's message queue instead of immediately
            // during initView.
            binding.tvRecycleMoney.post {
                binding.tvRecycleMoney.adjustTextSize(recycleMoney.format2FString())
            }

            binding.btnDetail.setOnClickListener {
                // The detail screen receives a new ArrayList copy of the orders.
                RecycleActivity.start(requireActivity(), ArrayList(this))
            }

            binding.btnSubmit.setSingleClick {
                // The amount sent is the same format2FString text that is shown in tvRecycleMoney.
                viewModel.recovery(ids, recycleMoney.format2FString())
            }

            // The fragment is the lifecycle owner, and a false result still dismisses the dialog.
            viewModel.isRecoverySuccess.observe(this@RecyclePop) {
                if (it) {
                    listener?.invoke()
                }
                dismissAllowingStateLoss()
            }


            binding.btnCancle.setSingleClick {
                dismissAllowingStateLoss()
            }
        }


    }


    /**
     * This must run before the dialog is shown, because initView reads the list only once.
     */
    fun setRecycleData(list: List<OrderBean.Order>) {
        this.list = list
    }

    /**
     * Runs after a successful recovery, before the dialog closes.
     */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun cancelable(): Boolean {
        return true
    }
}
