package app.config.hierarchy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.Graph;
import app.graph.NodeCursor;
import app.lookup.Side;

/**
 * The grouping of a graph's nodes: a node may lie in a group node, which may lie in another.
 */
public class HierarchyManager {
    private final Graph graph;
    private final Map parents = new HashMap();
    private final Set groups = new HashSet();

    /**
     * A flat hierarchy, which becomes the graph's.
     */
    public HierarchyManager(Graph graph) {
        this.graph = graph;
        graph.setHierarchyManager(this);
    }

    /**
     * Puts node into group, which becomes a group node; a null group makes node top-level.
     */
    public void setParent(Side node, Side group) {
        if (group == null) {
            parents.remove(node);
        } else {
            parents.put(node, group);
            groups.add(group);
        }
    }

    public Side getParent(Side node) {
        return (Side) parents.get(node);
    }

    public boolean isGroupNode(Side node) {
        return groups.contains(node);
    }

    /**
     * The nodes directly in group, in the graph's order; for null the top-level nodes.
     */
    public Iterator nodesIn(Side group) {
        List children = new ArrayList();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            if (parents.get(nc.node()) == group) {
                children.add(nc.node());
            }
        }
        return children.iterator();
    }
}
