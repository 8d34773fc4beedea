package org.valmedex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Background work: a pool for one-off tasks and a scheduler for delayed retries.
 */
public final class ThreadUtils {
    /**
     * The cached pool creates threads as tasks need them and reuses idle ones. One-off tasks never
     * queue behind each other.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * One thread runs all delayed tasks, one at a time, in due order.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static ScheduledFuture<?> pending;

    public static void runOffMainThread(Runnable task) {
        pool.execute(task);
    }

    public static synchronized void postDelayed(Runnable task, long delayMillis) {
        // Only the latest task is kept. Scheduling again makes cancelDelayed unable to reach the
        // earlier task, which still runs.
        pending = scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static synchronized void cancelDelayed() {
        if (pending != null) {
            // With false, a task that is already running is not interrupted.
            pending.cancel(false);
            pending = null;
        }
    }
}
