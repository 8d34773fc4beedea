package org.valmedex;

/** Ad placements of the record screen. */
public final class AdSlots {

    /**
     * Placement ids passed as slot names; renaming one changes which placement is requested.
     */
    public static final String INTERSTITIAL = "data_record_interstitial";
    public static final String NATIVE = "data_record_native";
}
