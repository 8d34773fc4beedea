package com;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.valmedex.CipherUtil;
import org.valmedex.ColorIds;
import org.valmedex.ViewIds;
import org.valmedex.StringIds;
import org.valmedex.ShortcutManager;
import org.valmedex.ShortcutHelper;
import org.valmedex.AppInfo;
import org.valmedex.ListUtils;
import org.valmedex.AdapterObserver;
import org.valmedex.SelectItemClickListener;
import org.valmedex.ShowAnimatorUpdate;
import org.valmedex.HideAnimatorUpdate;
import org.valmedex.HideAnimatorListener;
import org.valmedex.CloseDialogReceiver;
import org.valmedex.SelectionSavedListener;
import org.valmedex.SelectAdapter;
import org.valmedex.Logger;
import org.valmedex.LoggerFactory;

/**
 * Full-screen window overlay for choosing apps in one of three modes. Mode 0 edits the top apps,
 * mode 1 the home apps, and mode 100 the pinned packages. It is added directly to the
 * WindowManager, not to an activity.
 */
public class TagPickerOverlay extends RelativeLayout implements View.OnClickListener {

    private static final Logger logger = LoggerFactory.getLogger(TagPickerOverlay.class.getSimpleName());
    private static final int ANIMATION_DURATION_MS = 400;
    private View dismissView;
    private LinearLayout panel;
    private TextView titleText;
    private TextView countText;
    private GridView gridView;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    /**
     * Working selection edited by the grid; pendingItems only receives it when the user confirms.
     */
    private List<AppInfo> selectedItems = new ArrayList<>();
    private List<AppInfo> availableItems;
    private List<AppInfo> pendingItems;
    private SelectionSavedListener listener;
    /**
     * Stays -1 until bind runs; any other value than 0, 1 or 100 leaves availableItems and
     * pendingItems unset, and bind then fails on them.
     */
    private int mode = -1;
    /**
     * Registered on attach and unregistered on detach, so the receiver lives only while the
     * overlay is in a window.
     */
    private BroadcastReceiver closeReceiver = new CloseDialogReceiver(this);

    public TagPickerOverlay(Context context) {
        super(context);
    }

    public TagPickerOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagPickerOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * MATCH_PARENT in both directions with a translucent format lets the dim area around the panel
     * show what lies beneath. The window type comes from ListUtils so it can differ between
     * platform levels.
     */
    private static WindowManager.LayoutParams createWindowParams() {
        return new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                ListUtils.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
    }

    public static View getDismissView(TagPickerOverlay overlay) {
        return overlay.dismissView;
    }

    public static void refreshCountFor(TagPickerOverlay overlay) {
        overlay.refreshCount();
    }

    public static LinearLayout getPanel(TagPickerOverlay overlay) {
        return overlay.panel;
    }

    public static int getMode(TagPickerOverlay overlay) {
        return overlay.mode;
    }

    /**
     * Show and hide both check this, so a tap during either animation is dropped and the two
     * animators never run at the same time.
     */
    private boolean isAnimating() {
        return (this.showAnimator != null && showAnimator.isRunning()) || (hideAnimator != null && hideAnimator.isRunning());
    }

    private void showAnimated() {
        if (!isAnimating()) {
            showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            showAnimator.setDuration(ANIMATION_DURATION_MS);
            showAnimator.setInterpolator(new OvershootInterpolator(0.9f));
            showAnimator.addUpdateListener(new ShowAnimatorUpdate(this));
            showAnimator.start();
        }
    }

    /**
     * Copies the selection into pendingItems, which in modes 0 and 1 is the list returned by
     * ShortcutManager, and then saves it for the current mode. The listener is told only after
     * saving.
     */
    private void commitSelection() {
        pendingItems.clear();
        pendingItems.addAll(selectedItems);
        if (mode == 0) {
            ShortcutManager.getInstance(getContext()).saveTopApps(pendingItems);
        }
        if (mode == 1) {
            ShortcutManager.getInstance(getContext()).saveHomeApps(pendingItems);
        }
        if (mode == 100) {
            ShortcutHelper.setPinnedPackages(ListUtils.toPackageNames(pendingItems));
        }
        if (listener != null) {
            listener.onSelectionSaved();
        }
    }

    public void dismiss() {
        this.hideAnimated();
    }

