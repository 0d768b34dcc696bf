/*
 * Stores SVG-style path commands as a letter plus a flat float array and replays them onto an
 * android.graphics.Path. toPath walks the nodes in order, carrying the current point, the last
 * curve control point, the subpath start and the previous command letter across nodes, since
 * relative commands, smooth-curve reflections and close all depend on them. Elliptical arcs have
 * no direct Path call, so arcTo converts each one into cubic Bézier segments of at most 45
 * degrees. Upper-case letters take absolute coordinates and lower-case ones take offsets from the
 * current point.
 */
package app.pathparser;

import java.util.Arrays;

import android.graphics.Path;
import android.util.Log;

/**
 * Each node is one command letter and its parameters; params may hold several consecutive
 * parameter groups for the same letter, and toPath draws each group in turn.
 */
public final class PathNode {

    /**
     * The type of the path node.
     */
    public char command;

    /**
     * The float parameters associated with the path node.
     */
    public final float[] params;

    /**
     * Constructs a new PathNode with the specified type and parameters.
     *
     * @param type   the type of the path node
     * @param params the float parameters associated with the path node
     */
    public PathNode(char type, float[] params) {
        command = type;
        // The array is kept by reference, so later changes made by the caller show up in this
        // node.
        this.params = params;
    }

    /**
     * Copy constructor for the PathNode class.
     *
     * @param n the PathNode object to be copied
     */
    public PathNode(final PathNode n) {
        command = n.command;
        // Copying the array keeps this node's parameters independent of n's.
        params = Arrays.copyOf(n.params, n.params.length);
    }

