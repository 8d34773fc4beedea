package org.valmedex;

/**
 * Called when an image still loading at show() time fails to load or apply.
 */
public abstract class FinishAction {
    public abstract void onFallback();
}
