/*
 * Runs a Callable on the current thread and hands its result to a callback on the thread behind
 * the given Handler. ResultDeliver performs the hand-off.
 */
package org.valmedex;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class AsyncResultTask implements Runnable {

    final Callable task;
    final Handler handler;
    final Callback callback;


    public AsyncResultTask(Callable task, Handler handler, Callback callback) {
        this.task = task;
        this.handler = handler;
        this.callback = callback;
    }


    @Override
    public void run() {

        Object result = null;
        try {
            // If call throws, the exception is dropped and the callback still runs, receiving
            // null.
            result = task.call();
        } catch (Exception ignored) {
        }

        handler.post(new ResultDeliver(this, result));
    }
}
