/*
 * Shows one full-screen WebView and loads the URL passed in the Intent.EXTRA_ORIGINATING_URI
 * extra.
 */
package com.xy.xypush.notification

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {

    lateinit var webview: WebView

    private val mURL by lazy {
        intent.getStringExtra(Intent.EXTRA_ORIGINATING_URI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webview = WebView(this)
        setContentView(webview)
        loadUrl()
    }

    private fun loadUrl() {
        // Without that extra the WebView stays blank.
        mURL?.run {
            webview.loadUrl(this)
        }
    }
}
