/*
 * Supplies the package's handle objects: a new handle for each node, edge or point request, plus
 * one shared CommandBase. The factory owns that CommandBase, and getSharedHandle returns that same
 * instance on every call.
 */
package app.config;

class DefaultHandleFactory extends HandleFactory {
    private final CommandBase shared = new CommandBase();

    DefaultHandleFactory() {
        // The listener passed to HandleFactory is not stored there, so null here has no later
        // effect.
        super(null);
    }

    Handle createNodeHandle(EdgeShape edgeShape) {
        return new NodeHandle(edgeShape, false);
    }

    Handle createEdgeHandle(EdgeShape edgeShape, EdgeShape edgeShape2) {
        return new EdgeHandle(edgeShape, edgeShape2);
    }

    Handle createPointHandle(GraphNode node) {
        return new PointHandle(node, false);
    }

    Handle getSharedHandle() {
        return shared;
    }
}
