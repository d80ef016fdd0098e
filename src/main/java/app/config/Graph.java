/*
 * Keeps nodes and edges in creation-order lists and maps each one to its GraphNode or EdgeShape,
 * writing the owner fields back into the shape so a shape can reach its graph and end nodes.
 * Whenever a node or edge shape is set, the edge shapes' ports are re-bound to the end nodes'
 * current GraphNodes. Removing an edge tells the graph listeners first and then the views. Node
 * box changes arrive through fireLayoutChange and go to the change listeners. The copy constructor
 * shares the node and edge objects but copies every shape, so a layout can change it freely.
 */
package app.config;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import M.A.Positionable;
import app.config.hierarchy.HierarchyManager;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.EdgeMap;
import app.graph.NodeCursor;
import app.layout.EdgeLabelLayout;
import app.layout.EdgeLayout;
import app.layout.LayoutGraph;
import app.layout.NodeLayout;
import app.lookup.GraphEvent;
import app.lookup.GraphListener;
import app.lookup.GraphStructure;
import app.lookup.Holder;
import app.lookup.Side;

/**
 * A graph: its nodes with a GraphNode each, its edges with an EdgeShape each, data providers
 * under keys, an optional hierarchy, and the views that show it.
 */
public class Graph implements Holder, GraphStructure, LayoutGraph {
    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    /**
     * Keyed by Side; each value's side and graph fields point back here, set in setGraphNode.
     */
    private final Map graphNodes = new HashMap();
    private final Map edgeShapes = new HashMap();
    private final Map dataProviders = new HashMap();
    private final List views = new ArrayList();
    private final List graphListeners = new ArrayList();
    private final List changeListeners = new ArrayList();
    private final PropertyChangeSupport properties = new PropertyChangeSupport(this);
    /**
     * Stays null until setHierarchyManager is called, and getHierarchyManager then returns null.
     */
    private HierarchyManager hierarchy;

    public Graph() {
    }

    /**
     * A copy of the geometry of source, kept under the same nodes and edges, for a layout to
     * change without touching source.
     */
    public Graph(Graph source) {
        nodes.addAll(source.nodes);
        edges.addAll(source.edges);
        // Nodes must be copied before edges: setEdgeShape calls attachPorts, which looks up the
        // GraphNode of both ends and would fail on a missing one.
        for (Iterator it = source.nodes.iterator(); it.hasNext();) {
            Side node = (Side) it.next();
            setGraphNode(node, (GraphNode) source.getGraphNode(node).createCopy());
        }
        for (Iterator it = source.edges.iterator(); it.hasNext();) {
            Edge edge = (Edge) it.next();
            // The copied edge shape still refers to source's NodePort objects; attachPorts inside
            // setEdgeShape moves them by index onto the copied node's ports.
            setEdgeShape(edge, (EdgeShape) source.getEdgeShape(edge).createCopy());
        }
    }

    public Side createNode() {
        return createNode(new NodeRealizer());
    }

    public Side createNode(GraphNode shape) {
        // The index is the node count before the add, so the third node created gets index 2.
        Side node = new Side(this, nodes.size());
        nodes.add(node);
        setGraphNode(node, shape);
        return node;
    }

    public Edge createEdge(Side source, Side target) {
        return createEdge(source, target, new EdgeShape());
    }

    public Edge createEdge(Side source, Side target, EdgeShape shape) {
        Edge edge = new Edge(this, source, target);
        edges.add(edge);
        // Both end nodes need a GraphNode in this graph, since attachPorts dereferences
        // getGraphNode of each end; otherwise this throws a NullPointerException.
        setEdgeShape(edge, shape);
        return edge;
    }

    /**
     * Removes the edge and tells the graph listeners with an event of type 5.
     */
    public void removeEdge(Edge edge) {
        // Only an edge still in the list fires the event, so removing the same edge twice notifies
        // once.
        if (edges.remove(edge)) {
            edgeShapes.remove(edge);
            GraphEvent event = new GraphEvent(GraphEvent.EDGE_REMOVED, edge);
            // The listeners are snapshotted so that one may remove itself during the event, as
            // EdgeEditor.handleEdgeRemoved does.
            Object[] listeners = graphListeners.toArray();
            for (int i = 0; i < listeners.length; i++) {
                ((GraphListener) listeners[i]).onGraphEvent(event);
            }
            updateViews();
        }
    }

