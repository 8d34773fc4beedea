package org.valmedex;

/**
 * The answer of a {@link NetworkClient} fetch, on the main thread: status 1 with the body, or 0.
 */
public interface FetchCallback {
    /**
     * The body is only meaningful when status is 1.
     */
    void onResult(int status, String body);
}
