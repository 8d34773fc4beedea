package org.valmedex;

/** Preference keys of the overlays. */
public class PrefKeys {

    /**
     * The edge button's position is stored under two keys, one per axis.
     */
    public static final String EDGE_POSITION_X = "edge_position_x";
    public static final String EDGE_POSITION_Y = "edge_position_y";
}
