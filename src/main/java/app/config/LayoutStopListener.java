/*
 * Watches graph events and asks the graph to update its views when a layout ends.
 */
package app.config;

import M.event.GraphChangeEvent;
import M.event.GraphEventListener;

class LayoutStopListener implements GraphEventListener {
    private final ViewSettings viewSettings;
    private final Graph graph;

    LayoutStopListener(ViewSettings viewSettings, Graph graph) {
        this.viewSettings = viewSettings;
        this.graph = graph;
    }

    public void onGraphChange(GraphChangeEvent event) {
        // Every other event type is ignored.
        if (event.getType() == GraphChangeEvent.LAYOUT_ENDED) {
            graph.updateViews();
        }
    }
}
