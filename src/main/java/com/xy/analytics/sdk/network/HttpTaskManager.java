/*
 * Builds one shared thread pool on first use, and network tasks run on it through execute.
 */
package com.xy.analytics.sdk.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpTaskManager {

    public static volatile ExecutorService executor;

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (HttpTaskManager.class) {
                if (executor == null) {
                    // Two fixed threads with an unbounded queue: a task submitted while both
                    // threads are busy waits in the queue instead of being rejected or starting
                    // another thread.
                    executor = new ThreadPoolExecutor(
                            2, 2, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new ThreadFactoryWithName("SA.DeepLinkRequest"));
                }
            }
        }
        return executor;
    }

    public static void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    public static class ThreadFactoryWithName implements ThreadFactory {

        public final String name;

        public ThreadFactoryWithName(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Every thread the pool creates gets the same name, with no counter to tell the
            // threads apart.
            return new Thread(r, name);
        }
    }
}
