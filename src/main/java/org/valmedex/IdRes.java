/*
 * Holds two int constants, fullscreenId and tinyId, so other code can refer to them by name.
 */
package org.valmedex;

public final class IdRes {
    public static final int fullscreenId = 2131231086;
    public static final int tinyId = 2131231087;
}
