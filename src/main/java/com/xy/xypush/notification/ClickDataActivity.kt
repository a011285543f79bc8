/*
 * Handles a notification click. The message JSON arrives in the Intent.EXTRA_TEXT extra, is
 * reported as a click through AnalysisEvent, then is parsed into an XyReCallMessage whose ext is
 * passed to ClickDataFactory.clickData. The activity finishes right away.
 */
package com.xy.xypush.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.xy.rcdc.click.ClickDataFactory
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.recall.utils.WatchLog
import com.xy.xypush.analysis.AnalysisEvent

class ClickDataActivity:Activity() {

    private val mJson by lazy {
        intent.getStringExtra(Intent.EXTRA_TEXT)
    }

    private fun handleOpenClick() {
        WatchLog.info("ClickDataActivity:handleOpenClick$mJson")
        mJson?.run {
            AnalysisEvent.clickTrackEvent(this)
            try {
                val reCallMessage:XyReCallMessage? = JSON.parseObject(this, XyReCallMessage::class.java)
                reCallMessage?.ext?.run {
                    ClickDataFactory.clickData(this@ClickDataActivity, this)
                }
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
        }
        // This runs even when the extra is missing or parsing fails, so the blank TextView screen
        // does not stay open.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textView = TextView(this)
        setContentView(textView)
        handleOpenClick()
    }

}
