/*
 * Holds four int constants under short dimen names, so other code can refer to them by name.
 */
package org.valmedex;

public final class DimenRes {
    public static final int dimenW = 2131165240;
    public static final int dimenS = 2131165239;
    public static final int dimenC = 2131165236;
    public static final int dimenF = 2131165238;
}
