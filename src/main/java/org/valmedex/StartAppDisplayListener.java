package org.valmedex;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** Reports the end of a shown StartApp ad as its close. */
class StartAppDisplayListener implements AdDisplayListener {
    final StartAppInterstitialAdapter adapter;

    StartAppDisplayListener(StartAppInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adHidden(Ad ad) {
        // A hidden ad is reported as closed.
        adapter.callback.onClosed(adapter);
    }

    /**
     * Display and click events are not reported.
     */
    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // An ad that was never displayed is also reported as closed, so the callback always gets
        // onClosed.
        adapter.callback.onClosed(adapter);
    }
}
