/*
 * Reports a finished video ad by tracking an "onAdCompleted" event with the owner's ad data, then
 * finishing the owner's activity.
 */
package org.valmedex;

class AdCompletedCallback extends CompletedAction {
    final VastVideoInterstitial owner;

    AdCompletedCallback(VastVideoInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void notifyCompletion() {
        AdAnalytics.getInstance().trackEvent("onAdCompleted", this.owner.adData);
        this.owner.activity.finish();
    }
}
