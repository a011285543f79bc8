/*
 * Full-screen WebView page that loads the URL ClickDataFactory puts in EXTRA_ORIGINATING_URI.
 */
package com.xy.rcdc.click

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {

    /**
     * Read once from the launching intent; when the extra is absent, nothing is loaded.
     */
    private val mURL: String? by lazy {
        intent.getStringExtra(Intent.EXTRA_ORIGINATING_URI)
    }

    lateinit var webview: WebView

    private fun loadUrl() {
        mURL?.run {
            webview.loadUrl(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before loadUrl, which uses this lateinit field.
        webview = WebView(this@WebViewActivity)
        setContentView(webview)
        loadUrl()
    }
}
