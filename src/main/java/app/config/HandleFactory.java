/*
 * Abstract source of handles. Its only reachable constructor takes a listener and delegates to the
 * private no-argument one.
 */
package app.config;

public abstract class HandleFactory {
    private HandleFactory() {
    }

    abstract Handle createNodeHandle(EdgeShape edgeShape);

    abstract Handle createEdgeHandle(EdgeShape edgeShape, EdgeShape edgeShape2);

    abstract Handle createPointHandle(GraphNode node);

    abstract Handle getSharedHandle();

    HandleFactory(WrapperListener listener) {
        this();
    }
}
