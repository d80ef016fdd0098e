package app.config;

/**
 * Told when the box of a node of a graph changes. The methods do nothing, so a listener overrides
 * only what it needs.
 */
public class ChangeAdapter {
    public void onLayoutChange(Graph graph) {
    }
}
