/*
 * Callback told when the image ad's download started by load() fails.
 */
package org.valmedex;

public abstract class OnFailureCallback {
    public abstract void onFailure();
}
