package com.xy.track.utils

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableUtils {

    /**
     * The innermost cause as "class: message", the exception that actually started the crash.
     */
    fun getCrashReason(e: Throwable): String {
        var root = e
        // The identity check stops at a throwable that names itself as its cause.
        while (root.cause != null && root.cause !== root) {
            root = root.cause!!
        }
        return root.toString()
    }

    /**
     * The whole trace with every cause, as printStackTrace writes it.
     */
    fun getFullStackTrace(e: Throwable): String {
        val writer = StringWriter()
        // use closes the writer, so the trace is flushed into the StringWriter before it is read.
        PrintWriter(writer).use { e.printStackTrace(it) }
        return writer.toString()
    }
}
