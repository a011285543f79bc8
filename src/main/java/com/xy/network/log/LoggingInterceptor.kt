/*
 * Logs each OkHttp call around chain.proceed. Under the request tag it writes the request line,
 * then headers and body as the level allows, and proceeds. Under the response tag it writes the
 * status, final URL and elapsed time, then headers and body by level. Settings are read from the
 * Builder once when built, so later Builder changes leave an existing interceptor unchanged.
 */
package com.xy.network.log

import android.util.Log
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * 网络请求日志，按 Level 打印到 Logcat，请求和响应各用自己的 tag
 */
class LoggingInterceptor private constructor(builder: Builder) : Interceptor {

    private val loggable = builder.loggable
    private val level = builder.level
    private val requestTag = builder.requestTag
    private val responseTag = builder.responseTag

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With logging off or level NONE, the request passes through untouched and nothing is
        // timed.
        if (!loggable || level == Level.NONE) {
            return chain.proceed(request)
        }

        val requestLog = StringBuilder("--> ${request.method} ${request.url}")
        // The enum order is used here: >= HEADERS also matches BODY, so BODY logs headers too.
        if (level >= Level.HEADERS) {
            appendHeaders(requestLog, request.headers)
        }
        val requestBody = request.body
        // One-shot bodies are skipped, because writing them here would use up their only read.
        // Other bodies are copied into a buffer and logged whole as UTF-8.
        if (level == Level.BODY && requestBody != null && !requestBody.isOneShot()) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            requestLog.append("\n").append(buffer.readUtf8())
        }
        Log.i(requestTag, requestLog.toString())

        // Timing starts after the request log, so it measures only chain.proceed.
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.e(responseTag, "<-- HTTP FAILED ${request.url}: $e")
            // The failure is logged and rethrown, so the caller still sees the exception.
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)

        // response.request.url is used, which after redirects may differ from the URL logged for
        // the request.
        val responseLog = StringBuilder("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) {
            appendHeaders(responseLog, response.headers)
        }
        if (level == Level.BODY) {
            // peekBody leaves the body unread for the caller; at most MAX_BODY bytes are logged.
            responseLog.append("\n").append(response.peekBody(MAX_BODY).string())
        }
        Log.i(responseTag, responseLog.toString())
        return response
    }

    private fun appendHeaders(log: StringBuilder, headers: Headers) {
        for (i in 0 until headers.size) {
            log.append("\n").append(headers.name(i)).append(": ").append(headers.value(i))
        }
    }

    class Builder {
        internal var loggable = false
        internal var level = Level.BASIC
        internal var requestTag = "Request"
        internal var responseTag = "Response"

        /**
         * false turns logging off; the interceptor then only passes requests on.
         */
        fun loggable(loggable: Boolean): Builder {
            this.loggable = loggable
            return this
        }

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        /**
         * 请求日志的 tag
         */
        fun request(tag: String): Builder {
            this.requestTag = tag
            return this
        }

        /**
         * 响应日志的 tag
         */
        fun response(tag: String): Builder {
            this.responseTag = tag
            return this
        }

        fun build(): LoggingInterceptor {
            return LoggingInterceptor(this)
        }
    }

    companion object {
        private const val MAX_BODY = 1024L * 1024L
    }
}
