package com.qx.box.manager

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.qx.box.util.LogUtil
import com.xy.common.lifecycle.ActivityManager

/**
 * In-app navigation by link. Server links look like `energybox://app/<Page>?k=v&…`: the host and
 * path give the ARouter path `/app/<Page>` and every query pair becomes a String extra. An
 * http(s) link opens `/app/WebActivity` with the link as its "url" extra.
 */
object RouterManager {
    const val SCHEME = "energybox"
    private const val WEB_PAGE = "/app/WebActivity"

    /**
     * Opens the page a link names. Blank or unreadable links are ignored.
     */
    fun routerPare(link: String?) {
        if (link.isNullOrBlank()) return
        val url = link.trim()
        try {
            // Web links are matched without regard to case and are checked first, so their query
            // stays inside the "url" extra instead of becoming separate extras.
            if (url.startsWith("http://", true) || url.startsWith("https://", true)) {
                navigate(WEB_PAGE, mapOf("url" to url))
                return
            }
            val path = routerPath(url)
            if (path.isNullOrBlank()) {
                LogUtil.watchLog.info("routerPare: no page in $url")
                return
            }
            navigate(path, url.getRouterParams())
        } catch (e: Exception) {
            LogUtil.watchLog.error("routerPare: $url", e)
        }
    }

    /**
     * `energybox://app/Page?…` → `/app/Page`; a link that already starts with "/" keeps its path.
     */
    private fun routerPath(link: String): String? {
        // The query and the fragment are cut off before parsing, so only host and path decide the
        // page.
        val withoutQuery = link.substringBefore('?').substringBefore('#')
        if (withoutQuery.startsWith("/")) return withoutQuery
        val uri = Uri.parse(withoutQuery)
        // A link with no host, for example one with a scheme but no "//", has no page and is
        // ignored.
        val host = uri.host ?: return null
        return "/" + host + (uri.path ?: "")
    }

    private fun navigate(path: String, params: Map<String, String>) {
        val postcard = ARouter.getInstance().build(path)
        for ((key, value) in params) {
            postcard.withString(key, value)
        }
        // The foreground activity is used as the navigation context.
        postcard.navigation(ActivityManager.getCurrentActivity())
    }
}

/**
 * Builds the link for an app page, e.g. ("/app/WebActivity", {url, title}) →
 * `energybox://app/WebActivity?url=…&title=…`, with keys and values URL-encoded; hand it to
 * [RouterManager.routerPare].
 */
fun pageRouter(path: String): String = path.pageRouter<String?>(null)

fun <T : String?> pageRouter(path: String, params: Map<String, T>? = null): String = path.pageRouter(params)

@JvmName("pageRouterOf")
fun <T : String?> String.pageRouter(params: Map<String, T>?): String {
    val builder = StringBuilder(RouterManager.SCHEME).append("://").append(this.trim().trimStart('/'))
    var first = true
    // A null value leaves its key out entirely rather than sending an empty string.
    params?.forEach { (key, value) ->
        if (value == null) return@forEach
        builder.append(if (first) '?' else '&')
            .append(Uri.encode(key)).append('=').append(Uri.encode(value))
        first = false
    }
    return builder.toString()
}

/**
 * The query pairs of a link, decoded ("+" is kept as is). Empty for a link without a query.
 */
@JvmName("routerParamsOf")
fun getRouterParams(link: String?): Map<String, String> = link.getRouterParams()

fun String?.getRouterParams(): Map<String, String> {
    // Insertion order keeps the extras in query order.
    val params = LinkedHashMap<String, String>()
    if (this.isNullOrBlank()) return params
    // The query runs from the first "?" up to any "#".
    val query = this.substringAfter('?', "").substringBefore('#')
    if (query.isEmpty()) return params
    for (pair in query.split('&')) {
        if (pair.isEmpty()) continue
        val key = Uri.decode(pair.substringBefore('='))
        // A pair with no "=" gives an empty value, and a repeated key keeps its last value.
        val value = Uri.decode(pair.substringAfter('=', ""))
        if (key.isNotEmpty()) params[key] = value
    }
    return params
}
