package org.valmedex;

import android.support.v4.graphics.PathParser;

/** A path element of a vector drawable: its name and its parsed path data. */
abstract class VectorPath {
    String pathName;
    /**
     * pathData is null until path data is read or copied in.
     */
    PathParser.PathDataNode[] pathData;

    VectorPath() {
    }

    VectorPath(VectorPath copy) {
        pathName = copy.pathName;
        // The nodes are copied deeply, so changing the copy leaves the original path unchanged.
        pathData = PathParser.deepCopyNodes(copy.pathData);
    }

    public boolean isClipPath() {
        return false;
    }
}
