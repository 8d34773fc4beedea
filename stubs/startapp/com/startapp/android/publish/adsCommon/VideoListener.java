package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK's video listener (see StartAppAd). */
public interface VideoListener {
    void onVideoCompleted();
}