    public boolean contains(GraphItem item) {
        return nodes.contains(item) || edges.contains(item);
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edges);
    }

    public GraphNode getGraphNode(Side node) {
        return (GraphNode) graphNodes.get(node);
    }

    public void setGraphNode(Side node, GraphNode shape) {
        // Replacing a node's shape would leave edges pointing at ports of the old shape, so every
        // edge shape is re-attached, including edges not touching this node.
        graphNodes.put(node, shape);
        shape.side = node;
        shape.graph = this;
        for (Iterator it = edgeShapes.values().iterator(); it.hasNext();) {
            attachPorts((EdgeShape) it.next());
        }
    }

    public EdgeShape getEdgeShape(Edge edge) {
        return (EdgeShape) edgeShapes.get(edge);
    }

    public void setEdgeShape(Edge edge, EdgeShape shape) {
        edgeShapes.put(edge, shape);
        shape.edge = edge;
        shape.graph = this;
        attachPorts(shape);
    }

    /**
     * Attaches each end of shape that is on a port to the port with the same index on the end
     * node's current GraphNode.
     */
    private void attachPorts(EdgeShape shape) {
        // samePort keeps the port's index: a port at index 1 on the old node becomes port 1 on a
        // new node with three ports, but stays the old port if the new node has only one; null
        // stays null.
        shape.sourcePort = getGraphNode(shape.edge.source()).samePort(shape.sourcePort);
        shape.targetPort = getGraphNode(shape.edge.target()).samePort(shape.targetPort);
    }

    public NodeLayout getNodeGeometry(Side node) {
        return getGraphNode(node);
    }

    public Positionable[] getNodeLabels(Side node) {
        GraphNode shape = getGraphNode(node);
        Positionable[] labels = new Positionable[shape.labelCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = shape.getLabel(i);
        }
        return labels;
    }

    public EdgeLayout getEdgeLayout(Edge edge) {
        return getEdgeShape(edge);
    }

    public EdgeLabelLayout[] getEdgeLabels(Edge edge) {
        EdgeShape shape = getEdgeShape(edge);
        EdgeLabelLayout[] labels = new EdgeLabelLayout[shape.labelCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = shape.getLabel(i);
        }
        return labels;
    }

    public HierarchyManager getHierarchyManager() {
        return hierarchy;
    }

    public void setHierarchyManager(HierarchyManager hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void addDataProvider(Object key, DataProvider provider) {
        dataProviders.put(key, provider);
    }

    public DataProvider getDataProvider(Object key) {
        return (DataProvider) dataProviders.get(key);
    }

    public void removeDataProvider(Object key) {
        dataProviders.remove(key);
    }

    public EdgeMap createEdgeMap() {
        return new EdgeMap();
    }

    public void disposeEdgeMap(EdgeMap map) {
        map.clear();
    }

    /**
     * The smallest integer rectangle around all nodes, their labels, and all edges.
     */
    public Rectangle getBoundingBox() {
        // A width of -1 marks the bounds as empty, so the first addBoundsTo takes the item's frame
        // instead of uniting it with (0, 0).
        Rectangle2D.Double bounds = new Rectangle2D.Double(0, 0, -1, -1);
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            getGraphNode((Side) it.next()).addBoundsTo(bounds);
        }
        for (Iterator it = edges.iterator(); it.hasNext();) {
            getEdgeShape((Edge) it.next()).addBoundsTo(bounds);
        }
        // With no nodes and no edges the width is still negative, and an empty Rectangle at the
        // origin is returned.
        if (bounds.width < 0) {
            return new Rectangle();
        }
        // getBounds rounds outward: a box at x 0.5 with width 2 reaches 2.5 and becomes x 0, width
        // 3.
        return bounds.getBounds();
    }

    public void addGraphListener(GraphListener listener) {
        graphListeners.add(listener);
    }

    public void removeGraphListener(GraphListener listener) {
        graphListeners.remove(listener);
    }

    public void addChangeListener(ChangeAdapter listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(ChangeAdapter listener) {
        changeListeners.remove(listener);
    }

    /**
     * Tells the change listeners that the box of a node changed.
     */
    void fireLayoutChange() {
        // A snapshot, so a change listener may add or remove listeners while being told.
        Object[] listeners = changeListeners.toArray();
        for (int i = 0; i < listeners.length; i++) {
            ((ChangeAdapter) listeners[i]).onLayoutChange(this);
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        properties.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        properties.removePropertyChangeListener(listener);
    }

    /**
     * Tells the property listeners that a property of source changed.
     */
    public void propertyChanged(Object source, String property, Object oldValue, Object newValue) {
        // PropertyChangeSupport fires nothing when the old and new values are both non-null and
        // equal.
        properties.firePropertyChange(new java.beans.PropertyChangeEvent(source, property, oldValue, newValue));
    }

    /**
     * A label of a node changed: the views show it anew.
     */
    public void onLabelChanged(Label label) {
        updateViews();
    }

    public void addView(Node view) {
        // A view is held at most once, so updateViews calls it once per update.
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void removeView(Node view) {
        views.remove(view);
    }

    public void updateViews() {
        // The views are snapshotted so that a view may remove itself during its update.
        Object[] all = views.toArray();
        for (int i = 0; i < all.length; i++) {
            ((Node) all[i]).updateView();
        }
    }
}
