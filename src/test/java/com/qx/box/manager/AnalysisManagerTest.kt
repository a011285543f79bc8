package com.qx.box.manager

import android.content.Intent
import com.qx.box.Run
import com.qx.box.ui.detail.GoodsDetailActivity
import com.xy.common.config.GlobalConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * Click analytics: a tap becomes an event of the analytics module, with the page it was made on,
 * the item and the device's common properties. (The analytics module names no server: events stay
 * in its queue; its log shows each one.)
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisManagerTest {

    /** Events the analytics module took, in order, as its log shows them. */
    private fun events(): List<JSONObject> = ShadowLog.getLogsForTag("SA.SensorsDataAPI")
        .map { JSONObject(it.msg.substringAfter("cached): ")) }

    @Test
    fun buyTapOnTheGoodsDetailIsTrackedAsAnItemClick() {
        // Without this the module logs nothing and events() finds no event.
        GlobalConfig.isWatchAnalysisLog = true
        Run.login("wx-analysis-code")
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java)
            .putExtra("id", "201").putExtra("tabName", "mallHome")
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        // The buy tap reads the loaded detail, so it must be there first.
        Run.until { detail.viewModel.goodsDetail.get() != null }
        detail.binding.btnBuy.performClick()

        // The last item_click, so earlier clicks on the page don't match.
        val click = events().last { it.getString("event") == "item_click" }
        val props = click.getJSONObject("properties")
        val item = props.getJSONObject("item_attr")
        assertEquals("GoodsDetailActivity", props.getString("page_code"))
        assertEquals("商品购买", item.getString("item_title"))
        // Both sides are compared as text, so the number type in the JSON does not matter.
        assertEquals(detail.viewModel.goodsDetail.get()!!.salePrice.toString(), item.get("goods_price").toString())
        assertEquals("mallHome", item.getString("manu_name"))
        assertEquals("box-local", props.getString("app_key"))
        // The session id is the distinct id, then "_", then more.
        assertTrue(props.getString("\$session_id").startsWith(click.getString("distinct_id") + "_"))
    }
}
