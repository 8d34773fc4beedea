/*
 * Reads float, int, boolean and color values from a TypedArray only when the parser's current
 * element carries the named attribute. If the attribute is absent, each getter returns the
 * caller's default without consulting the array.
 */
package org.valmedex;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

class AttributeReader {
    public static float getFloatAttribute(TypedArray a, XmlPullParser p, String name, int index, float defValue) {
        return hasAttribute(p, name) ? a.getFloat(index, defValue) : defValue;
    }

    public static int getIntAttribute(TypedArray a, XmlPullParser p, String name, int index, int defValue) {
        return hasAttribute(p, name) ? a.getInt(index, defValue) : defValue;
    }

    public static boolean getBooleanAttribute(TypedArray a, XmlPullParser p, String name, int index, boolean defValue) {
        return hasAttribute(p, name) ? a.getBoolean(index, defValue) : defValue;
    }

    /**
     * The lookup uses the standard Android resource namespace, so an attribute with the same name
     * in any other namespace counts as absent.
     */
    public static boolean hasAttribute(XmlPullParser p, String name) {
        return p.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static int getColorAttribute(TypedArray a, XmlPullParser p, String name, int index, int defValue) {
        return hasAttribute(p, name) ? a.getColor(index, defValue) : defValue;
    }
}
