package org.valmedex;

/** Told of each step of an animation (ActionWrapper passes it on as an animator update). */
interface AnimationUpdateCallback {
    /**
     * No value is passed, so the callback learns only that a frame happened.
     */
    void onAnimationUpdate();
}
