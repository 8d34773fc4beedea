/*
 * Holds one path command letter with its numeric parameters, and turns an array of such segments
 * into an android.graphics.Path. toPath walks the segments in order, passing a six-float state
 * array (current point, last control point, subpath start) and the previous command letter into
 * appendSegment. appendSegment repeats each command over its parameter groups. Elliptical arcs go
 * through arcTo, which finds the ellipse center in a rotated frame scaled by the radii, and then
 * through arcToCubics, which approximates the arc with cubic Beziers of at most 45 degrees each.
 */
package org.valmedex;

import android.graphics.Path;
import android.util.Log;

import java.util.Arrays;

public class PathSegment {
    /**
     * Upper-case letters take absolute coordinates and lower-case letters take offsets from the
     * current point; a letter not listed in appendSegment draws nothing.
     */
    char command;
    /**
     * The length must be a multiple of the command's group size (2 for M or L, 6 for C, 7 for A),
     * because appendSegment reads val[k + n] without bounds checks.
     */
    float[] params;

    /**
     * @param command The type of segments (m, M, l, L, etc.)
     * @param params Parameters for the command
     */
    PathSegment(char command, float[] params) {
        this.command = command;
        // Keeps the caller's array itself, so the caller's later edits show up in this segment.
        this.params = params;
    }

    PathSegment(PathSegment source) {
        command = source.command;
        // Copies the array so the new segment and the source can be changed independently.
        params = Arrays.copyOfRange(source.params, 0, source.params.length);
    }

