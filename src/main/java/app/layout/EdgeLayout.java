package app.layout;

import app.geom.Point;

/**
 * The geometry of an edge: its end points, as offsets from the centres of its end nodes, and its
 * bend points, in graph coordinates.
 */
public interface EdgeLayout {
    Point getSourcePoint();

    Point getTargetPoint();

    int pointCount();

    Point getPoint(int index);
}
