package org.valmedex;

/**
 * Called once a task has finished, on the main thread.
 */
public interface TaskCompleteCallback {
    /**
     * The callback gets no argument, so it reports that the task finished but not whether it
     * succeeded.
     */
    void onComplete();
}
