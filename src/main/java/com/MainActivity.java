package com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.search.VideoSearchActivity;
import com.garnolia.video.player.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.valmedex.AdRequest;
import org.valmedex.AdRequestBuilder;
import org.valmedex.AdManager;
import org.valmedex.CallEndDialog;
import org.valmedex.CallEndPrefs;
import org.valmedex.NativeAdViewBuilder;
import org.valmedex.SessionUtil;
import org.valmedex.DrawerActivity;
import org.valmedex.SuggestionTextWatcher;
import org.valmedex.CategoryCacheCallback;
import org.valmedex.AdLoadListener;
import org.valmedex.SearchActionListener;
import org.valmedex.SearchBoxClickListener;
import org.valmedex.VoiceClickListener;
import org.valmedex.HistoryCallback;
import org.valmedex.SearchCallback;
import org.valmedex.UiUpdateRunnable;
import org.valmedex.ExitTimeoutRunnable;
import org.valmedex.InterstitialListener;
import org.valmedex.PermissionPollTask;
import org.valmedex.HistoryAdapter;
import org.valmedex.Category;
import org.valmedex.CategoryGridFragment;
import org.valmedex.ChannelsFragment;
import org.valmedex.VideoFragment;
import org.valmedex.PornFragment;
import org.valmedex.SearchTask;
import org.valmedex.EncodedStringConstants;
import org.valmedex.AppContextHolder;
import org.valmedex.NetworkClient;
import org.valmedex.PrefsUtils;
import org.valmedex.ThreadUtils;
import org.valmedex.AppUtils;
import android.support.v4.app.FragmentTransaction;

/**
 * Main screen with a drawer of four tabs (videos, categories, channels, and the fourth fragment),
 * a search overlay with history, native and interstitial ads, and a press-back-twice exit.
 */
public class MainActivity extends DrawerActivity {

    private View rootView;
    private RelativeLayout headerLayout;
    private RelativeLayout tabContent;
    private RelativeLayout searchLayout;
    private ImageButton searchButton;
    private TextView titleText;
    private EditText searchInput;
    private RelativeLayout searchContainer;
    private RecyclerView recyclerView;
    private ImageView clearButton;
    private ImageView voiceButton;

    private HistoryAdapter historyAdapter;
    private List<String> history;

    private boolean searchMode;

    /**
     * 0 is the video tab, 1 categories, 2 channels and 3 the fourth tab. The search button shows
     * only on tab 0, and each click handler skips work when its tab is already active.
     */
    private int tabIndex;

    private Handler handler = new Handler();
    private long lastSearchTime;
    private boolean resumed;

    /**
     * Together with backPressCount, tracks the two-press exit window; ExitTimeoutRunnable is
     * expected to reset them through the static setters.
     */
    private long lastBackTime = 0;
    private int backPressCount = 0;
    private Toast toast;

    private Handler exitHandler = new Handler();

    public static int setBackPressCount(MainActivity activity, int count) {
        activity.backPressCount = count;
        return count;
    }

    public static long setLastBackTime(MainActivity activity, long time) {
        activity.lastBackTime = time;
        return time;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    /**
     * Cancels any earlier toast so toasts do not queue, opens a 2000 ms exit window, and schedules
     * its reset.
     */
    private void showExitToast() {

        if (toast != null) toast.cancel();
        toast = Toast.makeText(this, getResources().getString(R.string.co), Toast.LENGTH_SHORT);
        toast.show();
        lastBackTime = System.currentTimeMillis();

        backPressCount = 1;
        exitHandler.postDelayed(new ExitTimeoutRunnable(this), 2000);
    }

    private void hideKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showFragmentFor(MainActivity activity, Category category, boolean loadAd) {
        activity.showFragment(category, loadAd);
    }

    public static void updateUiAsyncFor(MainActivity activity, boolean query) {
        activity.updateUiAsync(query);
    }

    private void updateUiAsync(boolean query) {
        runOnUiThread(new UiUpdateRunnable(this, query));
    }

    public void loadBanner() {
        AdManager.getInstance(this).loadAd(this, createNativeAdRequest(), new AdLoadListener(this));
    }

    /**
     * Builds the request with the interstitial ad id that maybeShowInterstitial uses.
     */
    private AdRequest createInterstitialRequest() {
        Context context = AppContextHolder.getAppContext();
        return new AdRequestBuilder(context, EncodedStringConstants.INTERSTITIAL_AD_ID).build();
    }

    private AdRequest createNativeAdRequest() {
        Context context = AppContextHolder.getAppContext();
        AdRequestBuilder builder = new AdRequestBuilder(context, EncodedStringConstants.NATIVE_AD_ID);
        // The native ad is placed into the header layout, so createContentView must have bound
        // headerLayout before any loadBanner call.
        builder.setContainer(headerLayout).setMuted(false).setPreload(true).setShowIcon(true).setShowMedia(true).setClickable(true);
        builder.setViewBinder(new NativeAdViewBuilder(context)
                .layout(R.layout.c0)
                .titleId(R.id.jo).bodyId(R.id.fj).iconId(R.id.jp)
                .mediaId(R.id.fh).callToActionId(R.id.fc).adChoicesId(R.id.fd).sponsoredId(R.id.fe));
        return builder.build();
    }

    private void maybeShowRatePrompt() {
        if (promptState > -1) {
            long last = PrefsUtils.getLong(EncodedStringConstants.PREF_LAST_RATE_PROMPT_TIME, new Date().getTime() - 2000);
            boolean canShow = new Date().getTime() - last > 1000;
            if (canShow) {
            }
        }
    }

    private void prefetchCategories() {
        NetworkClient.getInstance().fetch(EncodedStringConstants.CATEGORIES_ENDPOINT, new CategoryCacheCallback(this));
    }

    @Override
    public View createContentView() {
        // showFragment runs before the listener and recycler setup, and it needs titleText and
        // searchButton, so those lookups must come first.
        rootView = LayoutInflater.from(this).inflate(R.layout.a7, null);
        titleText = (TextView) rootView.findViewById(R.id.dt);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.eo);
        tabContent = (RelativeLayout) rootView.findViewById(R.id.ek);
        searchLayout = (RelativeLayout) rootView.findViewById(R.id.e8);
        searchButton = (ImageButton) rootView.findViewById(R.id.em);
        searchInput = (EditText) rootView.findViewById(R.id.e9);
        searchContainer = (RelativeLayout) rootView.findViewById(R.id.ep);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.eq);
        clearButton = (ImageView) rootView.findViewById(R.id.e_);
        voiceButton = (ImageView) rootView.findViewById(R.id.ea);

