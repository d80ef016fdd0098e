// STUB: to be written
package app.config;
class EdgeEditor {
    static void handleEdgeRemoved(EdgeEditor e) { throw new UnsupportedOperationException("not written yet"); }
}
