/*
 * Maps a node's left x to a 0-to-1 fraction across the graph's bounding-box width, optionally
 * measured from the right. Before applyTo runs, the range starts at 0 with a tiny width.
 */
package app.config;

final class HorizontalMetric extends PositionStrategy {
    private double minX = 0.0;
    private double maxX;
    /**
     * Starts at 1.0E-16, not 0, so measure never divides by zero.
     */
    private double width = 1.0E-16;
    private final boolean reversed;

    public HorizontalMetric() {
        this(false);
    }

    public HorizontalMetric(boolean reversed) {
        super();
        maxX = minX + width;
        this.reversed = reversed;
    }

    public void applyTo(Graph graph) {
        minX = graph.getBoundingBox().getX();
        width = graph.getBoundingBox().getWidth();
        // avoid division by zero for an empty extent
        if (width == 0.0) {
            width = 1.0E-16;
        }
        maxX = minX + width;
    }

    public double measure(GraphNode node) {
        // Example: with a box starting at x 100 and 200 wide, a node at x 150 gives 0.25, and 0.75
        // when reversed. This uses getX, not the centre.
        return !reversed ? (node.getX() - minX) / width : (maxX - node.getX()) / width;
    }

    public PositionStrategy copy() {
        return new HorizontalMetric(reversed);
    }
}
