/*
 * Callback run when the image ad cannot show its downloaded image.
 */
package org.valmedex;

public abstract class FallbackAction {
    public abstract void onFallback();
}
