/*
 * An x, y pair in public final fields, with getters that return those fields.
 */
package app.geom;

/**
 * An immutable point in graph coordinates.
 */
public class Point {
    /**
     * A single shared instance for (0, 0).
     */
    public static final Point ORIGIN = new Point(0, 0);

    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