    /**
     * Draws an elliptical arc in the current path.
     *
     * @param path        the path to draw the arc in
     * @param x0          the x-coordinate of the starting point of the arc
     * @param y0          the y-coordinate of the starting point of the arc
     * @param x1          the x-coordinate of the end point of the arc
     * @param y1          the y-coordinate of the end point of the arc
     * @param a           the radius of the ellipse along its x-axis
     * @param b           the radius of the ellipse along its y-axis
     * @param thetaD      the angle (in degrees) that the x-axis of the ellipse is rotated relative to the x-axis of the
     *                    coordinate system
     * @param isMoreThan1 a flag indicating whether the angle of the arc is greater than 180 degrees
     * @param positiveArc a flag indicating whether the arc should be drawn in a clockwise or counterclockwise direction
     */
    public static void arcTo(
            final Path path,
            float x0,
            float y0,
            float x1,
            float y1,
            float a,
            float b,
            float thetaD,
            boolean isMoreThan1,
            boolean positiveArc) {
        // Maps both endpoints into a frame rotated by minus thetaD and scaled by 1/a and 1/b,
        // where the ellipse becomes a unit circle and its center can be found with circle
        // geometry.
        double thetaR = Math.toRadians(thetaD);
        double cosTheta = Math.cos(thetaR);
        double sinTheta = Math.sin(thetaR);
        double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
        double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
        double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
        double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
        // dx, dy is the chord between the mapped endpoints, xm, ym its midpoint and dsq its
        // squared length.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2;
        double ym = (y0p + y1p) / 2;
        double dsq = dx * dx + dy * dy;

        // Equal endpoints define no arc, so nothing is appended to path.
        if (dsq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return; // Points are coincident
        }
        // On a unit circle the center lies sqrt(1 - dsq/4) from the chord midpoint, which equals s
        // times the chord length with s = sqrt(1/dsq - 1/4); disc goes negative once the chord is
        // longer than the diameter 2.
        double disc = 1.0 / dsq - 1.0 / 4.0;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            // Scales both radii so the mapped chord is just under 2 and retries; for dsq = 9 the
            // chord is 3, adjust is about 1.500008, and the retried chord is about 1.99999, giving
            // a small positive disc.
            final float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            arcTo(path, x0, y0, x1, y1, a * adjust, b * adjust, thetaD, isMoreThan1, positiveArc);
            return; // Points are too far apart
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // (-sdy, sdx) is the chord turned a quarter turn and scaled to the center distance;
        // comparing the two flags picks the side of the chord the center lies on, giving the large
        // or small arc in the requested direction.
        if (isMoreThan1 == positiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }

        // eta0 and eta1 are the parametric angles of the two endpoints around the found center.
        double eta0 = Math.atan2((y0p - cy), (x0p - cx));

        double eta1 = Math.atan2((y1p - cy), (x1p - cx));

        // Forces the sign of the sweep to match positiveArc by going the other way round; eta0 = 0
        // and eta1 = -pi/2 with positiveArc true give -pi/2, which becomes 3pi/2.
        double sweep = (eta1 - eta0);
        if (positiveArc != sweep >= 0) {
            if (sweep > 0) {
                sweep -= 2 * Math.PI;
            } else {
                sweep += 2 * Math.PI;
            }
        }

        // Converts the center back to the original frame: the 1/a, 1/b scaling is undone, then the
        // point is rotated by thetaD, with the old cx kept in tcx because both new coordinates
        // need it.
        cx *= a;
        cy *= b;
        final double tcx = cx;
        cx = cx * cosTheta - cy * sinTheta;
        cy = tcx * sinTheta + cy * cosTheta;

        // Splits the sweep into segments of at most pi/4 each; a sweep of 3pi/2 gives 6 segments.
        final int segments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));

        double eta2 = 0;
        double cosEta0 = Math.cos(eta0);
        double sinEta0 = Math.sin(eta0);
        // ep1 is the derivative of the rotated ellipse at eta0, the tangent direction along which
        // the first control point is placed.
        double ep1x = -a * cosTheta * sinEta0 - b * sinTheta * cosEta0;
        double ep1y = -a * sinTheta * sinEta0 + b * cosTheta * cosEta0;
        double ep2x;
        double ep2y;
        double anglePerSegment = sweep / segments;
        // Starting from the given x0, y0 rather than a recomputed point makes the first segment
        // begin exactly at the current point.
        double startX = x0;
        double startY = y0;

        for (int i = 0; i < segments; i++) {
            eta2 = eta0 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double endX = cx + (a * cosTheta * cosEta2) - (b * sinTheta * sinEta2);
            double endY = cy + (a * sinTheta * cosEta2) + (b * cosTheta * sinEta2);
            ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2;
            ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2;
            // alpha sets how far each control point lies along its tangent so the cubic closely
            // follows the ellipse between eta0 and eta2; it grows with the segment's angle.
            final double tanDiff2 = Math.tan((eta2 - eta0) / 2);
            final double alpha =
                    Math.sin(eta2 - eta0) * (Math.sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3;

            // Draw lines and curves using the calculated control points
            path.rLineTo(0, 0);
            // The control points are the segment start moved forward along its tangent and the
            // segment end moved back along its tangent.
            path.cubicTo(
                    (float) (startX + alpha * ep1x),
                    (float) (startY + alpha * ep1y),
                    (float) (endX - alpha * ep2x),
                    (float) (endY - alpha * ep2y),
                    (float) endX,
                    (float) endY);
            // The end angle, tangent and point become the next segment's start, so each boundary
            // is computed once and neighbouring segments share a tangent.
            eta0 = eta2;
            ep1x = ep2x;
            ep1y = ep2y;
            startX = endX;
            startY = endY;
        }
    }

    /**
     * Appends the given nodes to {@code path}, carrying the current point, the last control point and the start of
     * the current subpath from one command to the next.
     *
     * @param nodes the nodes to draw
     * @param path  the path to append to
     */
    public static void toPath(final PathNode[] nodes, final Path path) {
        // All tracked state starts at the origin, so a leading relative command is measured from
        // 0,0.
        float currentX = 0f;
        float currentY = 0f;
        float ctrlPointX = 0f;
        float ctrlPointY = 0f;
        float currentSegmentStartX = 0f;
        float currentSegmentStartY = 0f;
        // previousCmd starts as a non-curve letter, so a first S, s, T or t has no control point
        // to reflect.
        char previousCmd = 'm';

        float reflectiveCtrlPointX;
        float reflectiveCtrlPointY;
        float x;
        float y;

        for (final PathNode node : nodes) {
            final char cmd = node.command;
            // i indexes the start of the current parameter group and incr is the group size for
            // this command; the default 2 covers M, m, L, l, T and t.
            int i = 0;
            int incr = 2;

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
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;

                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;

                // After closing, the path and the tracked current and control points are all moved
                // to the subpath start, so following relative commands and reflections start from
                // there. Z has no case in the inner switch, so any parameters it carries are
                // stepped over without drawing.
                case 'Z':
                case 'z':
                    path.close();
                    path.moveTo(currentSegmentStartX, currentSegmentStartY);
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentY;
                    break;
            }
            // Draws one group per pass, so a node with repeated groups, such as L with params 0 0
            // 5 5, draws two lines.
            while (i < node.params.length) {
                switch (cmd) {
                    // Arc parameters are rx, ry, rotation in degrees, large-arc flag, sweep flag,
                    // x, y; a flag counts as set when nonzero. The control point collapses onto
                    // the end point.
                    case 'A':
                        arcTo(
                                path,
                                currentX,
                                currentY,
                                (x = node.params[i + 5]),
                                y = node.params[i + 6],
                                node.params[i],
                                node.params[i + 1],
                                node.params[i + 2],
                                node.params[i + 3] != 0,
                                node.params[i + 4] != 0);
                        currentX = x;
                        currentY = y;
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;

                    // The second control point is kept so a following S or s can reflect it about
                    // the end point.
                    case 'C':
                        path.cubicTo(
                                node.params[i],
                                node.params[i + 1],
                                x = node.params[i + 2],
                                y = node.params[i + 3],
                                currentX = node.params[i + 4],
                                currentY = node.params[i + 5]);
                        ctrlPointX = x;
                        ctrlPointY = y;
                        break;

                    // H and V change one coordinate and leave the control point as it was;
                    // reflections never read it after them, because previousCmd is then not a
                    // curve letter.
                    case 'H':
                        path.lineTo(node.params[i], currentY);
                        currentX = node.params[i];
                        break;

                    // The control point is stored so a following T or t can reflect it.
                    case 'Q':
                        path.quadTo(
                                node.params[i],
                                node.params[i + 1],
                                node.params[i + 2],
                                node.params[i + 3]);
                        ctrlPointX = node.params[i];
                        ctrlPointY = node.params[i + 1];
                        currentX = node.params[i + 2];
                        currentY = node.params[i + 3];
                        break;

                    case 'V':
                        path.lineTo(currentX, node.params[i]);
                        currentY = node.params[i];
                        break;

                    // Same as A, except the end point is an offset added to the current point.
                    case 'a':
                    {
                        arcTo(
                                path,
                                currentX,
                                currentY,
                                (x = (node.params[i + 5] + currentX)),
                                (y = (node.params[i + 6] + currentY)),
                                node.params[i],
                                node.params[i + 1],
                                node.params[i + 2],
                                node.params[i + 3] != 0,
                                node.params[i + 4] != 0);
                        currentX = x;
                        currentY = y;
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    }
                    // Control points are stored absolute, so the relative second control point is
                    // added to the current point before currentX moves.
                    case 'c':
                        path.rCubicTo(
                                node.params[i],
                                node.params[i + 1],
                                node.params[i + 2],
                                node.params[i + 3],
                                node.params[i + 4],
                                node.params[i + 5]);
                        ctrlPointX = currentX + node.params[i + 2];
                        ctrlPointY = currentY + node.params[i + 3];
                        currentX += node.params[i + 4];
                        currentY += node.params[i + 5];
                        break;

                    case 'h':
                        path.rLineTo(node.params[i], 0);
                        currentX += node.params[i];
                        break;

                    case 'q':
                        path.rQuadTo(
                                node.params[i],
                                node.params[i + 1],
                                x = node.params[i + 2],
                                y = node.params[i + 3]);
                        ctrlPointX = currentX + node.params[i];
                        ctrlPointY = currentY + node.params[i + 1];
                        currentX += node.params[i + 2];
                        currentY += node.params[i + 3];

                        break;

                    case 'v':
                        path.rLineTo(0, node.params[i]);
                        currentY += node.params[i];
                        break;

                    case 'L':
                        path.lineTo(node.params[i], node.params[i + 1]);
                        currentX = node.params[i];
                        currentY = node.params[i + 1];
                        break;

                    case 'l':
                        path.rLineTo(
                                node.params[i], node.params[i + 1]);
                        currentX += node.params[i];
                        currentY += node.params[i + 1];
                        break;

                    // Only the first pair moves and records the subpath start; later pairs are
                    // drawn as lines, so M 0 0 10 0 gives moveTo(0,0) then lineTo(10,0).
                    case 'M':
                        currentX = node.params[i];
                        currentY = node.params[i + 1];
                        if (i > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;

                    // currentX is advanced before the branch so the recorded subpath start is
                    // absolute; from current point 5,5, m 2 3 sets both the current point and the
                    // subpath start to 7,8.
                    case 'm':
                        currentX += node.params[i];
                        currentY += node.params[i + 1];
                        if (i > 0) {
                            // Further coordinate pairs of an 'm' command are relative line-tos.
                            path.rLineTo(node.params[i], node.params[i + 1]);
                        } else {
                            // The first pair of an 'm' command is a relative move-to.
                            path.rMoveTo(node.params[i], node.params[i + 1]);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;

                    // The first control point is the previous cubic's second control point
                    // mirrored through the current point, as an offset: current 10,10 and control
                    // 8,6 give offset 2,4. After any other command the offset is zero, so the
                    // first control point is the current point.
                    case 's':
                        reflectiveCtrlPointX = 0f;
                        reflectiveCtrlPointY = 0f;
                        if ((previousCmd == 'c') || (previousCmd == 's')
                                || (previousCmd == 'C') || (previousCmd == 'S')) {
                            reflectiveCtrlPointX = currentX - ctrlPointX;
                            reflectiveCtrlPointY = currentY - ctrlPointY;
                        }
                        x = node.params[i + 2];
                        y = node.params[i + 3];
                        path.rCubicTo(
                                reflectiveCtrlPointX,
                                reflectiveCtrlPointY,
                                node.params[i],
                                node.params[i + 1],
                                x,
                                y);
                        ctrlPointX = currentX + node.params[i];
                        ctrlPointY = currentY + node.params[i + 1];
                        currentX += node.params[i + 2];
                        currentY += node.params[i + 3];
                        break;

                    // Same mirroring in absolute form, 2 * current - control: current 10,10 and
                    // control 8,6 give 12,14.
                    case 'S':
                        reflectiveCtrlPointX = currentX;
                        reflectiveCtrlPointY = currentY;
                        if ((previousCmd == 'c') || (previousCmd == 's')
                                || (previousCmd == 'C') || (previousCmd == 'S')) {
                            reflectiveCtrlPointX = 2 * currentX - ctrlPointX;
                            reflectiveCtrlPointY = 2 * currentY - ctrlPointY;
                        }
                        path.cubicTo(
                                reflectiveCtrlPointX,
                                reflectiveCtrlPointY,
                                node.params[i],
                                node.params[i + 1],
                                x = node.params[i + 2],
                                y = node.params[i + 3]);
                        ctrlPointX = node.params[i];
                        ctrlPointY = node.params[i + 1];
                        currentX = x;
                        currentY = y;
                        break;

                    // Mirrors the previous quadratic control point as an offset, or uses zero
                    // after a non-quadratic command, and stores the result in absolute form for a
                    // following t or T.
                    case 't':
                        x = 0;
                        y = 0;
                        if ((previousCmd == 'q') || (previousCmd == 't')
                                || (previousCmd == 'Q') || (previousCmd == 'T')) {
                            x = currentX - ctrlPointX;
                            y = currentY - ctrlPointY;
                        }
                        path.rQuadTo(x, y, node.params[i], node.params[i + 1]);
                        ctrlPointX = currentX + x;
                        ctrlPointY = currentY + y;
                        currentX += node.params[i];
                        currentY += node.params[i + 1];
                        break;
                    // Absolute form of the same reflection; the implied control point is stored so
                    // a chain of T commands keeps reflecting.
                    case 'T':
                        x = currentX;
                        y = currentY;
                        if ((previousCmd == 'q') || (previousCmd == 't')
                                || (previousCmd == 'Q') || (previousCmd == 'T')) {
                            x = 2 * currentX - ctrlPointX;
                            y = 2 * currentY - ctrlPointY;
                        }
                        path.quadTo(x, y, node.params[i], node.params[i + 1]);
                        ctrlPointX = x;
                        ctrlPointY = y;
                        currentX = node.params[i];
                        currentY = node.params[i + 1];
                        break;
                }
                // Set per group, so later groups within one node treat the earlier group as the
                // previous command; an S node with two groups reflects the first group's control
                // point in the second.
                previousCmd = cmd;
                i += incr;
            }
            // Also set for nodes with no parameters, so a Z between a C and an S leaves the S with
            // nothing to reflect.
            previousCmd = cmd;
        }
    }
}
