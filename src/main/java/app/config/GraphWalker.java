// STUB: to be written
package app.config;
class GraphWalker {
    app.config.hierarchy.HierarchyManager graph; java.util.Collection pending; java.util.List stack; java.util.BitSet visited;
    void handleNode(app.lookup.Side s) { throw new UnsupportedOperationException("not written yet"); }
    static app.lookup.Side getStart(GraphWalker w) { throw new UnsupportedOperationException("not written yet"); }
}
