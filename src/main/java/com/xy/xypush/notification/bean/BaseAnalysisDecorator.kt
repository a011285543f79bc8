/*
 * Wraps another view, takes over its message, and forwards both show and dismiss to it unchanged,
 * so subclasses add behaviour around a real view.
 */
package com.xy.xypush.notification.bean

import android.content.Context

internal open class BaseAnalysisDecorator(var mBaseNFView: BaseNFView): BaseNFView(mBaseNFView.message) {
    override fun dismissNFView() {
        mBaseNFView.dismissNFView()
    }

    override fun showNFView(context: Context) {
        mBaseNFView.showNFView(context)
    }
}
