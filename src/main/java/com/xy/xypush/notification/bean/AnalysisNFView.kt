/*
 * Adds analytics to a notification view: showing delegates to the wrapped view first, then records
 * a show event for that view's message.
 */
package com.xy.xypush.notification.bean

import android.content.Context
import com.xy.xypush.analysis.AnalysisEvent

internal class AnalysisNFView(var baseNFView: BaseNFView): BaseAnalysisDecorator(baseNFView) {
    override fun dismissNFView() {
        super.dismissNFView()
    }

    override fun showNFView(context: Context) {
        super.showNFView(context)
        AnalysisEvent.showTrackEvent(baseNFView.message)
    }
}
