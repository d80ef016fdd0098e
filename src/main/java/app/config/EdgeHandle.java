package app.config;

/**
 * A handle on an edge: it captures the geometry of the original shape and puts it back on the
 * edited one.
 */
class EdgeHandle extends CommandBase {
    private final EdgeShape shape;
    private final Object geometry;

    EdgeHandle(EdgeShape shape, EdgeShape original) {
        this.shape = shape;
        this.geometry = original.getGeometry();
    }

    public void restore() {
        shape.setGeometry(geometry);
    }
}
