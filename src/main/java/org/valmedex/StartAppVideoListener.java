/*
 * Relays StartApp's video-completed event to the ad callback, passing the adapter and a
 * VideoCompletionCallback tied to this listener.
 */
package org.valmedex;

import com.startapp.android.publish.adsCommon.VideoListener;

/** Video listener */
class StartAppVideoListener implements VideoListener {
	@Override
	public void onVideoCompleted() {
		callback.onVideoCompleted(adapter,new VideoCompletionCallback(this));
	}
	
	StartAppVideoListener(StartAppInterstitialAdapter startAppInterstitialAdapter, AdCallback callback) {
		adapter=startAppInterstitialAdapter;
		this.callback=callback;
	}

	final AdCallback callback;
	final StartAppInterstitialAdapter adapter;
}
