/*
 * One cubic Bezier piece of a linked path: x1,y1 and x2,y2 are the two control points and x3,y3 is
 * the end point, in the order GeneralPath.curveTo expects. Each copy and transform method writes
 * the three points as six values into the caller's array and returns 3, the number of points
 * written, so arrays need at least six slots.
 */
package app.config;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

final class CubicCurve extends PathSegment {
    double x1;
    double y1;
    double x2;
    double y2;
    double x3;
    double y3;

    public int getControlPointCount() {
        return 2;
    }

    public int copyCoords(double[] coords) {
        coords[0] = x1;
        coords[1] = y1;
        coords[2] = x2;
        coords[3] = y2;
        coords[4] = x3;
        coords[5] = y3;
        return 3;
    }

    public void appendTo(GeneralPath path) {
        // Narrows each coordinate to float. GeneralPath.curveTo throws IllegalPathStateException
        // if the path has no current point yet.
        path.curveTo((float)x1, (float)y1, (float)x2, (float)y2, (float)x3, (float)y3);
    }

    public int copyCoordsFloat(float[] coords) {
        coords[0] = (float)x1;
        coords[1] = (float)y1;
        coords[2] = (float)x2;
        coords[3] = (float)y2;
        coords[4] = (float)x3;
        coords[5] = (float)y3;
        return 3;
    }

    int transformCoordsFloat(float[] coords, AffineTransform transform) {
        coords[0] = (float)x1;
        coords[1] = (float)y1;
        coords[2] = (float)x2;
        coords[3] = (float)y2;
        coords[4] = (float)x3;
        coords[5] = (float)y3;
        // Transforms the three points in place inside coords, using the array as both source and
        // destination.
        transform.transform(coords, 0, coords, 0, 3);
        return 3;
    }

    int transformCoords(double[] coords, AffineTransform transform) {
        coords[0] = x1;
        coords[1] = y1;
        coords[2] = x2;
        coords[3] = y2;
        coords[4] = x3;
        coords[5] = y3;
        // Same in-place transform as the float variant, but in double precision, so the
        // coordinates are not narrowed.
        transform.transform(coords, 0, coords, 0, 3);
        return 3;
    }
}
