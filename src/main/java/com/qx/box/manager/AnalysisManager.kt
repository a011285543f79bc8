/*
 * Reports analytics events through AdManager.reportEvent, serializing each payload bean with
 * fastjson and wrapping it in a JSONObject. Item events start from getFirstLevel, which fills page
 * fields from the current activity and item fields from the view, then attach an AMSecondLevel as
 * item_attr. RecyclerView.upload installs one shared scroll listener. Whenever scrolling stops,
 * that listener collects visible adapter items not yet reported, flags them and sends an item_show
 * for each blind-box or goods record. The view-first functions at the end forward to the extension
 * versions.
 */
package com.qx.box.manager

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.AMFirstLevel
import com.qx.box.bean.AMGoodsPay
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.bean.GoodsItemBean
import com.qx.box.ui.list.analysis.ListAnalysisItem
import com.xy.common.AdManager
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.utils.Utils
import com.xy.track.ui.IBasePoint

import org.json.JSONObject

/**
 * One top-level instance serves every list that calls upload. It holds no per-list state, because
 * the reported flag lives on each data item.
 */
var onUploadScrollListener = object : RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Acts only once scrolling settles, so a fling is reported at its resting position rather
        // than on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val visibleIndexList = ArrayList<Int>()

            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val startPosition = layoutManager.findFirstVisibleItemPosition()
                val endPosition = layoutManager.findLastVisibleItemPosition()
                // These are layout positions, headers included. For example, first 2 and last 5
                // give 2, 3, 4, 5. With nothing visible, both calls return -1, so the range is
                // -1..-1 and the bounds check below skips it.
                visibleIndexList.addAll(startPosition..endPosition)
            } else if (layoutManager is GridLayoutManager) {
                val startPosition = layoutManager.findFirstVisibleItemPosition()
                val endPosition = layoutManager.findLastVisibleItemPosition()
                visibleIndexList.addAll(startPosition..endPosition)
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Uses one slot per span, because a staggered grid gives a first and last visible
                // position for each column.
                val firstIndexArr = IntArray(layoutManager.spanCount)
                val lastIndexArr = IntArray(layoutManager.spanCount)

                layoutManager.findFirstVisibleItemPositions(firstIndexArr)
                layoutManager.findLastVisibleItemPositions(lastIndexArr)

                // Takes the widest extent across spans. For example, firsts [4, 3] and lasts [7,
                // 8] give 3..8. The ?: 0 only covers an empty array.
                val startPosition = firstIndexArr.minOrNull() ?: 0
                val endPosition = lastIndexArr.maxOrNull() ?: 0
                visibleIndexList.addAll(startPosition..endPosition)
            }

            val analysisList = ArrayList<ListAnalysisItem>()

            // Any exception while collecting is swallowed. Items already flagged and added before
            // it are still reported below.
            try {
                val adapter = recyclerView.adapter
                // Only BaseQuickAdapter lists are handled. Any other adapter returns without
                // reporting.
                if (adapter is BaseQuickAdapter<*, *>) {
                    for (visibleIndex in visibleIndexList) {
                        // Subtracting headers turns a layout position into a data index. For
                        // example, with one header, position 3 is item 2. Indices below zero or at
                        // or beyond itemCount are skipped.
                        val actualIndex = visibleIndex - adapter.headerLayoutCount
                        if (actualIndex < 0 || actualIndex >= adapter.itemCount) {
                            continue
                        }
                        val dataItem = adapter.getItem(actualIndex)
                        // isAnalysis is the report-once flag. It is set before the event is sent,
                        // so later scrolls over the same item skip it.
                        if (dataItem is ListAnalysisItem && !dataItem.isAnalysis) {
                            dataItem.getAnalysisPosition = actualIndex
                            dataItem.isAnalysis = true
                            analysisList.add(dataItem)
                        }
                    }
                } else {
                    return
                }
            } catch (e: Exception) {
            }

            if (analysisList.isEmpty()) {
                return
            }
            for (analysisItem in analysisList) {
                val bookItem = analysisItem.getAnalysisData()

                // Blind-box records are reported under fixed page and page-code strings, carrying
                // box id, price, type and menu id.
                if (bookItem is BlindBoxItemBean.Record) {
                    // Positions are sent 1-based, so data index 0 is reported as 1.
                    val position = analysisItem.getAnalysisPosition + 1
                    val secondLevel = AMSecondLevel()
                    secondLevel.item_title = "福袋"
                    secondLevel.box_id = bookItem.id.toString()
                    secondLevel.box_price = bookItem.salePrice
                    secondLevel.box_type = bookItem.boxType.toString()
                    secondLevel.manu_name = bookItem.blindBoxMenuId
                    // itemShow runs on the RecyclerView itself, so the first level's item_id and
                    // item_type describe the list, not the row.
                    recyclerView.itemShow(
                        position,
                        "盲盒首页",
                        "BlindBoxFragment",
                        secondLevel
                    )
                } else if (bookItem is GoodsItemBean.Record) {
                    // Goods records of type 2 are reported with box fields. All other goods are
                    // reported with goods fields and the ShopFragment page code.
                    if (bookItem.type == 2) {
                        val position = analysisItem.getAnalysisPosition + 1
                        val secondLevel = AMSecondLevel()
                        secondLevel.item_title = "福袋"
                        secondLevel.box_id = bookItem.id.toString()
                        secondLevel.box_price = bookItem.salePrice
                        secondLevel.manu_name = bookItem.blindBoxMenuId
                        recyclerView.itemShow(
                            position,
                            "商城首页",
                            "BlindBoxFragment",
                            secondLevel
                        )
                    } else {
                        val position = analysisItem.getAnalysisPosition + 1
                        val secondLevel = AMSecondLevel()
                        secondLevel.item_title = "商品"
                        secondLevel.goods_id = bookItem.id.toString()
                        secondLevel.goods_price = bookItem.salePrice
                        secondLevel.manu_name = bookItem.blindBoxMenuId
                        // Reads the tabName route parameter from the record's linkUrl and casts it
                        // to a nullable String.
                        secondLevel.manu_name = bookItem.linkUrl.getRouterParams()["tabName"] as String?
                        recyclerView.itemShow(
                            position,
                            "商城首页",
                            "ShopFragment",
                            secondLevel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Page fields are filled only when the current activity is a FragmentActivity; otherwise they keep
 * AMFirstLevel's defaults. A null page falls back to the activity's IBasePoint page name. A null
 * page_code falls back to Utils.getSimpleName of the activity, or an empty string.
 */
private fun View.getFirstLevel(
    position: Int,
    page: String? = null,
    page_code: String? = null
): AMFirstLevel {
    val firstLevel = AMFirstLevel()
    ActivityManager.getCurrentActivity()?.apply {
        if (this is FragmentActivity) {
            if (page == null) {
                if (this is IBasePoint) {
                    firstLevel.page = this.getPageName()
                }
            } else {
                firstLevel.page = page
            }
            if (page_code == null) {
                firstLevel.page_code = Utils.getSimpleName(this) ?: ""
            } else {
                firstLevel.page_code = page_code
            }
        }
    }

    // The item fields describe the receiver view: its id as a string, its runtime class simple
    // name and the given position.
    firstLevel.item_id = this.id.toString()
    firstLevel.item_type = this.javaClass.simpleName
    firstLevel.item_position = position

    // Any TextView, Button and RadioButton included as subclasses, contributes its shown text as
    // item_content. Other views leave it unset.
    if (this is TextView) {
        firstLevel.item_content = this.text.toString()
    } else if (this is Button) {
        firstLevel.item_content = this.text.toString()
    } else if (this is RadioButton) {
        firstLevel.item_content = this.text.toString()
    }

    return firstLevel
}

/**
 * Without page arguments, page and page_code are derived from the current activity.
 */
fun View.itemShow(position: Int, secondLevel: AMSecondLevel) {
    val firstLevel = getFirstLevel(position)

    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    // The fastjson string is parsed back into an org.json JSONObject for reportEvent.
    AdManager.reportEvent("item_show", JSONObject(JSON.toJSONString(firstLevel)))
}

fun View.itemClick(position: Int, secondLevel: AMSecondLevel) {
    val firstLevel = getFirstLevel(position)

    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    AdManager.reportEvent("item_click", JSONObject(JSON.toJSONString(firstLevel)))
}

/**
 * Payment events bypass getFirstLevel and send the bean as it is. The receiver view is not read.
 */
fun View.payAbbormal(pay: AMGoodsPay) {
    pay.toString()
    AdManager.reportEvent("pay_abbormal", JSONObject(JSON.toJSONString(pay)))
}

/**
 * Freight and box payments both send AMBoxPay and differ only in the event name.
 */
fun View.freightPaySuccess(bosPay: AMBoxPay) {
    bosPay.toString()
    AdManager.reportEvent("freight_pay_sucess", JSONObject(JSON.toJSONString(bosPay)))
}

fun View.mallPaySuccess(pay: AMGoodsPay) {
    pay.toString()
    AdManager.reportEvent("goods_pay_sucess", JSONObject(JSON.toJSONString(pay)))
}

fun View.boxPaySuccess(bosPay: AMBoxPay) {
    bosPay.toString()
    AdManager.reportEvent("box_pay_sucess", JSONObject(JSON.toJSONString(bosPay)))
}

/**
 * Sends the AMSecondLevel alone, without a first-level wrapper.
 */
fun View.recoverPaySuccess(secondLevel: AMSecondLevel) {
    secondLevel.toString()
    AdManager.reportEvent("recover_pay_sucess", JSONObject(JSON.toJSONString(secondLevel)))
}

/**
 * smoothScrollBy starts an animated one-pixel scroll that settles after the listener is attached,
 * so items already on screen get reported without user input. Removing before adding keeps a
 * single registration even when upload is called repeatedly.
 */
fun RecyclerView.upload() {
    this.smoothScrollBy(0, -1)
    this.removeOnScrollListener(onUploadScrollListener)
    this.addOnScrollListener(onUploadScrollListener)
}

/**
 * An explicit page and pageCode override the activity-derived values. The scroll listener uses
 * this form.
 */
fun View.itemShow(position: Int, page: String, pageCode: String, secondLevel: AMSecondLevel) {
    val firstLevel = getFirstLevel(position, page, pageCode)

    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    AdManager.reportEvent("item_show", JSONObject(JSON.toJSONString(firstLevel)))
}

fun View.itemClick(position: Int, page: String, pageCode: String, secondLevel: AMSecondLevel) {
    val firstLevel = getFirstLevel(position, page, pageCode)

    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    AdManager.reportEvent("item_click", JSONObject(JSON.toJSONString(firstLevel)))
}

/*
 * The same events for callers that hand the view over as the first argument.
 */

@JvmName("itemClickOf")
fun itemClick(view: View, position: Int, secondLevel: AMSecondLevel) =
    view.itemClick(position, secondLevel)

/**
 * Both itemClick wrappers share one JvmName. Their differing parameter lists keep the JVM
 * signatures distinct.
 */
@JvmName("itemClickOf")
fun itemClick(view: View, position: Int, page: String, pageCode: String, secondLevel: AMSecondLevel) =
    view.itemClick(position, page, pageCode, secondLevel)

@JvmName("payAbbormalOf")
fun payAbbormal(view: View, pay: AMGoodsPay) = view.payAbbormal(pay)

@JvmName("recoverPaySuccessOf")
fun recoverPaySuccess(view: View, secondLevel: AMSecondLevel) = view.recoverPaySuccess(secondLevel)
