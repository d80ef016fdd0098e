package app.config;

/**
 * A point on an edge path and the path's direction there, as an angle.
 */
final class LabelPosition {
    double x;
    double y;
    double angle;
    /**
     * The label the position is worked out for, if any.
     */
    final Object label;

    LabelPosition(Object label) {
        this.label = label;
    }
}
