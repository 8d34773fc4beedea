/*
 * Runs a full-screen splash screen that plays a staged text, card and pulse animation over a
 * dimmed window while a native ad loads into adLayout. onCreate sets up the window and views,
 * records the launch in UserStore, schedules a timeout and the first handler messages, then starts
 * the ad load. The animation moves forward only through coreHandler: beginSequence re-sends
 * message 0 every 600 ms and advanceStep re-sends message 1 every 800 ms, and both do nothing once
 * started is false. Some stages are never chosen by advanceStep and run only through the static
 * accessors at the bottom. onDestroy clears every pending message and logs how many whole seconds
 * the screen lived.
 */
package com.daldavel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.valmedex.AdConfig;
import org.valmedex.AdManager;
import org.valmedex.AdRequest;
import org.valmedex.AdRequestBuilder;
import org.valmedex.AnimUtils;
import org.valmedex.AppUtils;
import org.valmedex.AppConfig;
import org.valmedex.BrandShownListener;
import org.valmedex.Drawables;
import org.valmedex.EventLogger;
import org.valmedex.Layouts;
import org.valmedex.NativeAdViewBuilder;
import org.valmedex.NoticeCardListener;
import org.valmedex.OverlayFadeListener;
import org.valmedex.PulseEndListener;
import org.valmedex.SplashSkipClickListener;
import org.valmedex.SplashAdListener;
import org.valmedex.SplashHandler;
import org.valmedex.SplashTimeoutRunnable;
import org.valmedex.Strings;
import org.valmedex.TextLayerFadeListener;
import org.valmedex.UserStore;
import org.valmedex.ViewIds;

/**
 * 开屏页：播放开屏动画并加载广告。
 */