    /**
     * Must run after inflation, since it uses titleText and gridView set in onFinishInflate.
     */
    public void bind(int viewMode, SelectionSavedListener listener) {
        this.listener = listener;
        this.mode = viewMode;
        switch (mode) {
            case 0:
                titleText.setText(StringIds.topAppsTitle);
                this.availableItems = new ArrayList<>(ListUtils.queryTopApps(this.getContext()));
                this.pendingItems = ShortcutManager.getInstance(this.getContext()).getTopApps();
                break;
            case 1:
                titleText.setText(StringIds.recentAppsTitle);
                this.availableItems = new ArrayList<>(ListUtils.queryInstalledApps(this.getContext()));
                this.pendingItems = ShortcutManager.getInstance(this.getContext()).getHomeApps();
                break;
            case 100:
                titleText.setText(StringIds.recentAppsTitle);
                this.availableItems = new ArrayList<>(ListUtils.filterLaunchable(ListUtils.queryInstalledApps(this.getContext())));
                this.pendingItems = ListUtils.matchPackages(this.availableItems, ShortcutHelper.getPinnedPackages());
                // matchPackages may return null; an empty list keeps the clear/addAll and loops
                // below from failing.
                this.pendingItems = this.pendingItems != null ? this.pendingItems : new ArrayList<>();
                break;
        }
        this.selectedItems.clear();
        this.selectedItems.addAll(this.pendingItems);
        // Move the already selected items to the front of the list
        for (AppInfo item : this.pendingItems) {
            this.availableItems.remove(item);
        }
        for (AppInfo item : this.pendingItems) {
            this.availableItems.add(0, item);
        }
        SelectAdapter selectAdapter = new SelectAdapter(this, this.getContext());
        selectAdapter.registerDataSetObserver(new AdapterObserver(this));
        this.gridView.setAdapter(selectAdapter);
        this.gridView.setOnItemClickListener(new SelectItemClickListener(this, selectAdapter));
        this.refreshCount();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean handled;
        // BACK closes the overlay on release and swallows the event; all other keys go through as
        // usual.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            handled = true;
            this.hideAnimated();
        } else {
            handled = super.dispatchKeyEvent(keyEvent);
        }

        return handled;
    }

    /**
     * Does nothing if already attached, so repeated calls cannot add the view twice. A failure in
     * bind or addView is dropped silently and leaves the overlay hidden.
     */
    public void show(int mode, SelectionSavedListener listener) {
        if (this.getParent() == null) {
            try {
                this.bind(mode, listener);
                ((WindowManager) this.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).addView(this, TagPickerOverlay.createWindowParams());
                this.showAnimated();
            } catch (Exception exception) {
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Closing system dialogs, such as pressing home or opening recents, triggers the receiver
        // built from CloseDialogReceiver.
        CipherUtil.registerReceiver(this.getContext(), this.closeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.dismissArea) {
            this.hideAnimated();
        }
        if (view.getId() == ViewIds.cancelButton) {
            this.hideAnimated();
        }
        // The hide animation starts before saving, but both happen in the same call, so the save
        // does not wait for the animation.
        if (view.getId() == ViewIds.confirmButton) {
            this.hideAnimated();
            this.commitSelection();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CipherUtil.unregisterReceiver(this.getContext(), this.closeReceiver);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dismissView = findViewById(ViewIds.dismissArea);
        dismissView.setOnClickListener(this);
        panel = (LinearLayout) findViewById(ViewIds.contentPanel);
        titleText = (TextView) findViewById(ViewIds.titleText);
        countText = (TextView) findViewById(ViewIds.countText);
        gridView = (GridView) findViewById(ViewIds.appGrid);
        findViewById(ViewIds.cancelButton).setOnClickListener(this);
        findViewById(ViewIds.confirmButton).setOnClickListener(this);
    }

    /**
     * The getParent check and the caught exception let removal run more than once, such as from
     * both the hide animator and a system dialog close, without failing.
     */
    private void removeFromWindow() {
        if (this.getParent() != null) {
            try {
                ((WindowManager) this.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Shows the selection against a fixed limit of 9. The span covers only the character at index
     * 1, so the highlight fits a single-digit count. For example, "(3/9)" colours just "3". Mode
     * 100 has no limit and shows nothing.
     */
    private void refreshCount() {
        if (this.mode != 100) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("(" + this.selectedItems.size() + "/9)");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(ColorIds.countHighlight)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.countText.setText(spannableStringBuilder);
        } else {
            this.countText.setText("");
        }
    }

    /**
     * The hide listener is attached here and not to the show animator, so the window is removed
     * only after hiding.
     */
    public void hideAnimated() {
        if (!isAnimating()) {
            hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            hideAnimator.setDuration(ANIMATION_DURATION_MS);
            hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.9f));
            hideAnimator.addUpdateListener(new HideAnimatorUpdate(this));
            hideAnimator.addListener(new HideAnimatorListener(this));
            hideAnimator.start();
        }
    }

    public static void removeWindowFor(TagPickerOverlay overlay) {
        overlay.removeFromWindow();
    }

    public static List<AppInfo> getAvailableItems(TagPickerOverlay overlay) {
        return overlay.availableItems;
    }

    public static List<AppInfo> getSelectedItems(TagPickerOverlay overlay) {
        return overlay.selectedItems;
    }

}
