/*
 * Holds one int constant, miscId, so other code can refer to it by name.
 */
package org.valmedex;

public final class MiscRes {
    public static final int miscId = 2131296669;
}
