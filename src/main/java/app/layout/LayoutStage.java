package app.layout;

import app.config.Graph;

/**
 * One step of laying out a graph.
 */
public interface LayoutStage {
    void doLayout(Graph graph);
}
