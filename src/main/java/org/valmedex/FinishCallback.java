/*
 * Skip action for the video interstitial that finishes the hosting activity without tracking an
 * event.
 */
package org.valmedex;

class FinishCallback extends SkipAction {
    final VastVideoInterstitial owner;

    FinishCallback(VastVideoInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        this.owner.activity.finish();
    }
}
