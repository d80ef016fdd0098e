/*
 * A mutable axis-parallel rectangle stored in public fields x, y, width and height. Both
 * constructors write them through setBounds.
 */
package app.geom;

/**
 * An axis-parallel rectangle: top left corner, width and height.
 */
public class Rect {
    public double x;
    public double y;
    public double width;
    public double height;

    public Rect(double x, double y, double width, double height) {
        setBounds(x, y, width, height);
    }

    /**
     * Copies the four values, so later changes to other do not reach this rectangle.
     */
    public Rect(Rect other) {
        this(other.x, other.y, other.width, other.height);
    }

    /**
     * Stores the values unchecked, so a negative width or height is kept as given.
     */
    public void setBounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public String toString() {
        return "Rect[" + x + ", " + y + ", " + width + ", " + height + "]";
    }
}
