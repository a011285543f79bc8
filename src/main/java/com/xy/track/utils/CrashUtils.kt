package com.xy.track.utils

import android.app.Application

/**
 * Hooks uncaught exceptions so a crash is reported before the process dies.
 */
object CrashUtils {

    /**
     * Volatile, and init is synchronized, so concurrent calls install only one handler.
     */
    @Volatile
    private var installed = false

    /**
     * Installs the handler once per process; later calls are ignored. The callback runs on the
     * crashing thread, then the crash goes on to the handler that was set before (the system one
     * ends the process). The application is the one whose process is hooked.
     */
    @Synchronized
    fun init(application: Application, onCrash: (Throwable) -> Unit) {
        if (installed) {
            return
        }
        installed = true
        // Kept before it is replaced, so the crash still reaches the earlier handler.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            // A failure while reporting must not hide the crash itself.
            try {
                onCrash(e)
            } catch (ignored: Throwable) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, e)
            } else {
                // With no earlier handler, the process is ended here so it does not run on after
                // the crash.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(10)
            }
        }
    }
}
