package org.valmedex;

/** Passed to the ad callback when a StartApp video has completed. */
class VideoCompletionCallback implements VideoCallback {
	/**
	 * Holds the listener that reported the completion.
	 */
	VideoCompletionCallback(StartAppVideoListener startAppVideoListener) {
		listener=startAppVideoListener;
	}

	final StartAppVideoListener listener;
}
