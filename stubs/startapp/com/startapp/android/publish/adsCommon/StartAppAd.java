package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for the StartApp In-App SDK's interstitial (com.startapp:inapp-sdk 3.x, served by no
 * registry), with the members the app calls. A load always receives an ad; showing it displays it,
 * completes its video (video modes) and hides it, each step on the main looper.
 */
public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, FULLPAGE, VIDEO, REWARDED_VIDEO }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMode mode;
    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * Every load succeeds in this stub; the StartApp SDK can call onFailedToReceiveAd when no ad
     * is available.
     */
    public void loadAd(AdMode mode, final AdEventListener listener) {
        this.mode = mode;
        handler.post(new Runnable() {
            public void run() {
                ready = true;
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) return false;
        ready = false;
        handler.post(new Runnable() {
            public void run() {
                listener.adDisplayed(StartAppAd.this);
                if ((mode == AdMode.VIDEO || mode == AdMode.REWARDED_VIDEO) && videoListener != null)
                    videoListener.onVideoCompleted();
                listener.adHidden(StartAppAd.this);
            }
        });
        return true;
    }
}