public class SplashActivity extends Activity {
    /**
     * Holds the inflated notice and user cards and each pulse layer; the cards slide in starting
     * from this container's current height.
     */
    private RelativeLayout cardContainer;
    /**
     * Receives every stage TextView, so fading this one container hides all stacked lines at once.
     */
    private RelativeLayout textContainer;
    private RelativeLayout adLayout;
    private RelativeLayout bannerLayout;
    private ImageView skipButton;
    private ImageView logoView;
    private ImageView spinnerView;
    /**
     * Counts advanceStep calls; values 1 to 6 pick a stage, and higher values pick none while the
     * loop keeps running.
     */
    private int stepIndex;
    private boolean initialized;
    /**
     * Gates both animation loops; set in onCreate and changed from outside only through
     * setStarted.
     */
    private boolean started;
    /**
     * Wall-clock milliseconds at creation, subtracted in onDestroy to get the shown duration.
     */
    private long startTime;
    /**
     * Both the handler and the timeout runnable take this activity at field initialisation, before
     * onCreate runs.
     */
    private Handler coreHandler = new SplashHandler(this);
    private Runnable timeoutRunnable = new SplashTimeoutRunnable(this);
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ARGB colour with alpha 0x4d (77 of 255, about 30%) over black, giving a dimmed backdrop.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(Layouts.activitySplash);
        bindViews();
        setupSkipButton();
        // Must be true before the first messages arrive, or beginSequence and advanceStep would
        // return without doing anything.
        started = true;
        startTime = System.currentTimeMillis();
        EventLogger.logEvent(AdConfig.eventSplashOpen);
        // 启动页等待时间（秒），没有配置时默认20.
        int timeoutSeconds = (AppConfig.instance == null) ? 20 : AppConfig.instance.getSplashTimeoutSeconds();
        // Seconds become milliseconds: the default 20 gives 20000 ms, and a configured 5 gives
        // 5000 ms.
        coreHandler.postDelayed(timeoutRunnable, timeoutSeconds * 1000);
        // Uses the same message codes that beginSequence and advanceStep re-send, giving both
        // loops their first tick after 500 ms.
        coreHandler.sendEmptyMessageDelayed(0, 500);
        coreHandler.sendEmptyMessageDelayed(1, 500);
        // 得到传值的name.
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and that null is still handed
            // to setName.
            userName = intent.getStringExtra("name");
            // 缓存传入的name.
            UserStore.getInstance().setName(userName);
        }
        // 记录开屏次数.
        UserStore.getInstance().refresh();
        // The count is read after refresh and written back one higher, so a stored 3 becomes 4.
        int launchCount = UserStore.getInstance().getLaunchCount();
        UserStore.getInstance().setLaunchCount(launchCount + 1);
        loadAd();
        initialized = true;
    }

    // 绑定控件.
    private void bindViews() {
        cardContainer = (RelativeLayout) findViewById(ViewIds.cardContainer);
        textContainer = (RelativeLayout) findViewById(ViewIds.textContainer);
        adLayout = (RelativeLayout) findViewById(ViewIds.adLayout);
        bannerLayout = (RelativeLayout) findViewById(ViewIds.bannerLayout);
        skipButton = (ImageView) findViewById(ViewIds.skipButton);
        // 根据配置显示或隐藏跳过按钮.
        if (AppConfig.instance != null ? AppConfig.instance.isSkipVisible() : false) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.INVISIBLE);
        }
        logoView = (ImageView) findViewById(ViewIds.logo);
        spinnerView = (ImageView) findViewById(ViewIds.spinner);
    }

    // 跳过点击事件.
    private void setupSkipButton() {
        skipButton.setOnClickListener(new SplashSkipClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the re-posting loops and the pending timeout along with the screen.
        coreHandler.removeCallbacksAndMessages(null);
        // Integer division truncates, so 7999 ms is logged as 7.
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        // Concatenating with an empty string turns the long into the string value the logger
        // takes.
        EventLogger.logEventValue(AdConfig.eventSplashDuration, "" + duration);
    }

    AdRequest buildAd(String placementId) {
        // The request asks for a 300 by 250 ad placed into adLayout.
        AdRequestBuilder builder =
                new AdRequestBuilder(this, placementId).setSize(300, 250).setContainer(adLayout);
        // Maps each native ad asset (headline, body, icon, media, button, advertiser, rating,
        // price, store) to a view id inside the nativeAd layout.
        NativeAdViewBuilder nativeAdViewBuilder =
                new NativeAdViewBuilder(this).setLayoutId(Layouts.nativeAd)
                        .setHeadlineId(ViewIds.nativeHeadline)
                        .setBodyId(ViewIds.nativeBody)
                        .setIconId(ViewIds.nativeIcon)
                        .setMediaId(ViewIds.nativeMedia)
                        .setCallToActionId(ViewIds.nativeCallToAction)
                        .setAdvertiserId(ViewIds.nativeAdvertiser)
                        .setStarRatingId(ViewIds.nativeStarRating)
                        .setPriceId(ViewIds.nativePrice)
                        .setStoreId(ViewIds.nativeStore);
        return builder.setNativeAdView(nativeAdViewBuilder).build();
    }

    public void loadAd() {
        AdManager.getInstance(this)
                .load(this, buildAd(AdConfig.splashPlacementId), new SplashAdListener(this));
    }

    /**
     * Each call adds a new pulse layer and queues message 0 again after 600 ms, so while started
     * stays true a ring starts every 600 ms and its 1000 ms animation overlaps the next one.
     */
    private void beginSequence() {
        if (started) {
            showSpinner();
            coreHandler.sendEmptyMessageDelayed(0, 600);
        }
    }

    /**
     * Increments first, so the first call shows stage 1 (welcome) and the sixth fades the text
     * layer; a seventh call hits no case.
     */
    private void advanceStep() {
        if (!started) {
            return;
        }
        stepIndex++;
        switch (stepIndex) {
            case 1:
                showWelcome();
                break;
            case 2:
                showSlogan();
                break;
            case 3:
                showSubtitle();
                break;
            case 4:
                fadeOutOverlay();
                break;
            case 5:
                showCaption();
                break;
            case 6:
                fadeOutTextLayer();
                break;
        }
        // Re-sent even after stage 6, so ticks keep coming every 800 ms until started is false or
        // onDestroy clears the handler.
        coreHandler.sendEmptyMessageDelayed(1, 800);
    }

    private void showWelcome() {
        TextView welcomeText = new TextView(this);
        welcomeText.setText(getString(Strings.welcome));
        welcomeText.setTextSize(14);
        welcomeText.setTextColor(Color.WHITE);
        textContainer.addView(welcomeText);
        // Slides up from the container height to 0 while fading in over 500 ms; the height is read
        // at call time, so a container not yet laid out gives no slide.
        AnimUtils.animateInt(welcomeText, "translation_y", null, null, 500,
                new int[]{textContainer.getHeight(), 0});
        AnimUtils.animateFloat(welcomeText, "alpha", null, null, 500, 0f, 1f);
    }

    /**
     * Not chosen by advanceStep; reached through runShowBrand. BrandShownListener is attached to
     * the 500 ms fade-in.
     */
    private void showBrand() {
        logoView.setImageResource(Drawables.brandLogo);
        TextView brandText = new TextView(this);
        brandText.setText(getString(Strings.brand));
        brandText.setTextSize(14);
        brandText.setTextColor(Color.WHITE);
        textContainer.addView(brandText);
        AnimUtils.animateFloat(brandText, "alpha", new BrandShownListener(this), null, 500, 0f, 1f);
    }

    /**
     * Swaps the logo and slides in one more line exactly like the welcome stage; reached only
     * through runShowIntroStage.
     */
    private void showIntroStage() {
        logoView.setImageResource(Drawables.introLogo);
        TextView introText = new TextView(this);
        introText.setText(getString(Strings.intro));
        introText.setTextSize(14);
        introText.setTextColor(Color.WHITE);
        textContainer.addView(introText);
        AnimUtils.animateInt(introText, "translation_y", null, null, 500,
                new int[]{textContainer.getHeight(), 0});
        AnimUtils.animateFloat(introText, "alpha", null, null, 500, 0f, 1f);
    }

    /**
     * Inflates a notice card, adds it with a 48 dp top margin and animates translation_y from the
     * container height to 48 dp over 400 ms, with NoticeCardListener attached.
     */
    private void showNoticeCard() {
        View noticeView = android.view.View.inflate(this, Layouts.noticeCard, null);
        ImageView noticeIcon = (ImageView) noticeView.findViewById(ViewIds.noticeIcon);
        TextView noticeContent = (TextView) noticeView.findViewById(ViewIds.noticeText);
        if (!initialized) {
            noticeIcon.setImageResource(Drawables.noticeIcon);
            noticeContent.setText(getString(Strings.notice));
        }
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = AppUtils.dpToPx(48);
        cardContainer.addView(noticeView, lp);
        AnimUtils.animateInt(noticeView, "translation_y",
                new NoticeCardListener(this), null, 400,
                new int[]{cardContainer.getHeight(), AppUtils.dpToPx(48)});
    }

    /**
     * Fades the whole text container from 1 to 0 in 200 ms; identical to fadeOutOverlay except for
     * the listener attached.
     */
    private void fadeOutTextLayer() {
        AnimUtils.animateFloat(textContainer, "alpha",
                new TextLayerFadeListener(this), null, 200, 1f, 0f);
    }

    private void showCaption() {
        TextView captionText = new TextView(this);
        captionText.setText(getString(Strings.caption));
        captionText.setTextSize(14);
        captionText.setTextColor(Color.WHITE);
        textContainer.addView(captionText);
        AnimUtils.animateInt(captionText, "translation_y", null, null, 300,
                new int[]{textContainer.getHeight(), AppUtils.dpToPx(20)});
        AnimUtils.animateFloat(captionText, "alpha", null, null, 300, 0f, 1f);
    }

    private void showSubtitle() {
        TextView subtitleText = new TextView(this);
        subtitleText.setText(getString(Strings.subtitle));
        subtitleText.setTextSize(14);
        subtitleText.setTextColor(Color.WHITE);
        textContainer.addView(subtitleText);
        AnimUtils.animateInt(subtitleText, "translation_y", null, null, 200,
                new int[]{textContainer.getHeight(), AppUtils.dpToPx(40)});
        AnimUtils.animateFloat(subtitleText, "alpha", null, null, 200, 0f, 1f);
    }

    private void fadeOutOverlay() {
        AnimUtils.animateFloat(textContainer, "alpha",
                new OverlayFadeListener(this), null, 200, 1f, 0f);
    }

    private void showSlogan() {
        TextView sloganText = new TextView(this);
        sloganText.setText(getString(Strings.slogan));
        sloganText.setTextSize(14);
        sloganText.setTextColor(Color.WHITE);
        textContainer.addView(sloganText);
        AnimUtils.animateInt(sloganText, "translation_y", null, null, 300,
                new int[]{textContainer.getHeight(), AppUtils.dpToPx(20)});
        AnimUtils.animateFloat(sloganText, "alpha", null, null, 300, 0f, 1f);
    }

    private void showUserCard() {
        View cardView = android.view.View.inflate(this, Layouts.userCard, null);
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = AppUtils.dpToPx(80);
        TextView nameMarkLeft = (TextView) cardView.findViewById(ViewIds.nameMark);
        TextView nameLabel = (TextView) cardView.findViewById(ViewIds.nameLabel);
        TextView nameSuffix = (TextView) cardView.findViewById(ViewIds.nameSuffix);
        TextView namePrefix = (TextView) cardView.findViewById(ViewIds.namePrefix);
        TextView welcomeLabel = (TextView) cardView.findViewById(ViewIds.welcomeLabel);
        if (!initialized) {
            welcomeLabel.setText(getString(Strings.cardTitle));
        }
        // The prefix and suffix carry the quotation marks themselves, so the name is shown between
        // them.
        namePrefix.setText(getString(Strings.namePrefix) + " \" ");
        nameSuffix.setText(" \" " + getString(Strings.nameSuffix));
        // 隐藏左侧标记，去掉名字中的引号.
        nameMarkLeft.setVisibility(View.GONE);
        // Strips every double quote and stores the result back in the field, so Jo"e becomes Joe;
        // a null name is skipped and an empty label is shown.
        if (userName != null) userName = userName.replace("\"", "");
        nameLabel.setText(userName);
        cardContainer.addView(cardView, lp);
        AnimUtils.animateInt(cardView, "translation_y", null, null, 400,
                new int[]{cardContainer.getHeight(), AppUtils.dpToPx(80)});
    }

    /**
     * Adds a 50 dp ring at 53 dp left and 49 dp top that grows from 1 to 2.5 times its size while
     * fading out over 1000 ms; PulseEndListener receives this layer.
     */
    private void showSpinner() {
        ImageView spinnerLayer = new ImageView(this);
        spinnerLayer.setBackgroundResource(Drawables.pulseRing);
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(AppUtils.dpToPx(50), AppUtils.dpToPx(50));
        lp.leftMargin = AppUtils.dpToPx(53);
        lp.topMargin = AppUtils.dpToPx(49);
        cardContainer.addView(spinnerLayer, lp);
        AnimUtils.animateFloat(spinnerLayer, "scale", null, null, 1000, 1f, 2.5f);
        AnimUtils.animateFloat(spinnerLayer, "alpha",
                new PulseEndListener(this, spinnerLayer),
                null, 1000, 1f, 0f);
        // One full turn in 600 ms with a linear interpolator, the same period as the beginSequence
        // loop, so the spinner turns at a steady rate.
        AnimUtils.animateInt(spinnerView, "rotation", null,
                new LinearInterpolator(), 600, new int[]{0, 360});
    }

    // 供处理器、监听器等外部类调用的访问方法.
    public static boolean setStarted(SplashActivity activity, boolean started) {
        // Returns the value just assigned, so callers can use the new flag in an expression.
        return activity.started = started;
    }

    public static void runBeginSequence(SplashActivity activity) {
        activity.beginSequence();
    }

    public static void runAdvanceStep(SplashActivity activity) {
        activity.advanceStep();
    }

    public static RelativeLayout getCardContainer(SplashActivity activity) {
        return activity.cardContainer;
    }

    public static RelativeLayout getTextContainer(SplashActivity activity) {
        return activity.textContainer;
    }

    public static void runShowUserCard(SplashActivity activity) {
        activity.showUserCard();
    }

    public static void runShowBrand(SplashActivity activity) {
        activity.showBrand();
    }

    public static void runShowNoticeCard(SplashActivity activity) {
        activity.showNoticeCard();
    }

    public static void runShowIntroStage(SplashActivity activity) {
        activity.showIntroStage();
    }

    public static RelativeLayout getBannerLayout(SplashActivity activity) {
        return activity.bannerLayout;
    }
}
