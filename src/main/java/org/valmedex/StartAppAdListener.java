/*
 * Passes a StartApp load result to the adapter's callback: a received ad reports the adapter as
 * loaded, and a failure reports code 1 with "fail" as both texts.
 */
package org.valmedex;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/** Forwards StartApp load results to the ad callback. */
class StartAppAdListener implements AdEventListener {
	StartAppAdListener(StartAppInterstitialAdapter startAppInterstitialAdapter, AdCallback cb) {
		adapter=startAppInterstitialAdapter;
		this.callback = cb;
	}

	@Override
	public void onReceiveAd(Ad ad) {
		callback.onLoaded(adapter);
	}

	@Override
	public void onFailedToReceiveAd(Ad ad) {
		callback.onFailed(adapter,1,"fail","fail");
	}

	final AdCallback callback;
	final StartAppInterstitialAdapter adapter;
}
