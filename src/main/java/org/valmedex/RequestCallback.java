package org.valmedex;

/**
 * Outcome of one request to a host. The sender calls shouldStop after each failed attempt and
 * retries until it answers true; by default one failure stops.
 */
public abstract class RequestCallback<T> {
    public abstract void onSuccess(String host, Request request, String response, T item);

    /**
     * failures counts the attempts so far; return false to retry again.
     */
    public boolean shouldStop(String host, int failures, RequestError error, T item) {
        return true;
    }

    public abstract void onFailure(String host, Request request, T item);
}
