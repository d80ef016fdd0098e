package app.geom;

/**
 * A box that may be turned: its anchor (the lower left corner), width, height and up vector. The
 * up vector points from the lower to the upper side and is (0, -1) for an upright box; the width
 * runs along (-upY, upX), which is (1, 0) for an upright box.
 */
public class OrientedBox {
    private double anchorX;
    private double anchorY;
    private final double width;
    private final double height;
    private double upX;
    private double upY;

    /**
     * An upright box with its lower left corner at (x, y).
     */
    public OrientedBox(double x, double y, double width, double height) {
        this(x, y, width, height, 0, -1);
    }

    public OrientedBox(double x, double y, double width, double height, double upX, double upY) {
        this.anchorX = x;
        this.anchorY = y;
        this.width = width;
        this.height = height;
        this.upX = upX;
        this.upY = upY;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public Size getSize() {
        return new Size(width, height);
    }

    /**
     * Turns the box about its anchor: angle 0 is upright, and the up vector becomes
     * (sin(angle), -cos(angle)).
     */
    public void setAngle(double angle) {
        upX = Math.sin(angle);
        upY = -Math.cos(angle);
    }

    /**
     * The x of the anchor, the box read as a transform of the unit box.
     */
    public double getOffsetX() {
        return anchorX;
    }

    public double getOffsetY() {
        return anchorY;
    }

    /**
     * The height, by which the up vector is scaled to reach the upper side.
     */
    public double getScale() {
        return height;
    }

    public double getScaleX() {
        return upX;
    }

    public double getScaleY() {
        return upY;
    }

    /**
     * The smallest axis-parallel rectangle that holds the box.
     */
    public Rect getBounds() {
        double[] xs = cornersX();
        double[] ys = cornersY();
        double minX = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
        double maxX = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
        double minY = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
        double maxY = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
        return new Rect(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * A copy moved by (x, y).
     */
    public OrientedBox boxAt(double x, double y) {
        return new OrientedBox(anchorX + x, anchorY + y, width, height, upX, upY);
    }

    public void translate(double dx, double dy) {
        anchorX += dx;
        anchorY += dy;
    }

    /**
     * Whether (x, y) lies in the box; closed counts the border as inside.
     */
    public boolean contains(double x, double y, boolean closed) {
        double dx = x - anchorX;
        double dy = y - anchorY;
        double along = dx * -upY + dy * upX;
        double up = dx * upX + dy * upY;
        if (closed) {
            return along >= 0 && along <= width && up >= 0 && up <= height;
        }
        return along > 0 && along < width && up > 0 && up < height;
    }

    /**
     * Whether the box and the rectangle grown by epsilon on each side overlap; touching counts.
     */
    public static boolean intersects(OrientedBox box, Rect rect, double epsilon) {
        double[] bx = box.cornersX();
        double[] by = box.cornersY();
        double rx0 = rect.x - epsilon;
        double ry0 = rect.y - epsilon;
        double rx1 = rect.x + rect.width + epsilon;
        double ry1 = rect.y + rect.height + epsilon;
        double[] rx = {rx0, rx1, rx1, rx0};
        double[] ry = {ry0, ry0, ry1, ry1};
        double[][] axes = {{1, 0}, {0, 1}, {-box.upY, box.upX}, {box.upX, box.upY}};
        for (int a = 0; a < axes.length; a++) {
            double ax = axes[a][0];
            double ay = axes[a][1];
            double minB = Double.POSITIVE_INFINITY, maxB = Double.NEGATIVE_INFINITY;
            double minR = Double.POSITIVE_INFINITY, maxR = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < 4; i++) {
                double pb = bx[i] * ax + by[i] * ay;
                double pr = rx[i] * ax + ry[i] * ay;
                minB = Math.min(minB, pb);
                maxB = Math.max(maxB, pb);
                minR = Math.min(minR, pr);
                maxR = Math.max(maxR, pr);
            }
            if (maxB < minR || maxR < minB) {
                return false;
            }
        }
        return true;
    }

    private double[] cornersX() {
        double rx = -upY * width;
        return new double[] {anchorX, anchorX + rx, anchorX + rx + upX * height, anchorX + upX * height};
    }

    private double[] cornersY() {
        double ry = upX * width;
        return new double[] {anchorY, anchorY + ry, anchorY + ry + upY * height, anchorY + upY * height};
    }

    public String toString() {
        return "OrientedBox[" + anchorX + ", " + anchorY + ", " + width + "x" + height
            + ", up " + upX + ", " + upY + "]";
    }
}
