package app.config;

/**
 * The rendering hint value that carries a highlight for the edges of one graph.
 */
final class HintEntry {
    private final Graph graph;
    private final Highlight highlight;

    HintEntry(Graph graph, Highlight highlight) {
        this.graph = graph;
        this.highlight = highlight;
    }

    Graph getGraph() {
        return graph;
    }

    Highlight getHighlight() {
        return highlight;
    }
}
