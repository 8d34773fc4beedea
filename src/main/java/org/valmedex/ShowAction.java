/*
 * Callback the overlay calls when the close button becomes active.
 */
package org.valmedex;

public abstract class ShowAction {
    public abstract void onCloseShown();
}
