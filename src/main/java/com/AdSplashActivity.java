package com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import org.valmedex.AdManager;
import org.valmedex.AdRequest;
import org.valmedex.AdRequestBuilder;
import org.valmedex.NativeAdViewBuilder;
import org.valmedex.AdViewIds;
import org.valmedex.AdLayoutIds;
import org.valmedex.AdSplashHandler;
import org.valmedex.SkipRunnable;
import org.valmedex.AnimationListener;
import org.valmedex.CloseClickListener;
import org.valmedex.AdLoadCallback;
import org.valmedex.AdConstants;
import org.valmedex.AppConfig;
import org.valmedex.SessionManager;
import org.valmedex.Analytics;
import org.valmedex.SdkUtil;

/**
 * A full‑screen activity that presents a native splash advertisement over a
 * translucent background, together with a Lottie animation and a close button.
 */
public class AdSplashActivity extends Activity {

    /** Root container of the splash screen. */
    private RelativeLayout adContainer;
    /** Lottie animation view. */
    private LottieAnimationView loadingAnimation;
    /** Text view showing a random number between 100 and 199. */
    private TextView countdownText;
    /**
     * Skip label, reachable by helper classes only through getSkipText.
     */
    private TextView skipText;
    /** Button used to close/skip the splash ad. */
    private ImageView closeButton;
    /**
     * Banner container, reachable by helper classes only through getBannerLayout.
     */
    private RelativeLayout bannerLayout;
    /** Container that holds the actual ad view. */
    private RelativeLayout adLayout;

    /**
     * Starts at 0 and is only changed through incrementTickCount.
     */
    private int tickCount;

    /** Main thread handler used for scheduling runnables. */
    private Handler handler = new AdSplashHandler(this);

    /** Set through {@link #setStartTime}; 0 if it was never set. */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this precedes the
        // layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 0x4d alpha over black is 77/255, so about 30% opaque; the previous screen stays visible
        // behind the ad.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(AdLayoutIds.splashActivity);

        initViews();
        setupListeners();
        loadAd();

        // Log the show and count how often the splash was shown today.
        Analytics.logEvent(AdConstants.EVENT_SPLASH_SHOW);
        String today = SdkUtil.getTodayDate();
        // The counter resets to 0 on the first show of a new day, so it counts repeat shows: the
        // third show on one day stores 2.
        if (today.equals(SessionManager.getInstance().getLastShowDate())) {
            int currentCount = SessionManager.getInstance().getShowCount();
            SessionManager.getInstance().setShowCount(currentCount + 1);
        } else {
            SessionManager.getInstance().updateShowDate();
            SessionManager.getInstance().setShowCount(0);
        }
        // Persist once after either branch so the date and count are saved together.
        SessionManager.getInstance().save();

        // Delay before the skip task runs: 8 seconds unless configured.
        int countdownSeconds = 8;
        // Each level of the config may be null; any missing level keeps the 8 second default.
        if (AppConfig.instance != null && AppConfig.instance.getAdSettings() != null
                && AppConfig.instance.getAdSettings().getSplashSettings() != null) {
            countdownSeconds = AppConfig.instance.getAdSettings().getSplashSettings().getSkipDelay();
        }
        // Seconds to milliseconds: 8 gives 8000 ms. A configured 0 or negative delay makes the
        // skip task run as soon as the handler gets to it.
        handler.postDelayed(new SkipRunnable(this), countdownSeconds * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (startTime != 0) {
            // Integer division truncates, so 2999 ms is logged as 2 seconds.
            long elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000;
            Analytics.logEvent(AdConstants.EVENT_SPLASH_DURATION, elapsedSeconds + "");
        }
    }

    /**
     * Initialise all view references and configure the loading animation.  Shows
     * a random number between 100 and 199.
     */
    private void initViews() {
        adContainer = (RelativeLayout) findViewById(AdViewIds.adContainer);
        loadingAnimation = (LottieAnimationView) findViewById(AdViewIds.loadingAnimation);
        loadingAnimation.setAnimation("ec_anim.json");
        loadingAnimation.loop(false);
        loadingAnimation.setImageAssetsFolder("ec_anim_img");
        skipText = (TextView) findViewById(AdViewIds.skipText);

        bannerLayout = (RelativeLayout) findViewById(AdViewIds.bannerLayout);

        countdownText = (TextView) findViewById(AdViewIds.countdownText);
        // nextInt(100) yields 0 to 99, so the shown value is 100 to 199.
        int randomSeconds = new Random().nextInt(100) + 100;
        countdownText.setText(randomSeconds + "");

        closeButton = (ImageView) findViewById(AdViewIds.closeButton);
        adLayout = (RelativeLayout) findViewById(AdViewIds.adLayout);
    }

    /**
     * Assign click listeners and start the loading animation.  Registers the
     * animation listener and close click handler.
     */
    private void setupListeners() {
        loadingAnimation.addAnimatorListener(new AnimationListener(this));
        loadingAnimation.playAnimation();
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Requests the splash ad.
     */
    private void loadAd() {
        AdManager manager = AdManager.getInstance(AdSplashActivity.this);
        // The callback holds this activity and receives the result of the splash placement
        // request.
        manager.loadAd(this, buildAdRequest(AdConstants.SPLASH_PLACEMENT), new AdLoadCallback(this));
    }

    /**
     * Build a 300x250 native {@link AdRequest} shown in {@link #adLayout}.
     *
     * @param placementId the placement of the ad to request.
     */
    AdRequest buildAdRequest(final String placementId) {
        return new AdRequestBuilder(AdSplashActivity.this, placementId)
                .setSize(300, 250)
                .setContainer(adLayout)
                .setViewBinder(new NativeAdViewBuilder(AdSplashActivity.this)
                        .setLayoutId(AdLayoutIds.splashNativeAd)
                        .setTitleId(AdViewIds.adTitle)
                        .setTextId(AdViewIds.adText)
                        .setIconId(AdViewIds.adIcon)
                        .setMediaId(AdViewIds.adMedia)
                        .setAdChoicesId(AdViewIds.adChoices)
                        .setAdvertiserId(AdViewIds.adAdvertiser)
                        .setRatingId(AdViewIds.adRating)
                        .setAdLabelId(AdViewIds.adLabel))
                .build();
    }

    /**
     * Post-increment: returns the count before it is raised, so the first call returns 0.
     */
    public static int incrementTickCount(AdSplashActivity activity) {
        return activity.tickCount++;
    }

    public static RelativeLayout getAdContainer(AdSplashActivity activity) {
        return activity.adContainer;
    }

    public static TextView getSkipText(AdSplashActivity activity) {
        return activity.skipText;
    }

    public static RelativeLayout getBannerLayout(AdSplashActivity activity) {
        return activity.bannerLayout;
    }

    public static RelativeLayout getAdLayout(AdSplashActivity activity) {
        return activity.adLayout;
    }

    public static int getTickCount(AdSplashActivity activity) {
        return activity.tickCount;
    }

    public static Handler getHandler(AdSplashActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the value just assigned; a value of 0 makes onDestroy skip the duration event.
     */
    public static long setStartTime(AdSplashActivity activity, long startTime) {
        return activity.startTime = startTime;
    }
}
