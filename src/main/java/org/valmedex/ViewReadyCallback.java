/*
 * Window-attached listener set by the video interstitial; when its event fires, it builds the
 * close button on the ad's controls.
 */
package org.valmedex;

class ViewReadyCallback extends WindowAttachedListener {
    final VastVideoInterstitial owner;

    ViewReadyCallback(VastVideoInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
        this.owner.controls.buildCloseButton();
    }
}
