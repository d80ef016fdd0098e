package M.A;

/**
 * The value of a freely placed label: the offset of its top left corner from its node's top left
 * corner.
 */
public class FreeLocation {
    private double x;
    private double y;

    public FreeLocation(double x, double y) {
        set(x, y);
    }

    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
