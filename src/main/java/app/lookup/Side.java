package app.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.Graph;
import app.config.GraphItem;
import app.config.GraphNode;

/**
 * A node of a graph. Its index is its place in the order the graph made its nodes.
 */
public class Side implements GraphItem {
    private final Graph graph;
    private final int index;

    public Side(Graph graph, int index) {
        this.graph = graph;
        this.index = index;
    }

    public int index() {
        return index;
    }

    /**
     * The key by which filters know the node: its index.
     */
    public int getKey() {
        return index;
    }

    public Graph getGraph() {
        return graph;
    }

    public Holder getHolder() {
        return graph;
    }

    /**
     * A cursor over the node's elements: first its body, which is the only exact element, then
     * its labels and its ports.
     */
    public Cursor getCursor() {
        List elements = new ArrayList();
        GraphNode shape = graph.getGraphNode(this);
        elements.add(new Element(this, shape, true));
        for (int i = 0; i < shape.labelCount(); i++) {
            elements.add(new Element(this, shape.getLabel(i), false));
        }
        for (Iterator it = shape.ports(); it.hasNext();) {
            elements.add(new Element(this, it.next(), false));
        }
        return new Cursor(elements);
    }

    public String toString() {
        return "Side " + index;
    }
}
