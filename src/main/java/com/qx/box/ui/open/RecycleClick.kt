/*
 * Handles the recycle button on the result screen in two steps. It first reports a click that
 * carries comma-joined box and goods ids taken from the activity's result list. It then builds a
 * RecyclePop from that list and shows it. When the popup's listener fires, it reports one success
 * record per result item and closes the activity. A null result list skips both steps.
 */
package com.qx.box.ui.open

import android.view.View
import com.qx.box.bean.AMSecondLevel
import com.qx.box.manager.recoverPaySuccess
import com.qx.box.manager.itemClick
import com.qx.box.ui.order.RecyclePop

/**
 * 回收
 */

class RecycleClick(private val activity: LuckyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.resultList?.let {
            var box_id = ""
            var goods_id = ""
            // The ids are joined with commas and no trailing comma, so results with box ids 3 and
            // 7 give "3,7".
            for (i in it.indices) {
                if (i == it.size - 1) {
                    box_id += it[i].boxId
                    goods_id += it[i].drawGoodsId.toString()
                } else {
                    box_id += it[i].boxId.toString() + ","
                    goods_id += it[i].drawGoodsId.toString() + ","
                }

            }
            itemClick(
                activity.binding.btnRecycleOnce, 0, AMSecondLevel().apply {
                    item_title = "盲盒回收"
                    this.box_id = box_id
                    this.goods_id = goods_id
                }
            )
        }
        activity.resultList?.let {
            activity.recyclePop = RecyclePop()
            activity.recyclePop?.let { pop ->
                pop.setRecycleData(activity.getRecycleList(it))
                // The listener reads resultList again when it fires, and it finishes the activity
                // only after every success report.
                pop.setListener {
                    activity.resultList?.forEach { resultItem ->
                        recoverPaySuccess(
                            activity.binding.btnRecycleOnce, AMSecondLevel().apply {
                                item_title = "盲盒回收成功"
                                box_price_recovery = resultItem.recoverPrice
                                // Each success record takes the activity's goodsId as its box id
                                // and the item's own goodsId as its goods id.
                                box_id = activity.goodsId
                                goods_id = resultItem.goodsId
                                box_price = resultItem.energyPrice
                                box_price_real = resultItem.drawGoodsPrice
                                order_no = resultItem.orderNo
                                // If blindBoxData holds null, the safe call followed by toString
                                // stores the text "null".
                                box_type = activity.viewModel.blindBoxData.get()?.serialDrawType.toString()
                                strategy_type = activity.viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
                            }
                        )
                    }
                    activity.finish()
                }
                pop.show(
                    activity.supportFragmentManager,
                    activity::class.java.simpleName
                )
            }
        }
    }
}
