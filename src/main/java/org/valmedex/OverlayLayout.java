/*
 * Full-screen container showing one content view plus an optional close button that appears after
 * a delay and counts down before it becomes active. show() pads the root and adds the content. It
 * then posts a visibility check that reveals the root, or runs an entrance animation, once the
 * root is on screen, retrying every 1500 ms until then. The close button is built inactive by
 * buildCloseButton(). startCloseCountdown() or its timer later calls setupCloseButton(), which
 * turns the button into a dark X wired to the skip callback. Options come from the inherited
 * PropertyStore, and setContentView() must be called before show().
 */
package org.valmedex;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class OverlayLayout extends PropertyStore {
    Context context;
    View contentView;
    RelativeLayout root;
    RelativeLayout closeContainer;
    TextView closeButton;
    /**
     * Told once, when the close button becomes active.
     */
    ShowAction closeShownCallback;
    /**
     * Called when the active close button or its container is clicked.
     */
    HideAction skipCallback;
    ExpandCallback expandCallback;
    final int closeSizeDp = 14;
    final int closeMarginDp = 14;
    /**
     * Kept so that cancelPendingClose() can cancel the delayed reveal, and the reveal can remove
     * itself after running.
     */
    CloseButtonDelayRunnable closeDelayRunnable;
    /**
     * Whole seconds already shown by the countdown. The timer ticks every 250 ms, so this list
     * makes each number display and pulse only once. The timer resets it when it finishes.
     */
    ArrayList<Integer> shownCountdownValues = new ArrayList<>();

    public OverlayLayout(Context context) {
        this.context = context;
        root = new RelativeLayout(context);
    }

    /**
     * Base close-button size in dp; the button is twice this size and its container three times.
     */
    public int getCloseButtonSize() {
        return 21;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; at density 3, 21
     * dp gives 63 px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Divides by the display density and truncates; for example, at 480 dpi the density is 3, so
     * 300 px gives 100, and at 120 dpi (0.75) 240 px gives 320.
     */
    public int pixelsToDp(int pixels) {
        return (int) (pixels / contentView.getResources().getDisplayMetrics().density);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setCloseShownCallback(ShowAction closeShownCallback) {
        this.closeShownCallback = closeShownCallback;
    }

    public void setSkipCallback(HideAction skipCallback) {
        this.skipCallback = skipCallback;
    }

    public void setExpandCallback(ExpandCallback expandCallback) {
        this.expandCallback = expandCallback;
    }

    public void setListener(ShowAction callback) {
        setCloseShownCallback(callback);
    }

    public void setListener(HideAction callback) {
        setSkipCallback(callback);
    }

    public void setListener(ExpandCallback callback) {
        setExpandCallback(callback);
    }

    public View getView() {
        return getRoot();
    }

    public View getOverlay() {
        return getContentView();
    }

    public int toDp(int pixels) {
        return pixelsToDp(pixels);
    }

    public View getContentView() {
        return this.contentView;
    }

    /**
     * Cancels a close-button reveal that is still waiting for its appearance delay; it has no
     * effect once the reveal has run.
     */
    public void cancelPendingClose() {
        if (root != null) {
            root.removeCallbacks(closeDelayRunnable);
        }
    }

    public View getRoot() {
        return this.root;
    }

    public View getCloseContainer() {
        return this.closeContainer;
    }

    /**
     * Starts the entrance once any part of the root is visible on screen. Otherwise it checks
     * again after interval ms, and VisibilityRetryRunnable passes the same interval on, so checks
     * repeat until the root shows.
     */
    void checkVisibility(final int interval) {
        Rect displayRect = new Rect();
        this.root.getHitRect(displayRect);
        if (this.root.getLocalVisibleRect(displayRect)) {
            animateIn();
        }  else {
            // A fresh Handler on the calling thread's looper schedules the retry.
            Handler handler = new Handler();
            handler.postDelayed(new VisibilityRetryRunnable(this, interval), interval);
        }
    }

    /**
     * Creates the close button and its container in their inactive state, and sets the content
     * view's margins. show() calls it after adding the content, so contentView must already be
     * set.
     */
    private void buildCloseButton() {
        this.closeButton = new TextView(context);
        this.closeContainer = new RelativeLayout(context);
        int closeSize = dpToPx(getCloseButtonSize());

        // mraid ads use a smaller close button
        if (getBoolean("mraidAd")) {
            // MRAID ads shrink the size to 70%, and the compound assignment truncates, so 63 px
            // becomes 44.
            closeSize *= 0.7f;
        }

        this.closeButton.setTextColor(Color.WHITE);

        // The button is twice the size and its container three times, which enlarges the touch
        // area; at 63 px they are 126 and 189 px.
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize * 2, closeSize * 2);

        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeButton.setLayoutParams(closeParams);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setTypeface(closeButton.getTypeface(), Typeface.BOLD);

        int[] colors = new int[]{Color.LTGRAY, Color.DKGRAY};

        applyGradient(colors);
        // The no-op listeners keep both views inert until setupCloseButton() installs the real
        // handlers.
        this.closeButton.setOnClickListener(new NoOpCloseClickListener(this));
        this.closeContainer.setOnClickListener(new NoOpContainerClickListener(this));

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
            closeSize * 3,
            closeSize * 3
        );

        containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.RIGHT_OF, 5);

        closeContainer.setLayoutParams(containerParams);
        closeContainer.addView(closeButton);

        RelativeLayout.LayoutParams contentParams;

        // MRAID content fills the root, while other content keeps its natural height.
        if (getBoolean("mraidAd")) {
            contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            );
        } else {
            contentParams = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            );
        }

        // Either way the content is inset by the close size on every side, leaving room for the
        // button at the top-right.
        contentParams.setMargins(closeSize, closeSize, closeSize, closeSize);
        this.contentView.setLayoutParams(contentParams);
    }

    /**
     * Draws an oval with a 6 px white stroke and alpha 230 of 255.
     */
    private void applyGradient(int[] colors) {
        int strokeWidth = 6;
        GradientDrawable drawable = new GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        );
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(strokeWidth, Color.WHITE);
        drawable.setAlpha(230);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // setBackground needs Jelly Bean; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeButton.setBackground(drawable);
        } else {
            closeButton.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Reached directly when the rotate option is off, or from RotationAnimatorListener after the
     * entrance animation ends.
     */
    final void onExpandComplete() {
        if (this.expandCallback != null) {
            this.expandCallback.onExpandComplete();
        }
    }

    /**
     * With rotate set, the root that show() hid becomes visible as the animation starts. MRAID ads
     * slide in from the right edge over 800 ms. Other ads turn about the Y axis from 270° to 360°
     * over 1200 ms.
     */
    private void animateIn() {
        if (getBoolean("rotate")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ObjectAnimator animator;

                if (getBoolean("mraidAd")) {
                    animator = ObjectAnimator.ofFloat(
                        root,
                        "translationX",
                        root.getWidth(),
                        0
                    );

                    animator.setDuration(800);
                } else {
                    animator = ObjectAnimator.ofFloat(
                        root,
                        "rotationY",
                        270,
                        360
                    );

                    animator.setDuration(1200);
                }
                
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new RotationAnimatorListener(this));
                animator.start();
            }
        } else {
            root.setVisibility(View.VISIBLE);
            onExpandComplete();
        }
    }

    /**
     * With closeButtonDelay set, counts down that many ms in 250 ms ticks, shows the whole seconds
     * left, and activates the button when finished. For example, 5000 ms shows 5, 4, 3, 2, 1.
     * Without the option the button is activated at once. closeButton must already have been
     * built.
     */
    final void startCloseCountdown() {
        if (this.hasInt("closeButtonDelay")) {
            CloseCountdownTimer closeCountdownTimer = new CloseCountdownTimer(
                this,
                this.getInt("closeButtonDelay"),
                250
            );
            closeCountdownTimer.start();
        } else {
            setupCloseButton();
        }
    }

    /**
     * Gives the button its active look, an X on a dark-grey-to-black gradient. It swaps the no-op
     * listeners for ones that call the skip callback, then notifies closeShownCallback.
     */
    final void setupCloseButton() {
        closeButton.setText("X");
        int[] colors = new int[]{
            Color.DKGRAY,
            Color.BLACK
        };
        applyGradient(colors);
        closeButton.setOnClickListener(null);
        closeContainer.setOnClickListener(null);
        closeButton.setOnClickListener(new CloseButtonClickListener(this));
        if (closeShownCallback != null) {
            closeShownCallback.onCloseShown();
        }
        closeContainer.setOnClickListener(new ContainerClickListener(this));
    }

    /**
     * Missing paddingX or paddingY options default to 0. The same horizontal padding applies on
     * the left and right, and the same vertical padding on the top and bottom.
     */
    public void show() {
        int paddingY = 0;
        int paddingX = 0;

        if (this.hasInt("paddingY")) {
            paddingY = this.getInt("paddingY");
        }

        if (this.hasInt("paddingX")) {
            paddingX = this.getInt("paddingX");
        }

        if (getBoolean("rotate")) {
            // With rotate, the root starts invisible and the entrance animation reveals it.
            root.setVisibility(View.INVISIBLE);
        }

        root.setPadding(paddingX, paddingY, paddingX, paddingY);
        root.addView(this.contentView, 0);
        // Posting defers the first visibility check to a later turn of the root's message queue.
        root.post(new VisibilityCheckRunnable(this));

        // Built even when the closeButton option is off, because it also sets the content view's
        // margins.
        buildCloseButton();

        if (getBoolean("closeButton")) {
            if (this.hasInt("closeButtonAppearanceDelay")) {
                // The runnable is stored in a field so that cancelPendingClose() can remove it
                // before it fires.
                closeDelayRunnable = new CloseButtonDelayRunnable(this);
                root.postDelayed(closeDelayRunnable, getInt("closeButtonAppearanceDelay"));
            } else {
                // The countdown starts right before the container is added; both use the views
                // that buildCloseButton() has just made.
                startCloseCountdown();
                root.addView(closeContainer, 1);
            }
        }
    }
}
