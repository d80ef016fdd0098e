package app.layout;

/**
 * Binds an edge end to a side of its node (0 any, 1 top, 2 bottom, 4 right, 8 left). A strong
 * constraint also binds it to the exact point it has.
 */
public final class PortConstraint {
    private final byte side;
    private final boolean strong;

    private PortConstraint(byte side, boolean strong) {
        this.side = side;
        this.strong = strong;
    }

    public static PortConstraint create(byte side) {
        return create(side, false);
    }

    public static PortConstraint create(byte side, boolean strong) {
        return new PortConstraint(side, strong);
    }

    public byte getSide() {
        return side;
    }

    public boolean isStrong() {
        return strong;
    }
}
