/*
 * Callback told when the image ad's download started by load() succeeds.
 */
package org.valmedex;

public abstract class OnLoadedCallback {
    public abstract void onLoaded();
}
