package com.start.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MainActivity;
import com.garnolia.video.player.R;
import com.ixletro.view.CountdownView;

import org.valmedex.AdManager;
import org.valmedex.AdRequestBuilder;
import org.valmedex.AppContextHolder;
import org.valmedex.AppUtils;
import org.valmedex.LaunchAdListener;
import org.valmedex.LaunchCountdownEndCallback;
import org.valmedex.LaunchSkipClickListener;
import org.valmedex.LaunchTimeoutTask;
import org.valmedex.NativeAdViewBuilder;
import org.valmedex.PollingTask;
import org.valmedex.SessionUtil;
import org.valmedex.WeakLaunchHandler;

/**
 * The launcher: waits for the session, with the splash ad and its skip countdown, then enters the
 * main screen. Without a session it gives up waiting after {@link #TIMEOUT_MILLIS}; a shown ad
 * enters on its own after the skip countdown and two more seconds.
 */
public class SplashActivity extends Activity {
    static final long TIMEOUT_MILLIS = 10000L;
    static final int SKIP_MILLIS = 3000;
    static final String SPLASH_PLACEMENT = "splash";
    private Handler handler;
    private TextView messageText;
    private ViewGroup adContainer;
    private CountdownView skipView;
    private int waitSeconds;
    private boolean entered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        messageText = findViewById(R.id.splash_message);
        adContainer = findViewById(R.id.splash_ad);
        skipView = findViewById(R.id.splash_skip);
        // SKIP_MILLIS also sets the countdown's length: 3000 ms, or three seconds.
        skipView.setColors(0x99000000, getResources().getColor(R.color.splash_arc), AppUtils.dpToPx(12f), SKIP_MILLIS);
        skipView.setCallBack(new LaunchCountdownEndCallback(this));
        skipView.setOnClickListener(new LaunchSkipClickListener(this));
        handler = new WeakLaunchHandler(this);
        // The poll runs at once and the timeout after 10000 ms. Both use the same handler, so
        // onDestroy cancels both.
        handler.post(new PollingTask(this, null));
        handler.postDelayed(new LaunchTimeoutTask(this), TIMEOUT_MILLIS);
        AdManager.getInstance(this).loadAd(this, new AdRequestBuilder(this, SPLASH_PLACEMENT).setContainer(adContainer)
                .setViewBinder(new NativeAdViewBuilder(this).layout(R.layout.ad_splash_native).titleId(R.id.jo)
                        .bodyId(R.id.fj).iconId(R.id.jp).mediaId(R.id.jn).callToActionId(R.id.k7))
                .build(), new LaunchAdListener(this));
    }

    @Override
    protected void onDestroy() {
        // Clears the pending poll, the timeout and the delayed message from onAdShown, so none of
        // them runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void enterApp(SplashActivity splash) {
        // Only the first call starts MainActivity and finishes. Any later call returns here.
        if (splash.entered) {
            return;
        }
        splash.entered = true;
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }

    /** The countdown's end enters only once the session is there; a skip tap always does. */
    public static boolean canEnterApp(SplashActivity splash) {
        // A null or empty session id means there is no session yet.
        return !TextUtils.isEmpty(SessionUtil.getSessionId(AppContextHolder.getAppContext()));
    }

    /** The ad is on screen: the app enters on its own once the skip countdown could have run. */
    public static void onAdShown(SplashActivity splash) {
        splash.adContainer.setVisibility(View.VISIBLE);
        // With SKIP_MILLIS at 3000, the message fires 5000 ms after the ad appears.
        splash.handler.sendEmptyMessageDelayed(0, SKIP_MILLIS + 2000L);
    }

    public static ViewGroup getAdContainer(SplashActivity splash) {
        return splash.adContainer;
    }

    public static CountdownView getSkipView(SplashActivity splash) {
        return splash.skipView;
    }

    public static Handler getHandler(SplashActivity splash) {
        return splash.handler;
    }

    public static TextView getMessageText(SplashActivity splash) {
        return splash.messageText;
    }

    public static void incrementWaitSeconds(SplashActivity splash) {
        splash.waitSeconds++;
    }

    public static int getWaitSeconds(SplashActivity splash) {
        return splash.waitSeconds;
    }
}
