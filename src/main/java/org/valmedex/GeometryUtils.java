/*
 * Static float and index helpers for touch geometry: modulo and wrapping that follow the divisor's
 * sign, angles in degrees, wrap-around index stepping, and closeness tests. isNear uses a per-axis
 * box, while isCloserThan uses Euclidean distance; EdgeSnapView uses isNear to tell a tap from a
 * drag.
 */
package org.valmedex;

import android.graphics.PointF;

public class GeometryUtils {

    /**
     * The result takes the sign of b: modulo(-1, 4) gives 3 and modulo(5, -4) gives -3.
     */
    public static float modulo(float a, float b) {
        float r = a % b;
        // Also true for -0.0, which this replaces with positive zero.
        if (r == 0) {
            r = 0;
        } else if (signOf(r) != signOf(b)) {
            r += b;
        }
        return r;
    }

    /**
     * Strictly greater, so exactly duration ms after start does not count as elapsed; compares
     * against wall-clock time in milliseconds.
     */
    public static boolean hasElapsed(long start, long duration) {
        return System.currentTimeMillis() - start > duration;
    }

    public static int signOf(float v) {
        return v == 0 ? 0 : (v > 0 ? 1 : -1);
    }

    /**
     * Returns start plus (value - start) wrapped into the sign of length, so the result lies in the
     * range of that length from start. Example: value 7, start 1, length 4 gives 1 + 2 = 3.
     */
    public static float wrapFrom(float value, float start, float length) {
        float remainder = (value - start) % length;
        // A zero remainder returns start exactly, e.g. value 9, start 1, length 4.
        return remainder == 0 ? start : start + (signOf(remainder) != signOf(length) ? remainder + length : remainder);
    }

    /**
     * Angle of the vector that runs from the first point to the second.
     */
    public static float angleBetween(float x1, float y1, float x2, float y2) {
        return angleOf(x2 - x1, y2 - y1);
    }

    /**
     * Returns degrees in (-180, 180]: (0, 0) gives 0, (0, -1) gives -90, (-1, 0) gives 180 and
     * (-1, -1) gives -135.
     */
    public static float angleOf(float x, float y) {
        float r = 0;
        if (x == 0) {
            r = 90 * signOf(y);
        } else if (y == 0) {
            r = x > 0 ? 0 : 180;
        } else {
            double a = Math.toDegrees(Math.atan(y / x));
            // For x < 0 the result is a + 180 or a - 180, the usual atan2 quadrant value.
            if (y > 0) {
                r = (float) (x > 0 ? a : a + 180);
            } else {
                r = (float) (x > 0 ? a : a - 180);
            }
        }
        return r;
    }

    /**
     * Steps back with wrap-around: index 0 of length 5 gives 4. Length is not checked, so index 0
     * of length 0 gives -1.
     */
    public static int previousIndex(int index, int length) {
        int previousIndex = index - 1;
        return previousIndex >= 0 ? previousIndex : length - 1;
    }

    /**
     * Steps forward with wrap-around: index 4 of length 5 gives 0.
     */
    public static int nextIndex(int index, int length) {
        int nextIndex = index + 1;
        return nextIndex < length ? nextIndex : 0;
    }


    /**
     * Strict per-axis test: an offset of 8 accepts differences of 7.9 on both axes but rejects 8
     * on either axis.
     */
    public static boolean isWithinRange(float x1, float y1, float x2, float y2, int offset) {
        return Math.abs(x2 - x1) < offset && Math.abs(y2 - y1) < offset;
    }

    /**
     * Strict Euclidean test: points 3 and 4 apart on the two axes are 5 apart, which is not closer
     * than 5.
     */
    public static boolean isCloserThan(PointF p1, PointF p2, float distance) {
        return distance(p1.x, p1.y, p2.x, p2.y) < distance;
    }

    public static boolean isNear(PointF p1, PointF p2, int offset) {
        return isWithinRange(p1.x, p1.y, p2.x, p2.y, offset);
    }

    public static float distanceBetweenPoints(PointF pointA, PointF pointB) {
        return distance(pointA.x, pointA.y, pointB.x, pointB.y);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(Math.abs(x1 - x2), 2) + Math.pow(Math.abs(y1 - y2), 2));
    }

    public static float angleBetweenPoints(PointF p1, PointF p2) {
        return angleBetween(p1.x, p1.y, p2.x, p2.y);
    }

}
