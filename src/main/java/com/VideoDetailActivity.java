/*
 * Plays one video on a screen that also shows related videos and two native ads. The video comes
 * either from a direct URL in the launching Intent or, given only a server video id, from metadata
 * fetched through NetworkClient with callback objects built from this activity. onCreate binds the
 * views, reads the Intent and then requests ads, and hasDirectUrl, set while reading the Intent,
 * decides whether loadAds shows the player at once or also requests a banner ad. showViewState
 * switches among three panels, and the public static methods at the end give other classes read
 * and write access to the fields and private steps. onDestroy records a watch event and releases
 * playback.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZVideoPlayer;

import com.garnolia.video.player.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.valmedex.AdManager;
import org.valmedex.AdRequest;
import org.valmedex.AdRequestBuilder;
import org.valmedex.NativeAdViewBuilder;
import org.valmedex.VideoInfoCallback;
import org.valmedex.RelatedVideosCallback;
import org.valmedex.CountdownCallback;
import org.valmedex.RelatedVideoClickListener;
import org.valmedex.AutoPlayListener;
import org.valmedex.AutoPlayListenerAlt;
import org.valmedex.ResultCallback;
import org.valmedex.ResultCallbackImpl;
import org.valmedex.RelatedVideosAdapter;
import org.valmedex.ListBaseActivity;
import org.valmedex.Video;
import org.valmedex.VideoInfo;
import org.valmedex.EncodedStringConstants;
import org.valmedex.AppContextHolder;
import org.valmedex.NetworkClient;
import org.valmedex.PrefsUtils;
import org.valmedex.AppUtils;
import org.valmedex.ContextUtils;
import org.valmedex.EventLogger;

/**
 * Video detail screen: plays a video from a direct URL or by id, and shows
 * related videos and native ads.
 */
public class VideoDetailActivity extends ListBaseActivity {

    /** Player view used to render the primary video. */
    private VideoPlayerView videoPlayer;
    /** Text view displaying the title of the currently playing video. */
    private TextView titleText;
    /** Recycler view containing related videos. */
    private RecyclerView recyclerView;
    /** Status text view. */
    private TextView statusText;
    /** Circular progress view. */
    private CircleProgressView circleProgress;
    /** Container for the info ad. */
    private RelativeLayout infoAdLayout;
    /** Container for the banner ad. */
    private RelativeLayout adBannerLayout;