    /** 
     * Converts an elliptical arc to one or more cubic Bezier segments.
     * 
     * cx, cy - the center of the arc 
     * a, b - radii
     * e1x, e1y - the start point
     * theta - the rotation of the arc in radians
     * start, sweep - the start angle and the angular extent
     */
    private static void arcToCubics(final Path p, double cx, double cy, double a, double b, double e1x, double e1y, double theta, final double start, final double sweep) {

        // Maximum of 45 degrees per cubic Bezier segment
        double e2x, e2y;
        // Example: a sweep of pi/2 gives ceil(2) = 2 segments of pi/4 each. A sweep of 0 gives 0
        // segments, so the loop below appends nothing.
        int numSegments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));

        double eta1 = start;
        double eta2 = 0;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        // The derivative of the ellipse point at eta1 is the tangent direction; scaled by alpha,
        // it places the first control point of each cubic.
        double ep1x = (-a * cosTheta * sinEta1) - (b * sinTheta * cosEta1);
        double ep1y = (-a * sinTheta * sinEta1) + (b * cosTheta * cosEta1);

        double anglePerSegment = sweep / numSegments;
        for (int i = 0; i < numSegments; i++) {
            eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            e2x = cx + (a * cosTheta * cosEta2) - (b * sinTheta * sinEta2);
            e2y = cy + (a * sinTheta * cosEta2) + (b * cosTheta * sinEta2);
            double ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2;
            double ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2;
            // Control-point factor for a cubic spanning eta2 - eta1. For a pi/4 step, tan(pi/8) ≈
            // 0.414 and sqrt(4 + 3 * 0.1716) ≈ 2.125, so alpha ≈ 0.7071 * 1.125 / 3 ≈ 0.265.
            double tanDiff2 = Math.tan((eta2 - eta1) / 2);
            double alpha = Math.sin(eta2 - eta1) * (Math.sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3;
            double q1x = e1x + alpha * ep1x;
            double q1y = e1y + alpha * ep1y;
            double q2x = e2x - alpha * ep2x;
            double q2y = e2y - alpha * ep2y;

            p.rLineTo(0, 0);

            p.cubicTo((float) q1x, (float) q1y,
                    (float) q2x, (float) q2y,
                    (float) e2x, (float) e2y);
            // This segment's end point and tangent become the next segment's start, so consecutive
            // cubics meet with matching tangents.
            eta1 = eta2;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }

    /**
     * Draws an elliptical arc from (x0, y0) to (x1, y1); theta is the
     * rotation of the ellipse in degrees.
     */
    private static void arcTo(Path p, float x0, float y0, float x1, float y1, float rx,
            float ry, float theta, boolean largeArcFlag, boolean sweepFlag) {
        // Rotating both endpoints by -theta and dividing by the radii maps the ellipse onto a unit
        // circle, where the center is found from the chord alone.
        double thrad = Math.toRadians(theta);
        double st = Math.sin(thrad);
        double ct = Math.cos(thrad);

        double xc = (x0 * ct + y0 * st) / rx;
        double yc = (-x0 * st + y0 * ct) / ry;
        double xce = (x1 * ct + y1 * st) / rx;
        double yce = (-x1 * st + y1 * ct) / ry;
        double dx = xc - xce;
        double dy = yc - yce;
        // Mid point
        double x = (xc + xce) / 2;
        double y = (yc + yce) / 2;
        // d2 is the squared chord length in the unit-circle frame.
        double d2 = dx * dx + dy * dy;
        // With identical endpoints there is no arc to draw, so the path is left unchanged.
        if (d2 == 0) {
            Log.w("PathParser", " Points are coincident");
            return; // Points are coincident
        }
        // disc * d2 equals 1 - d2/4, the squared distance from the chord midpoint to the circle
        // center. A negative value means the chord is longer than the diameter 2.
        double disc = 1.0 / d2 - 0.25;
        
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + d2);
            // Points are too far apart.
            float adjust = (float) (Math.sqrt(d2) / 1.99999);
            arcTo(p, x0, y0, x1, y1, rx * adjust,
                    ry * adjust, theta, largeArcFlag, sweepFlag);
            return;
        }
        // (sdx, sdy) turned a quarter turn is the vector from the chord midpoint to a candidate
        // center, with length sqrt(1 - d2/4).
        double s2 = Math.sqrt(disc);
        double sdx = s2 * dx;
        double sdy = s2 * dy;

        // Handle the sign cases of largeArcFlag and sweepFlag
        if (largeArcFlag == sweepFlag) {
            // Equal flags place the center on one side of the chord, and unequal flags on the
            // other, which selects one of the two candidate circles.
            x -= sdy;
            y += sdx;
        } else {
            x += sdy;
            y -= sdx;
        }

        // Start angle of the arc around the center
        double th0 = Math.atan2(yc - y, xc - x);

        // End angle of the arc around the center
        double th1 = Math.atan2(yce - y, xce - x);

        // Makes the sweep's sign agree with sweepFlag. Example: thArc = -pi/2 with sweepFlag true
        // becomes 3pi/2.
        double thArc = th1 - th0;
        if (sweepFlag != (thArc >= 0)) {
            if (thArc > 0) {
                thArc -= Math.PI * 2;
            } else {
                thArc += Math.PI * 2;
            }
        }

        // Scale the center back by the radii
        x *= rx;
        y *= ry;

        // After the center is multiplied by the radii, rotating it by theta undoes the frame
        // change and gives the center in path coordinates.
        double tcx = (x * ct - y * st);
        double tcy = (x * st + y * ct);

        // Draw the arc segments
        arcToCubics(p, tcx, tcy, rx, ry, x0, y0, thrad, th0, thArc);
    }

    /**
     * c holds, in order, current x and y, last control point x and y, and subpath start x and y.
     * It is read on entry and written back on exit, so the next call continues from this state.
     */
    private static void appendSegment(
            final Path p, final float[] c, char lastCommand,
            final char cmd, final float[] val) {
        float x = c[0];
        float y = c[1];
        float ctrlPointX = c[2];
        float ctrlPointY = c[3];
        float currentSegmentStartX = c[4];
        float currentSegmentStartY = c[5];
        final int incr;

        // incr is the number of parameters one repetition of the command consumes.
        switch (cmd) {
        case 'A':
        case 'a':
        incr = 7;
        break;
        case 'C':
        case 'c':
        incr = 6;
        break;
        case 'H':
        case 'h':
        case 'V':
        case 'v':
        incr = 1;
        break;
        case 'L':
        case 'M':
        case 'l':
        case 'm':
        case 'T':
        case 't':
        incr = 2;
        break;
        case 'Q':
        case 'q':
        case 'S':
        case 's':
        incr = 4;
        break;
        case 'Z':
        case 'z':
        // Close also moves to the subpath start, so following relative commands are measured from
        // there. Z consumes no parameters, so with an empty array the loop below does nothing.
        p.close();
        p.moveTo(currentSegmentStartX, currentSegmentStartY);
        ctrlPointX = currentSegmentStartX;
        ctrlPointY = currentSegmentStartY;
        x = currentSegmentStartX;
        y = currentSegmentStartY;
        incr = 2;
        break;
        default:
        incr = 2;
        break;
        }

        // The loop runs once per parameter group. Example: 'L' with four values draws two lines.
        for (int k = 0; k < val.length; k += incr) {
            switch (cmd) {
            case 'm':
                x += val[k + 0];
                y += val[k + 1];
                // Only the first pair of a move command starts a new subpath; any further pairs
                // are drawn as lines.
                if (k > 0) {
                    p.rLineTo(val[k + 0], val[k + 1]);
                } else {
                    p.rMoveTo(val[k + 0], val[k + 1]);
                    currentSegmentStartX = x;
                    currentSegmentStartY = y;
                }
                break;
            case 'M':
                x = val[k + 0];
                y = val[k + 1];
                if (k > 0) {
                    p.lineTo(val[k + 0], val[k + 1]);
                } else {
                    p.moveTo(val[k + 0], val[k + 1]);
                    currentSegmentStartX = x;
                    currentSegmentStartY = y;
                }
                break;

            case 'l':
                p.rLineTo(val[k + 0], val[k + 1]);
                x += val[k + 0];
                y += val[k + 1];
                break;
            case 'L':
                p.lineTo(val[k + 0], val[k + 1]);
                x = val[k + 0];
                y = val[k + 1];
                break;

            case 'h':
                p.rLineTo(val[k + 0], 0);
                x += val[k + 0];
                break;
            case 'H':
                p.lineTo(val[k + 0], y);
                x = val[k + 0];
                break;
            case 'v':
                p.rLineTo(0, val[k + 0]);
                y += val[k + 0];
                break;
            case 'V':
                p.lineTo(x, val[k + 0]);
                y = val[k + 0];
                break;

            case 'c':
                p.rCubicTo(val[k + 0], val[k + 1],
                        val[k + 2], val[k + 3],
                        val[k + 4], val[k + 5]);

                // Stores the second control point in absolute terms so that a following S or s can
                // reflect it.
                ctrlPointX = x + val[k + 2];
                ctrlPointY = y + val[k + 3];
                x += val[k + 4];
                y += val[k + 5];

                break;
            case 'C':
                p.cubicTo(val[k + 0], val[k + 1],
                        val[k + 2], val[k + 3],
                        val[k + 4], val[k + 5]);
                x = val[k + 4];
                y = val[k + 5];
                ctrlPointX = val[k + 2];
                ctrlPointY = val[k + 3];
                break;
            case 's':
            {
                float ctrlPointX2 = 0;
                float ctrlPointY2 = 0;
                // The previous control point is reflected only after a cubic command. Otherwise
                // the first control offset stays 0, meaning the first control point is the current
                // point.
                if (lastCommand == 'c' || lastCommand == 's' || lastCommand == 'C' || lastCommand == 'S')
                {
                    ctrlPointX2 = x - ctrlPointX;
                    ctrlPointY2 = y - ctrlPointY;
                }

                p.rCubicTo(ctrlPointX2, ctrlPointY2,
                        val[k + 0], val[k + 1],
                        val[k + 2], val[k + 3]);
                ctrlPointX = x + val[k + 0];
                ctrlPointY = y + val[k + 1];
                x += val[k + 2];
                y += val[k + 3];
            }
            break;
            case 'S':
            {

                if (lastCommand == 'c' || lastCommand == 's' || lastCommand == 'C' || lastCommand == 'S')
                {
                    // x and y temporarily hold the reflected control point and are overwritten
                    // with the end point below. Example: current point (10,10) with previous
                    // control point (6,8) gives (14,12).
                    x = 2 * x - ctrlPointX;
                    y = 2 * y - ctrlPointY;

                }
                p.cubicTo(x, y,
                        val[k + 0], val[k + 1],
                        val[k + 2], val[k + 3]);

                ctrlPointX = val[k + 0];
                ctrlPointY = val[k + 1];
                x = val[k + 2];
                y = val[k + 3];
            }

            break;

            case 'q': {
                float ctrlPointX2, ctrlPointY2;
                ctrlPointX2 = val[k + 0];
                ctrlPointY2 = val[k + 1];
                p.rQuadTo(val[k + 0], val[k + 1],
                        val[k + 2], val[k + 3]);
                ctrlPointX = x + ctrlPointX2;
                ctrlPointY = y + ctrlPointY2;
                x += val[k + 2];
                y += val[k + 3];
            } 
            break;
            case 'Q':
                ctrlPointX = val[k + 0];
                ctrlPointY = val[k + 1];
                p.quadTo(val[k + 0], val[k + 1],
                        val[k + 2], val[k + 3]);
                x = val[k + 2];
                y = val[k + 3];
                break;

            case 'T':
            {
                float ctrlPointXR = x;
                float ctrlPointYR = y;
                // Same reflection as S, but only after a quadratic command. Otherwise the control
                // point is the current point itself.
                if (lastCommand == 'q' || lastCommand == 't' || lastCommand == 'Q' || lastCommand == 'T')
                {
                    ctrlPointXR = 2 * x - ctrlPointX;
                    ctrlPointYR = 2 * y - ctrlPointY;
                }
                p.quadTo(ctrlPointXR, ctrlPointYR,
                        val[k + 0], val[k + 1]);
                ctrlPointX = ctrlPointXR;
                ctrlPointY = ctrlPointYR;
                x = val[k + 0];
                y = val[k + 1];
            }
            break;
            case 't':
            {
                float ctrlPointXR = 0;
                float ctrlPointYR = 0;
                // Relative form of the T case: the reflected control point is kept as an offset
                // from the current point.
                if (lastCommand == 'q' || lastCommand == 't' || lastCommand == 'Q' || lastCommand == 'T')
                {
                    ctrlPointXR = x - ctrlPointX;
                    ctrlPointYR = y - ctrlPointY;
                }
                p.rQuadTo(ctrlPointXR, ctrlPointYR,
                        val[k + 0], val[k + 1]);
                ctrlPointX =  x + ctrlPointXR;
                ctrlPointY =  y + ctrlPointYR;
                x += val[k + 0];
                y += val[k + 1];
            }
            break;
            case 'a':
                // Relative arc: the end offsets val[k+5] and val[k+6] are added to the current
                // point. The other values are rx, ry, rotation in degrees, the large-arc flag and
                // the sweep flag.
                arcTo(p, x, y, val[k + 5] + x,
                        val[k + 6] + y, val[k + 0],
                        val[k + 1], val[k + 2], val[k + 3] != 0,
                        val[k + 4] != 0);
                x +=  val[k + 5];
                y +=  val[k + 6];
                // After an arc, the control point is set to the arc's end point.
                ctrlPointX = x;
                ctrlPointY = y;
                break;
            case 'A':
                arcTo(p,  x, y, val[k + 5], 
                        val[k + 6], val[k + 0],
                        val[k + 1], val[k + 2], val[k + 3] != 0,
                        val[k + 4] != 0);
                x =  val[k + 5];
                y =  val[k + 6];
                ctrlPointX = x;
                ctrlPointY = y;
                break;
            }
            // From the second group on, lastCommand equals cmd, so repeated S or T groups reflect
            // the control point of the group before.
            lastCommand = cmd;
        }

        // Writes the state back for the next appendSegment call.
        c[0] = x;
        c[1] = y;
        c[2] = ctrlPointX;
        c[3] = ctrlPointY;
        c[4] = currentSegmentStartX;
        c[5] = currentSegmentStartY;
    }

    public static void toPath(PathSegment[] source, Path p) {
        // Starting from 'm' means the first segment never reflects a control point, and the
        // zero-filled state makes the first relative command start at (0,0).
        char lastCommand = 'm';
        float[] current = new float[6];
        for (int i = 0; i < source.length; i++) {
            appendSegment(p, current, lastCommand, source[i].command,
                    source[i].params);
            // The letter is passed to the next call so that S, s, T and t can decide whether to
            // reflect.
            lastCommand = source[i].command;
        }
    }

}
