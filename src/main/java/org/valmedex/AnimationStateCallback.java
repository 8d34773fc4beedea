package org.valmedex;

/** Told when an animation starts, ends or is cancelled (AnimatorCallbackAdapter). */
interface AnimationStateCallback {
    /**
     * Implementers must supply all three methods; none has a default.
     */
    void onStart();

    void onEnd();

    void onCancel();
}
