/*
 * Holds six int constants under short attr names, so other code can refer to them by name instead
 * of by raw number.
 */
package org.valmedex;

public final class AttrRes {
    public static final int attrF = 2130968660;
    public static final int attrW = 2130968662;
    public static final int attrC = 2130968659;
    public static final int attrS = 2130968661;
    public static final int attrK = 2130968663;
    public static final int attrH = 2130968664;
}
