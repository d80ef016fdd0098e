/*
 * Refreshes a graph view whenever a graph's layout changes.
 */
package app.config;

class ViewRefreshListener extends ChangeAdapter {
    private final Node graphView;

    ViewRefreshListener(Node graphView) {
        this.graphView = graphView;
    }

    public void onLayoutChange(Graph graph) {
        graphView.refresh();
    }
}
