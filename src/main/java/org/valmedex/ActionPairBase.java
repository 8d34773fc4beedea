package org.valmedex;

/** The two outcomes of a {@link ResourceLoader} download. */
public abstract class ActionPairBase {
    public abstract void onLoaded();

    public abstract void onFailed();
}
