/*
 * Turns a node's position into a fraction of a turn around the centre of a graph's bounding box.
 * applyTo must run before measure, because measure reads the centre that applyTo stores; until
 * then the centre is (0, 0). copy passes on only the direction flag, so each copy needs its own
 * applyTo.
 */
package app.config;

final class AngleMetric extends PositionStrategy {
    private double centerX = 0.0;
    private double centerY = 0.0;
    private final boolean clockwise;

    public AngleMetric() {
        this(false);
    }

    public AngleMetric(boolean clockwise) {
        super();
        this.clockwise = clockwise;
    }

    public void applyTo(Graph graph) {
        centerX = graph.getBoundingBox().getCenterX();
        centerY = graph.getBoundingBox().getCenterY();
    }

    public double measure(GraphNode node) {
        // angle around the graph center, shifted by 3*pi/2 and normalized by 2*pi
        double angle;
        if (!clockwise) {
            // Example in screen coordinates: a node straight to the right of the centre gives
            // atan2 = 0, so (3*pi/2) / (2*pi) = 0.75. Straight below gives 1.0 and straight left
            // gives 1.25, so results fall in (0.25, 1.25] and not in [0, 1).
            angle = Math.atan2(node.getCenterY() - centerY, node.getCenterX() - centerX) + 4.71238898038469;
        } else {
            // Subtracting atan2 reverses the direction of travel. The same node to the right still
            // gives 0.75, but a node below now gives 0.5.
            angle = 4.71238898038469 - Math.atan2(node.getCenterY() - centerY, node.getCenterX() - centerX);
        }
        return angle / 6.283185307179586;
    }

    public PositionStrategy copy() {
        return new AngleMetric(clockwise);
    }
}
