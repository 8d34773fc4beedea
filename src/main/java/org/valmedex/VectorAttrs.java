package org.valmedex;

/** Attributes of a vector drawable's clip-path element, in index order: name, then path data. */
final class VectorAttrs {
    /**
     * The order here is the index order: readAttributes reads 0 as the name and 1 as the path
     * data.
     */
    static final int[] CLIP_PATH = {android.R.attr.name, android.R.attr.pathData};
}
