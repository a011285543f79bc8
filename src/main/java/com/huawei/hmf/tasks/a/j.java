/*
 * Static helpers create, join and unwrap Task objects. c checks every task for null, registers one
 * CompletionCounter as success, failure and cancel listener on each task, and returns the i_2
 * instance that counter was built with. a(Collection) and b chain a continuation onto that task to
 * collect either the tasks themselves or their results. The remaining helpers build finished
 * tasks, run a Callable on an Executor, unwrap outcomes, and reject calls made on the main thread.
 */
package com.huawei.hmf.tasks.a;

import android.os.Looper;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import task.completion.internal.listener.counter.CompletionCounter;

public final class j {

    // Counts down a latch once the observed task succeeds, fails or is canceled.
    public static final class a_2<TResult>
            implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        /**
         * Starts at one, so the first callback of any kind releases every waiter; later callbacks
         * leave the count at zero.
         */
        public final CountDownLatch a = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
            a.countDown();
        }

        @Override
        public final void onFailure(Exception e) {
            a.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            a.countDown();
        }
    }

    // Returns a task already completed with the given result.
    public static <TResult> Task<TResult> a(TResult result) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setResult(result);
        return taskCompletionSource.getTask();
    }

    // Completes with the given tasks once all of them have finished.
    public static Task<List<Task<?>>> a(final Collection<? extends Task<?>> tasks) {
        return c(tasks).continueWith(
                new Continuation<Void, List<Task<?>>>() {
                    @Override
                    public final List<Task<?>> then(Task<Void> task) throws Exception {
                        // Holds the same task objects in the collection's iteration order; the
                        // Void task passed to then is not used.
                        List<Task<?>> list = new ArrayList(tasks.size());
                        list.addAll(tasks);
                        return list;
                    }
                });
    }

    // Returns the result of a successful task, otherwise throws its exception wrapped.
    public static <TResult> TResult a(Task<TResult> task) throws ExecutionException {
        // Only the success flag is checked, so failure and cancellation both reach the throw, with
        // getException as the cause.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    // Throws when called on the main thread.
    public static void a(String str) {
        // A worker thread that has no looper gets null from myLooper, so it passes this check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(str);
        }
    }

    // Completes with the results of all given tasks once all of them have finished.
    public static <TResult> Task<List<TResult>> b(final Collection<? extends Task<?>> tasks) {
        return c(tasks).continueWith(
                new Continuation<Void, List<TResult>>() {
                    @Override
                    public final List<TResult> then(Task<Void> task) throws Exception {
                        // Results follow iteration order: tasks [t1, t2] give [result of t1,
                        // result of t2]. The cast is unchecked.
                        List<TResult> resultList = new ArrayList();
                        for (Task task2 : tasks) {
                            resultList.add((TResult) task2.getResult());
                        }
                        return resultList;
                    }
                });
    }

    // Returns a task that completes once every task in the collection has finished.
    public static  Task<Void> c(Collection<? extends Task<?>> collection) {
        // An empty collection returns an already successful task with a null result, and no
        // counter is built.
        if (collection.isEmpty()) {
            return a((Void) null);
        }
        // Every element is checked before any listener is attached, so a null element throws
        // before any task is touched.
        for (Task<?> next : collection) {
            Objects.requireNonNull(next, "task can not is null");
        }
        i_2 taskSource = new i_2<>();
        // Built with the task count, for example 3 for three tasks; the same counter then receives
        // the outcome of each task.
        CompletionCounter completionCounter = new CompletionCounter(collection.size(), taskSource);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Task<?> next = (Task)iterator.next();
            next.addOnSuccessListener(TaskExecutors.immediate(), completionCounter);
            next.addOnFailureListener(TaskExecutors.immediate(), completionCounter);
            next.addOnCanceledListener(TaskExecutors.immediate(), completionCounter);
        }
        return taskSource;
    }

    // Runs the callable on the executor and exposes its outcome as a task.
    public final <TResult> Task<TResult> a(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // An exception from callable.call() goes to setException, so the task
                        // fails and the executor thread never sees it.
                        taskCompletionSource.setResult(callable.call());
                    } catch (Exception e) {
                        taskCompletionSource.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // Also covers execute itself throwing, for example a rejecting executor, so the task
            // still completes with that exception.
            taskCompletionSource.setException(e);
        }
        return taskCompletionSource.getTask();
    }
}
