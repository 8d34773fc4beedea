/*
 * Wraps a SendTask's optional callback. It forwards success, failure and stop decisions, and
 * always releases the task's completion latch once the request ends.
 */
package org.valmedex;

class SendCallback extends RequestCallback<Payload> {

    final SendTask task;


    SendCallback(SendTask task) {

        super();
        this.task = task;
    }


    @Override
    public void onSuccess(String host, Request request, String response, Payload payload) {

        // A missing callback, or one that throws, is tolerated here so the latch release below is
        // never skipped.
        try {

            if (task.callback != null)
                task.callback.onSuccess(host, request, response, payload);

        }
        catch (Exception ignored) {

        }
        finally {

            // Released in finally so a thread waiting on done is freed even if the callback fails.
            task.done.release();
        }
    }

    @Override
    public boolean shouldStop(String host, int failures, RequestError error, Payload payload) {
        // Without a task callback, the stop decision falls back to the base RequestCallback.
        return task.callback != null
                ? task.callback.shouldStop(host, failures, error, payload)
                : super.shouldStop(host, failures, error, payload);
    }

    @Override
    public void onFailure(String host, Request request, Payload payload) {

        try {

            if (task.callback != null)
                task.callback.onFailure(host, request, payload);

        }
        catch (Exception ignored) {

        }
        finally {

            // Failure releases the latch too, so a waiter is freed whichever way the request ends.
            task.done.release();
        }
    }
}
