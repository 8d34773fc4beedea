/*
 * Reads the clip path element of a vector drawable. inflate returns unchanged unless the element
 * has a pathData attribute; otherwise it reads the name and the path data from the styled
 * attributes and recycles the array. isClipPath marks the object as a clip path.
 */
package org.valmedex;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.content.res.TypedArrayUtils;
import android.support.v4.graphics.PathParser;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

class VectorClipPath extends VectorPath {

    public VectorClipPath() {
    }

    /**
     * Copies through VectorPath's copy constructor; this class adds no fields of its own.
     */
    public VectorClipPath(VectorClipPath copy) {
        super(copy);
    }

    private void readAttributes(TypedArray arr) {
        // Index 0 holds the name and index 1 the path data, following the order of
        // VectorAttrs.CLIP_PATH; a missing attribute leaves the current field as it was.
        String value = arr.getString(0);
        if (value != null) {
            pathName = value;
        }
        value = arr.getString(1);
        if (value != null) {
            // The path is stored as parsed PathParser nodes rather than as the raw string.
            pathData = PathParser.createNodesFromPathData(value);
        }
    }

    public void inflate(Resources r, AttributeSet attrs, Resources.Theme theme, XmlPullParser parser) {
        if (!AttributeReader.hasAttribute(parser, "pathData")) {
            return;
        }
        TypedArray arr = TypedArrayUtils.obtainAttributes(r, theme, attrs, VectorAttrs.CLIP_PATH);
        readAttributes(arr);
        arr.recycle();
    }

    @Override
    public boolean isClipPath() {
        return true;
    }
}
