package com;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

import org.valmedex.PlayerStateListener;

/**
 * The detail screen's player: the JZ standard player reporting its state changes to one listener.
 */
public class VideoPlayerView extends JZVideoPlayerStandard {

    /**
     * There is at most one listener. A later setStateListener replaces the earlier one, and null
     * turns reporting off.
     */
    private PlayerStateListener stateListener;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateListener(PlayerStateListener listener) {
        stateListener = listener;
    }

    @Override
    public void onPrepared() {
        // The listener is called only after the superclass has handled the change. The same order
        // holds in every override below.
        super.onPrepared();
        if (stateListener != null) stateListener.onPrepared();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (stateListener != null) stateListener.onPlay();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (stateListener != null) stateListener.onPause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (stateListener != null) stateListener.onComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (stateListener != null) stateListener.onError();
    }
}
