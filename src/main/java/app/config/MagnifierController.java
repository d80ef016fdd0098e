// STUB: to be written
package app.config;
public class MagnifierController extends InteractionTool {
    Node view;
    Graph getGraph() { throw new UnsupportedOperationException("not written yet"); }
    static Paintable getOverlay(MagnifierController c) { throw new UnsupportedOperationException("not written yet"); }
}
