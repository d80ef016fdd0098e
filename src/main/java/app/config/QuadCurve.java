/*
 * One quadratic Bezier piece of a linked path: x1,y1 is the control point and x2,y2 the end point.
 * Each copy and transform method fills the caller's array with four values and returns 2, the
 * number of points written.
 */
package app.config;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

final class QuadCurve extends PathSegment {
    double x1;
    double y1;
    double x2;
    double y2;

    public int getControlPointCount() {
        // Returns 2, the same count that copyCoords returns.
        return 2;
    }

    public int copyCoords(double[] coords) {
        coords[0] = x1;
        coords[1] = y1;
        coords[2] = x2;
        coords[3] = y2;
        return 2;
    }

    public int copyCoordsFloat(float[] coords) {
        coords[0] = (float)x1;
        coords[1] = (float)y1;
        coords[2] = (float)x2;
        coords[3] = (float)y2;
        return 2;
    }

    int transformCoordsFloat(float[] coords, AffineTransform transform) {
        coords[0] = (float)x1;
        coords[1] = (float)y1;
        coords[2] = (float)x2;
        coords[3] = (float)y2;
        // Transforms both points in place inside coords.
        transform.transform(coords, 0, coords, 0, 2);
        return 2;
    }

    public void appendTo(GeneralPath path) {
        // Coordinates are narrowed to float. GeneralPath.quadTo throws IllegalPathStateException
        // if the path has no current point yet.
        path.quadTo((float)x1, (float)y1, (float)x2, (float)y2);
    }

    int transformCoords(double[] coords, AffineTransform transform) {
        coords[0] = x1;
        coords[1] = y1;
        coords[2] = x2;
        coords[3] = y2;
        transform.transform(coords, 0, coords, 0, 2);
        return 2;
    }
}
