package app.config;

/**
 * A node whose look is completed by a named realizer configuration.
 */
public class NodeRealizer extends GraphNode {
    private static final RealizerConfigRegistry registry = new RealizerConfigRegistry(new ConstructorAccess());

    RealizerConfig config = registry.getDefaultConfig();

    public NodeRealizer() {
    }

    public NodeRealizer(GraphNode other) {
        super(other);
        if (other instanceof NodeRealizer) {
            config = ((NodeRealizer) other).config;
        }
    }

    public GraphNode createCopy(GraphNode base) {
        return new NodeRealizer(base);
    }

    /**
     * The registry of realizer configurations.
     */
    public static RealizerConfigRegistry getRegistry() {
        return registry;
    }

    /**
     * The labels are placed anew, as the box may have changed.
     */
    public void updateBounds() {
        for (int i = 0; i < labelCount(); i++) {
            getLabel(i).refresh();
        }
    }

    /**
     * The graph's views show the realizer anew.
     */
    public void updateLayout() {
        if (graph != null) {
            graph.fireLayoutChange();
            graph.updateViews();
        }
    }
}
