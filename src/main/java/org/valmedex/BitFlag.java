/*
 * Immutable flag values with one constant per single bit from 0x1 to 0x10, plus a zero NONE;
 * because the constructor is private, these constants are the only instances.
 */
package org.valmedex;

public class BitFlag implements org.valmedex.FlagValued {
    public static final BitFlag NONE = new BitFlag(0x0);
    public static final BitFlag BIT_1 = new BitFlag(0x1);
    public static final BitFlag BIT_2 = new BitFlag(0x2);
    public static final BitFlag BIT_4 = new BitFlag(0x4);
    public static final BitFlag BIT_8 = new BitFlag(0x8);
    public static final BitFlag BIT_16 = new BitFlag(0x10);
    private final int value;

    private BitFlag( int value ) {
        this.value = value;
    }

    /**
     * Maps a raw int back to its shared constant, so results can be compared with ==; a combined
     * value such as 0x3, or any other unlisted int, returns null.
     */
    public static BitFlag fromValue(int value) {
        switch ( value ) {
            case 0x0:
                return BitFlag.NONE;
            case 0x1:
                return BIT_1;
            case 0x2:
                return BIT_2;
            case 0x4:
                return BIT_4;
            case 0x8:
                return BIT_8;
            case 0x10:
                return BIT_16;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
