package app.layout;

import java.util.ArrayList;
import java.util.List;

import app.geom.Path;
import app.geom.Point;

/**
 * Builds the visible path of an edge.
 */
public final class EdgePaths {
    private EdgePaths() {
    }

    /**
     * The path from the source end (source centre plus source offset) through the bends to the
     * target end. An end inside its node is moved out along its segment to the node's border grown
     * by distance. A point equal to the one before it is left out, so no segment has length 0, and
     * the path of an edge whose ends and bends all meet in one point has no segments.
     */
    public static Path createPath(EdgeLayout edge, NodeLayout source, NodeLayout target, double distance) {
        List points = new ArrayList();
        Point sourceOffset = edge.getSourcePoint();
        Point targetOffset = edge.getTargetPoint();
        points.add(new Point(source.getX() + source.getWidth() / 2 + sourceOffset.x, source.getY() + source.getHeight() / 2 + sourceOffset.y));
        for (int i = 0; i < edge.pointCount(); i++) {
            points.add(edge.getPoint(i));
        }
        points.add(new Point(target.getX() + target.getWidth() / 2 + targetOffset.x, target.getY() + target.getHeight() / 2 + targetOffset.y));
        int last = points.size() - 1;
        points.set(0, clip((Point) points.get(0), (Point) points.get(1), source, distance));
        points.set(last, clip((Point) points.get(last), (Point) points.get(last - 1), target, distance));
        List distinct = new ArrayList();
        for (int i = 0; i <= last; i++) {
            Point p = (Point) points.get(i);
            Point before = distinct.isEmpty() ? null : (Point) distinct.get(distinct.size() - 1);
            if (before == null || before.x != p.x || before.y != p.y) {
                distinct.add(p);
            }
        }
        return new Path(distinct);
    }

    /**
     * Where the segment from inside, toward toward, leaves the box grown by distance; inside
     * itself when it lies outside the box or when toward lies inside too.
     */
    private static Point clip(Point inside, Point toward, NodeLayout box, double distance) {
        double x0 = box.getX() - distance;
        double y0 = box.getY() - distance;
        double x1 = box.getX() + box.getWidth() + distance;
        double y1 = box.getY() + box.getHeight() + distance;
        if (!contains(inside, x0, y0, x1, y1) || contains(toward, x0, y0, x1, y1)) {
            return inside;
        }
        double dx = toward.x - inside.x;
        double dy = toward.y - inside.y;
        double t = 1;
        if (dx > 0) {
            t = Math.min(t, (x1 - inside.x) / dx);
        } else if (dx < 0) {
            t = Math.min(t, (x0 - inside.x) / dx);
        }
        if (dy > 0) {
            t = Math.min(t, (y1 - inside.y) / dy);
        } else if (dy < 0) {
            t = Math.min(t, (y0 - inside.y) / dy);
        }
        return new Point(inside.x + t * dx, inside.y + t * dy);
    }

    private static boolean contains(Point p, double x0, double y0, double x1, double y1) {
        return p.x >= x0 && p.x <= x1 && p.y >= y0 && p.y <= y1;
    }
}