        showFragment(null, true);
        bindListeners();
        setupRecycler();
        return rootView;
    }

    /**
     * A null category shows the unfiltered video list with the default title; otherwise the
     * category id is passed as a fragment argument and its name is added to the title.
     */
    private void showFragment(Category category, boolean loadAd) {
        FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
        VideoFragment videoFragment = new VideoFragment();
        if (category != null) {
            Bundle args = new Bundle();
            args.putString(EncodedStringConstants.ARG_CATEGORY_ID, category.getId());
            videoFragment.setArguments(args);
            titleText.setText(getString(R.string.cf) + " " + category.getName());
        } else {
            titleText.setText(getString(R.string.c2));
        }
        transaction.replace(R.id.en, videoFragment);
        transaction.commit();
        updateSearchButton();
        if(loadAd) {
            loadBanner();
        }
    }

    public void showCategory(Category category) {
        // A category's list is none of the four tabs, so each of them, Categories included, opens again.
        tabIndex = -1;
        showFragment(category, true);
    }

    private void exitSearch() {
        searchMode = false;
        updateSearchView();
        updateUiAsync(false);
    }

    /**
     * Entering search clears the input and hides the keyboard; leaving it only swaps which layout
     * is visible.
     */
    private void updateSearchView() {
        if (searchMode) {
            searchLayout.setVisibility(View.VISIBLE);
            tabContent.setVisibility(View.GONE);
            searchInput.setText("");
            hideKeyboard(this, searchInput);
        } else {
            searchLayout.setVisibility(View.GONE);
            tabContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without play permission the button is always hidden; otherwise it shows only on tab 0.
     */
    private void updateSearchButton() {
        boolean canSearch = AppUtils.checkPlayPermission();
        if (!canSearch) {
            searchButton.setVisibility(View.GONE);
        } else {
            if (tabIndex == 0) {
                searchButton.setVisibility(View.VISIBLE);
            } else {
                searchButton.setVisibility(View.GONE);
            }
        }
    }

    private void bindListeners() {
        searchInput.addTextChangedListener(new SuggestionTextWatcher(this));
        searchInput.setOnEditorActionListener(new SearchActionListener(this));
        searchContainer.setOnClickListener(new SearchBoxClickListener(this));
        voiceButton.setOnClickListener(new VoiceClickListener(this));
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new HistoryAdapter(this);
        history = new ArrayList<>();
        historyAdapter.setItems(history);
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.setCallback(new HistoryCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPlaceholder();
        prefetchCategories();
        // Set true so maybeShowInterstitial does nothing in the first onResume; it can load only
        // after a pause has cleared the flag.
        resumed = true;
        searchMode = false;
        // Asks for the call-end screen while the config allows it and the user has neither accepted nor refused.
        CallEndPrefs callEndPrefs = CallEndPrefs.getInstance();
        if (callEndPrefs.isShowInappSwitch() && !callEndPrefs.isUsingCallEnd() && callEndPrefs.getPreCloseTime() == 0) {
            new CallEndDialog(this).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        maybeShowInterstitial();
        boolean canShow = AppUtils.checkPlayPermission();
        if (!canShow) {
            // Without play permission, PermissionPollTask runs off the main thread only when there is
            // no stored session token, and all three panels are hidden.
            boolean hasSession = !TextUtils.isEmpty(SessionUtil.getToken(AppContextHolder.getAppContext()));
            if (!hasSession) {
                ThreadUtils.runOffMainThread(new PermissionPollTask(this, null));
            }
            setPanelOneVisibility(View.GONE);
            setPanelTwoVisibility(View.GONE);
            setPanelThreeVisibility(View.GONE);
        } else {
            setPanelOneVisibility(View.VISIBLE);
            setPanelTwoVisibility(View.VISIBLE);
            setPanelThreeVisibility(View.VISIBLE);
        }
        maybeShowRatePrompt();
        updateSearchView();
        updateSearchButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Drops any query within 10 seconds of the last accepted one, without queueing it. The first
     * call always passes because lastSearchTime starts at 0.
     */
    public void searchThrottled(String query) {
        if ((System.currentTimeMillis() - lastSearchTime) < 10000) {
            return;
        }
        lastSearchTime = System.currentTimeMillis();
        SearchTask searchTask = new SearchTask();
        searchTask.setCallback(new SearchCallback(this));
        searchTask.search(query);
    }

    public void onSettingsClick(View view) {
        openDrawer();
    }

    public void onShareClick(View view) {
        AppUtils.shareApp();
    }

    @Override
    public void onRecommendClick(View view) {
        super.onRecommendClick(view);
        closeDrawer();
        AppUtils.shareApp();
    }

    public void onCategoriesClick(View view) {
        closeDrawer();
        if (tabIndex != 1) {
            loadBanner();
            FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
            transaction.replace(R.id.en, new CategoryGridFragment());
            transaction.commit();
            titleText.setText(getString(R.string.ce));
            tabIndex = 1;
            updateSearchButton();
            highlightTabTwo();
        }
    }

    public void onChannelsClick(View view) {
        closeDrawer();
        if (tabIndex != 2) {
            loadBanner();
            FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
            transaction.replace(R.id.en, new ChannelsFragment());
            transaction.commit();
            titleText.setText(getString(R.string.cg));
            tabIndex = 2;
            updateSearchButton();
            highlightTabThree();
        }
    }

    public void onPornClick(View view) {
        closeDrawer();
        if (tabIndex != 3) {
            loadBanner();
            FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
            transaction.replace(R.id.en, new PornFragment());
            transaction.commit();
            titleText.setText(getString(R.string.f8));
            tabIndex = 3;
            updateSearchButton();
            highlightTabFour();
        }
    }

    @Override
    public void onSetup() {

    }

    public void onVideoClick(View view) {
        closeDrawer();
        // Unlike the other tabs, the ad load here happens inside showFragment.
        if (tabIndex != 0) {
            showFragment(null, true);
            titleText.setText(getString(R.string.c2));
            tabIndex = 0;
            updateSearchButton();
            highlightTabOne();
        }
    }

    public void onSearchClick(View view) {
        searchMode = true;
        updateSearchView();
    }

    public void onMainBack(View view) {
        searchMode = false;
        updateSearchView();
        updateUiAsync(false);
    }

    /**
     * Search mode is closed before the results screen opens, so returning shows the tabs.
     */
    public void openSearchResults(String query) {
        exitSearch();
        Intent intent = new Intent(this, VideoSearchActivity.class);
        intent.putExtra(EncodedStringConstants.EXTRA_QUERY, query);
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setupPlaceholder() {
    }

    public void maybeShowInterstitial() {
        if (!resumed) {
            // Defaults to 1 when unset; only an exact count of 3 loads the interstitial, and only
            // when called while the activity is not resumed.
            int count = PrefsUtils.getInt(EncodedStringConstants.PREF_OPEN_COUNT, 1);
            if (count == 3) {
                AdManager.getInstance(this).loadAd(this, createInterstitialRequest(), new InterstitialListener(this));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is always consumed here. In search mode it leaves search; otherwise the first press
        // starts the exit window and a second press within 2000 ms finishes. A later press with a
        // nonzero count does nothing until the reset runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchMode) {
                searchMode = false;
                updateSearchView();
                updateUiAsync(false);
            } else if (backPressCount == 0) {
                showExitToast();
            } else {
                // A second back press within two seconds closes the app
                if ((System.currentTimeMillis() - lastBackTime) <= 2000) {
                    // The pending reset is cancelled so it cannot run against a finishing
                    // activity.
                    exitHandler.removeCallbacksAndMessages(null);
                    if (toast != null) toast.cancel();
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static EditText getSearchInput(MainActivity activity) {
        return activity.searchInput;
    }

    public static RelativeLayout getSearchContainer(MainActivity activity) {
        return activity.searchContainer;
    }

    public static ImageView getClearButton(MainActivity activity) {
        return activity.clearButton;
    }

    public static ImageView getVoiceButton(MainActivity activity) {
        return activity.voiceButton;
    }

    public static HistoryAdapter getHistoryAdapter(MainActivity activity) {
        return activity.historyAdapter;
    }

    public static List<String> getHistory(MainActivity activity) {
        return activity.history;
    }
}