    /** Holds related video items fetched from the API. */
    private List<Video> relatedVideos = new ArrayList<>();
    /** Cached metadata of the current video. */
    private VideoInfo videoInfo;
    /**
     * Only read and written through setFetching and isFetching below; no method of this class
     * checks it.
     */
    private boolean isFetching;
    /** When set, showPlayer() presses the player's start button. */
    private boolean autoPlayPending;
    /**
     * Only read and written through setHasVideoStarted and hasVideoStarted below.
     */
    private boolean hasVideoStarted;
    /**
     * Cleared in loadAds for direct-URL playback just before showPlayer; otherwise changed only
     * through setPlayerReady.
     */
    private boolean isPlayerReady;
    /** Whether playback was initialised from a direct URL. */
    private boolean hasDirectUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs);

        // FULLSCREEN_ORIENTATION is a static field of the player library, so this landscape
        // setting applies to every JZVideoPlayer in the process, not only this screen's player.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        initViews();

        // loadIntentData must run before refreshContent because it sets hasDirectUrl, which
        // loadAds reads to choose between showing the player and requesting the banner ad.
        loadIntentData();
        refreshContent();
    }

    // --- Logic & Helpers ---

    private void showPlayer() {
        videoPlayer.setVisibility(View.VISIBLE);
        circleProgress.setVisibility(View.GONE);
        adBannerLayout.setVisibility(View.GONE);
        // playVideo clears this flag before starting, so after a server-id video starts, the start
        // button is pressed here only if setAutoPlayPending set it true again.
        if (autoPlayPending) {
            videoPlayer.startButton.performClick();
        }
        statusText.setText(getString(R.string.hn));
    }

    /**
     * Exactly one of three views is made visible: state 0 shows hw, 1 shows e6 and 2 shows hv. Any
     * other value changes nothing. This class uses 0 for missing data, 1 once playback is set up
     * and 2 while the Intent is read.
     */
    private void showViewState(int state) {
        switch (state) {
            case 0:
                findViewById(R.id.e6).setVisibility(View.GONE);
                findViewById(R.id.hw).setVisibility(View.VISIBLE);
                findViewById(R.id.hv).setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.e6).setVisibility(View.VISIBLE);
                findViewById(R.id.hw).setVisibility(View.GONE);
                findViewById(R.id.hv).setVisibility(View.GONE);
                break;
            case 2:
                findViewById(R.id.e6).setVisibility(View.GONE);
                findViewById(R.id.hw).setVisibility(View.GONE);
                findViewById(R.id.hv).setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadIntentData() {
        // State 2 stays on screen until a later step replaces it: playDirectVideo switches to 1 at
        // once, a missing id switches to 0, and with a server id it stays until something calls
        // showViewState again.
        showViewState(2);
        String title = getIntent().getStringExtra(EncodedStringConstants.EXTRA_TITLE);
        String directUrl = getIntent().getStringExtra(EncodedStringConstants.EXTRA_VIDEO_URL);
        String serverVideoId = getIntent().getStringExtra(EncodedStringConstants.EXTRA_VIDEO_ID);
        String thumbnailUrl = getIntent().getStringExtra(EncodedStringConstants.EXTRA_THUMBNAIL_URL);
        videoPlayer.setVisibility(View.VISIBLE);

        // A direct URL wins over a video id: when both extras are present, the id is ignored and
        // no fetch starts. hasDirectUrl is never reset to false, so once true it stays true across
        // retries.
        if (!TextUtils.isEmpty(directUrl)) {
            playDirectVideo(directUrl, title, thumbnailUrl);
            hasDirectUrl = true;
        } else {
            if (TextUtils.isEmpty(serverVideoId)) {
                showViewState(0);
            } else {
                // Each URL is a prefix, the device id, a path and the video id, so for id "42" the
                // string ends with the path constant followed by "42". Both requests are started
                // back to back, without waiting for the first.
                String infoUrl = EncodedStringConstants.VIDEO_INFO_URL + AppUtils.getDeviceId() + EncodedStringConstants.VIDEO_INFO_PATH + serverVideoId;
                String relatedUrl = EncodedStringConstants.RELATED_URL + AppUtils.getDeviceId() + EncodedStringConstants.RELATED_PATH + serverVideoId;
                NetworkClient.getInstance().fetch(infoUrl, new VideoInfoCallback(this));
                NetworkClient.getInstance().fetch(relatedUrl, new RelatedVideosCallback(this));
            }
        }
    }

    private void loadAds() {
        // The info ad is requested on every call, whichever branch follows.
        AdManager.getInstance(this).loadAd(this, buildInfoAd(), new ResultCallback(this));
        if (hasDirectUrl) {
            isPlayerReady = false;
            showPlayer();
        } else {
            AdManager.getInstance(this).loadAd(this, buildBannerAd(), new ResultCallbackImpl(this));
        }
    }

    private void playVideo() {
        // videoInfo stays null until setVideoInfo stores a value, so calling this earlier shows
        // state 0.
        if (videoInfo == null) {
            showViewState(0);
        } else {
            String videoUrl;
            // Quality is chosen in the order 480p, 720p, 1080p. For example, with url_480p empty
            // and url_720p set, 720p is used; if all three are empty, videoUrl is empty and state
            // 0 is shown.
            if (!TextUtils.isEmpty(videoInfo.encodings.url_480p)) {
                videoUrl = videoInfo.encodings.url_480p;
            } else if (!TextUtils.isEmpty(videoInfo.encodings.url_720p)) {
                videoUrl = videoInfo.encodings.url_720p;
            } else {
                videoUrl = videoInfo.encodings.url_1080p;
            }
            if (TextUtils.isEmpty(videoUrl)) {
                showViewState(0);
            } else {
                showViewState(1);
                titleText.setText(videoInfo.title);
                // This passes an empty string as the player's extra argument where playDirectVideo
                // passes the title.
                videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, new Object[]{""});
                Picasso.with(this).load(videoInfo.urlThumbnail).into(videoPlayer.thumbImageView);
                videoPlayer.setStateListener(new AutoPlayListenerAlt(this));
                // Cleared before playback starts so that a later showPlayer does not press start a
                // second time for this video.
                autoPlayPending = false;
                videoPlayer.onEvent(JZUserAction.ON_CLICK_START_ICON);
                videoPlayer.startVideo();
            }
        }
    }

    private void playDirectVideo(String directUrl, String title, String thumbnailUrl) {
        // loadIntentData calls this only with a non-empty URL, so through that caller the state 0
        // branch is not reached.
        if (TextUtils.isEmpty(directUrl)) {
            showViewState(0);
        } else {
            showViewState(1);
            titleText.setText(title);
            videoPlayer.setUp(directUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, new Object[]{title});
            // The thumbnail is optional here and skipped when empty, whereas playVideo always
            // hands videoInfo.urlThumbnail to Picasso.
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                Picasso.with(this).load(thumbnailUrl).into(videoPlayer.thumbImageView);
            }
            videoPlayer.setStateListener(new AutoPlayListener(this));
            videoPlayer.onEvent(JZUserAction.ON_CLICK_START_ICON);
            videoPlayer.startVideo();
        }
    }

    /**
     * The new instance receives only the video id extra, so it takes the server-id path in
     * loadIntentData. finish() then closes this instance so the two screens do not stack.
     */
    private void relaunchWithVideoId(String videoId) {
        Intent intent = new Intent(AppContextHolder.getAppContext(), VideoDetailActivity.class);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_ID, videoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void refreshContent() {
        loadAds();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /** Build the ad request for the details card */
    private AdRequest buildInfoAd() {
        // Both ad builders use the application context rather than this activity. Only the
        // container view ties the ad to this screen.
        Context context = AppContextHolder.getAppContext();

        AdRequestBuilder builder = new AdRequestBuilder(context, EncodedStringConstants.INFO_AD_PLACEMENT);

        NativeAdViewBuilder adViewBuilder = new NativeAdViewBuilder(context)
                .setLayoutId(R.layout.c0)
                .setTitleId(R.id.jo)
                .setTextId(R.id.fj)
                .setIconId(R.id.jp)
                .setCallToActionId(R.id.fh)
                .setAdvertiserId(R.id.fc)
                .setRatingId(R.id.fd)
                .setAdLabelId(R.id.fe);

        // Not closeable, with title, icon, text and call to action shown. The ad is placed in
        // infoAdLayout.
        builder
                .setContainer(infoAdLayout)
                .setCloseable(false)
                .setShowTitle(true)
                .setShowIcon(true)
                .setShowText(true)
                .setShowCallToAction(true)
                .setViewBinder(adViewBuilder);
        return builder.build();
    }

    /** Build the ad request for the banner at the bottom */
    private AdRequest buildBannerAd() {
        Context context = AppContextHolder.getAppContext();

        AdRequestBuilder builder = new AdRequestBuilder(context, EncodedStringConstants.BANNER_AD_PLACEMENT);

        // Unlike the info ad, this layout also binds media and ad-choices views.
        NativeAdViewBuilder adViewBuilder = new NativeAdViewBuilder(context)
                .setLayoutId(R.layout.bv)
                .setTitleId(R.id.jo)
                .setTextId(R.id.fj)
                .setIconId(R.id.jp)
                .setMediaId(R.id.jn)
                .setCallToActionId(R.id.jq)
                .setAdChoicesId(R.id.jm)
                .setAdvertiserId(R.id.fc)
                .setRatingId(R.id.fd)
                .setAdLabelId(R.id.fe);

        builder
                .setContainer(adBannerLayout)
                .setCloseable(false)
                .setShowTitle(true)
                .setShowIcon(true)
                .setShowText(true)
                .setShowCallToAction(true)
                .setViewBinder(adViewBuilder);
        return builder.build();
    }

    @Override
    public void onBackPressed() {
        // Only leave the screen when the player did not consume the back press.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // videoInfo is set only on the server-id path (through setVideoInfo), so direct-URL
        // playback logs nothing here unless that setter was called.
        if (videoPlayer != null && videoInfo != null) {
            // A play position above 1000 ms counts as watched. WATCH_COUNT reads as 1 when absent
            // and is raised by one, capped at 3: absent becomes 2, 2 becomes 3, and 3 or more
            // becomes 3.
            if (videoPlayer.getCurrentPositionWhenPlaying() > 1000) {
                EventLogger.log(EncodedStringConstants.EVENT_VIDEO_WATCHED, EncodedStringConstants.PARAM_VIDEO_ID, videoInfo.id);
                int watchCount = PrefsUtils.getInt(EncodedStringConstants.WATCH_COUNT, 1);
                if (watchCount < 3) watchCount++;
                else watchCount = 3;
                PrefsUtils.putInt(EncodedStringConstants.WATCH_COUNT, watchCount);
            }
        }
        // Playback is released whenever the player exists, direct videos included.
        if (videoPlayer != null) JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSetup() {
    }

    /**
     * A retry repeats the whole start-up sequence, so the info ad is requested again and, on the
     * server-id path, both fetches run again.
     */
    public void onRetryClick(View view) {
        loadIntentData();
        refreshContent();
    }

    public void onShareClick(View view) {
        AppUtils.shareApp();
    }

    public void onDetailsBackListener(View view) {
        finish();
    }

    public void initViews() {
        videoPlayer = findViewById(R.id.j9);
        infoAdLayout = findViewById(R.id.eo);
        adBannerLayout = findViewById(R.id.ed);
        titleText = findViewById(R.id.j_);
        recyclerView = findViewById(R.id.jb);
        statusText = findViewById(R.id.dt);
        circleProgress = findViewById(R.id.eg);
        circleProgress.configure(Color.BLACK, ContextUtils.getColor(this, R.color.el), AppUtils.dpToPx(10.0F), 10000);
        circleProgress.setCallBack(new CountdownCallback(this));
    }

    public void setupRelatedVideos(List<Video> videos) {
        // Each call builds a new two-column grid and a new adapter, replacing whatever list was
        // shown before. The click listener receives both this activity and the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        RelatedVideosAdapter adapter = new RelatedVideosAdapter(this);
        adapter.setItems(videos);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RelatedVideoClickListener(this, adapter));
    }

    /**
     * Each setter returns the value it assigned, the result of the assignment expression itself.
     */
    public static boolean setFetching(VideoDetailActivity activity, boolean fetching) {
        return activity.isFetching = fetching;
    }

    public static boolean isFetching(VideoDetailActivity activity) {
        return activity.isFetching;
    }

    /**
     * Uses the raw List type, so the caller's list is stored as given, with no element type check.
     */
    public static List setRelatedVideos(VideoDetailActivity activity, List list) {
        return activity.relatedVideos = list;
    }

    public static boolean setPlayerReady(VideoDetailActivity activity, boolean ready) {
        return activity.isPlayerReady = ready;
    }

    public static boolean setAutoPlayPending(VideoDetailActivity activity, boolean pending) {
        return activity.autoPlayPending = pending;
    }

    public static boolean setHasVideoStarted(VideoDetailActivity activity, boolean started) {
        return activity.hasVideoStarted = started;
    }

    public static VideoInfo setVideoInfo(VideoDetailActivity activity, VideoInfo info) {
        return activity.videoInfo = info;
    }

    public static List getRelatedVideos(VideoDetailActivity activity) {
        return activity.relatedVideos;
    }

    public static TextView getStatusText(VideoDetailActivity activity) {
        return activity.statusText;
    }

    public static CircleProgressView getCircleProgress(VideoDetailActivity activity) {
        return activity.circleProgress;
    }

    public static VideoPlayerView getVideoPlayer(VideoDetailActivity activity) {
        return activity.videoPlayer;
    }

    public static boolean isPlayerReady(VideoDetailActivity activity) {
        return activity.isPlayerReady;
    }

    public static boolean hasVideoStarted(VideoDetailActivity activity) {
        return activity.hasVideoStarted;
    }

    /**
     * These wrappers let other classes run the private steps playVideo, showPlayer, showViewState
     * and relaunchWithVideoId.
     */
    public static void triggerPlayVideo(VideoDetailActivity activity) {
        activity.playVideo();
    }

    public static boolean isAutoPlayPending(VideoDetailActivity activity) {
        return activity.autoPlayPending;
    }

    public static void showPlayerView(VideoDetailActivity activity) {
        activity.showPlayer();
    }

    public static void showViewStateFor(VideoDetailActivity activity, int state) {
        activity.showViewState(state);
    }

    public static void relaunchWithVideoId(VideoDetailActivity activity, String videoId) {
        activity.relaunchWithVideoId(videoId);
    }
}
