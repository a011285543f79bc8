package com.xy.xframework.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.xy.xframework.widget.TitleBarView

/**
 * A page that shows the web page of the "url" extra under a title bar titled with the "title"
 * extra (getPageName() when there is none), with a thin progress line while it loads. Links to
 * http(s) pages open in place and back goes back through them; other schemes (tel:, app links) go
 * to whichever app handles them. initView() runs before the page starts loading.
 */
abstract class WebBaseActivity : AppCompatActivity() {

    /**
     * Set in onCreate. onBackPressed and onDestroy rely on it being set by then.
     */
    private lateinit var webView: WebView

    abstract fun getPageName(): String

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        val density = resources.displayMetrics.density
        val titleBarView = TitleBarView(this).apply {
            // An empty title extra counts as missing and falls back to getPageName().
            setTitle(intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: getPageName())
        }
        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            // onProgressChanged reports 0 to 100, so this fills the bar exactly at 100.
            max = 100
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val uri = request.url
                    // False lets the WebView load the page itself, so it joins the back history.
                    if (uri.scheme == "http" || uri.scheme == "https") return false
                    openOutside(uri)
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    progressBar.progress = newProgress
                    // Hidden at 100. It reappears when the next page reports less.
                    progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(titleBarView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            addView(progressBar, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (2 * density).toInt()
            ))
            // Height 0 with weight 1 gives the WebView everything left under the title bar and the
            // 2 dp line.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Runs before loadUrl, so settings or interfaces added here already apply to the first
        // load.
        initView()
        // With no url, or an empty one, the page stays blank.
        intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    private fun openOutside(uri: Uri) {
        try {
            // No app may handle the scheme; the exception is caught and the page stays where it
            // is.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Back walks through the WebView's history before it leaves the page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Detached before it is destroyed, as WebView requires.
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The WebView is unusable after destroy, so nothing may touch it past this line.
        webView.destroy()
        super.onDestroy()
    }
}
