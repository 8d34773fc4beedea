/*
 * Callback the overlay fires once its content has finished appearing.
 */
package org.valmedex;

public abstract class ExpandCallback {
    public abstract void onExpandComplete();
}
