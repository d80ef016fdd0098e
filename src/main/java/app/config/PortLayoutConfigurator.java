/*
 * Prepares port information before a layout run and writes the results back afterwards. apply runs
 * first: depending on settings it turns each edge's node ports into port constraints and maps
 * edges that share a port with other edges to that port, and it always registers a PortHandler
 * under EDGE2D_DP_KEY. doLayout runs after layout: it removes the handler, copies edge end points
 * into port offsets or the reverse, and puts back the data providers that apply replaced. The
 * saved providers and the hasSharedPorts and hasEdgeLayout flags carry state from apply to
 * doLayout, so the two calls must be paired on the same graph.
 */
package app.config;

import java.util.Iterator;

/**
 This <code>PortLayoutConfigurator</code> adjusts the port assignment
 of edges incident to nodes.
 */
public class PortLayoutConfigurator {
    /**
     * Key under which apply registers the PortHandler and doLayout removes it.
     */
    public static final Object EDGE2D_DP_KEY = "y.view.NodePortLayoutConfigurator#EDGE2D_DPKEY";

    /**
     * When set, apply runs layoutEdgePorts and doLayout runs commitEdgePorts.
     */
    private boolean groupAware;
    /**
     * When set, apply runs collectEdgeSides and doLayout runs restoreSavedData.
     */
    private boolean portAligned = true;
    /**
     * When cleared, edge ends at group nodes get weak port constraints and are not moved to the
     * port's offset (see layoutEdgePorts).
     */
    private boolean edgeSpread = true;

    /**
     * Providers that layoutEdgePorts replaced under the port constraint keys; commitEdgePorts puts
     * them back.
     */
    private app.graph.DataProvider sourceData;
    private app.graph.DataProvider targetData;
    /**
     * Providers that collectEdgeSides replaced under the group keys; restoreSavedData puts them
     * back.
     */
    private app.graph.DataProvider savedSourceData;
    private app.graph.DataProvider savedTargetData;
    /**
     * Set when some port has more than one incoming or outgoing edge; restoreSavedData undoes
     * nothing without it.
     */
    private boolean hasSharedPorts;
    /**
     * Set when at least one edge end has a port; commitEdgePorts does nothing without it.
     */
    private boolean hasEdgeLayout;
    /**
     * Template node built once in the static initializer.
     */
    private static final GraphNode defaultTemplate;

    public boolean getGroupAware() {
        return groupAware;
    }

    public void setGroupAware(boolean groupAware) {
        this.groupAware = groupAware;
    }

    public boolean getPortAligned() {
        return portAligned;
    }

    public void setPortAligned(boolean portAligned) {
        this.portAligned = portAligned;
    }

    public boolean getEdgeSpread() {
        return edgeSpread;
    }

    public void setEdgeSpread(boolean edgeSpread) {
        this.edgeSpread = edgeSpread;
    }

    /**
     Installs the port data providers for the given graph.
     @param graph The graph whose edges should be analyzed.
     */
    public void apply(Graph graph) {
        if (getGroupAware()) {
            layoutEdgePorts(graph);
        }
        if (getPortAligned()) {
            collectEdgeSides(graph);
        }
        // The handler is installed unconditionally, so doLayout always has a provider to remove
        // under this key.
        installHandler(graph);
    }

    private void installHandler(Graph graph) {
        PortHandler handler = new PortHandler(this);
        graph.removeDataProvider(EDGE2D_DP_KEY);
        graph.addDataProvider(EDGE2D_DP_KEY, handler);
    }

    /**
     * Maps each edge on a port that has more than one incoming edge, or more than one outgoing
     * edge, to that port so that edges sharing a port can be grouped. A port with a single edge in
     * a direction contributes nothing for that direction. The maps are installed under the group
     * keys only if a shared port was found; otherwise both are disposed.
     */
    protected void collectEdgeSides(Graph graph) {
        boolean altFlow = GraphNode.altFlow;
        app.graph.EdgeMap sourceMap = graph.createEdgeMap();
        app.graph.EdgeMap targetMap = graph.createEdgeMap();
        this.hasSharedPorts = false;
        app.graph.NodeCursor nodes = graph.nodes();
        boolean install;
        while (true) {
            if (!nodes.ok()) {
                install = this.hasSharedPorts;
                break;
            }
            GraphNode realizer = graph.getGraphNode(nodes.node());
            if (altFlow) {
                install = realizer.portCount() != 0;
                break;
            }
            if (realizer.portCount() > 0) {
                Iterator iterator = realizer.ports();
                while (iterator.hasNext()) {
                    NodePort port = (NodePort) iterator.next();
                    app.graph.EdgeCursor inEdges = port.targetEdges();
                    if (inEdges.size() > 1) {
                        while (inEdges.ok()) {
                            targetMap.set(inEdges.edge(), port);
                            inEdges.next();
                        }
                        this.hasSharedPorts = true;
                    }
                    app.graph.EdgeCursor outEdges = port.sourceEdges();
                    if (outEdges.size() > 1) {
                        while (outEdges.ok()) {
                            sourceMap.set(outEdges.edge(), port);
                            outEdges.next();
                        }
                        this.hasSharedPorts = true;
                    }
                }
            }
            nodes.next();
        }
        if (install) {
            Object sourceKey = app.layout.PortKeys.SOURCE_GROUP_KEY;
            // The existing provider is kept so that restoreSavedData can put it back after layout.
            savedSourceData = graph.getDataProvider(sourceKey);
            if (savedSourceData != null) {
                graph.removeDataProvider(sourceKey);
            }
            graph.addDataProvider(sourceKey, sourceMap);
            Object targetKey = app.layout.PortKeys.TARGET_GROUP_KEY;
            savedTargetData = graph.getDataProvider(targetKey);
            if (savedTargetData != null) {
                graph.removeDataProvider(targetKey);
            }
            graph.addDataProvider(targetKey, targetMap);
            return;
        }
        graph.disposeEdgeMap(sourceMap);
        graph.disposeEdgeMap(targetMap);
    }

    /**
     * Turns each edge end on a NodePort into a PortConstraint on the side given by
     * computePortSide. Normally the constraint is strong and the edge end point is moved to the
     * port's offset. At a group node, when edgeSpread is off and a hierarchy exists, the
     * constraint is weak and the end point stays as it is. If no edge end has a port, both maps
     * are disposed and no provider is touched.
     */
    protected void layoutEdgePorts(Graph graph) {
        boolean altFlow = GraphNode.altFlow;
        app.graph.EdgeMap sourceMap = graph.createEdgeMap();
        app.graph.EdgeMap targetMap = graph.createEdgeMap();
        boolean changed = false;
        app.config.hierarchy.HierarchyManager hierarchy = graph.getHierarchyManager();
        boolean hasHierarchy = hierarchy != null;
        boolean keepGroupPorts = !getEdgeSpread();
        app.graph.EdgeCursor edges = graph.edges();
        Object sourceKey;
        while (true) {
            if (!edges.ok()) {
                this.hasEdgeLayout = changed;
                if (!changed) {
                    graph.disposeEdgeMap(sourceMap);
                    graph.disposeEdgeMap(targetMap);
                    return;
                }
                sourceKey = app.layout.PortKeys.SOURCE_PORT_KEY;
                break;
            }
            app.graph.Edge edge = edges.edge();
            NodePort sourcePort = NodePort.getPort(graph, edge, true);
            sourceKey = sourcePort;
            if (altFlow) {
                break;
            }
            if (sourcePort != null) {
                if (keepGroupPorts && hasHierarchy && hierarchy.isGroupNode(edge.source())) {
                    sourceMap.set(edge, app.layout.PortConstraint.create(computePortSide(sourcePort)));
                } else {
                    graph.getEdgeShape(edge).setSourcePoint(NodePort.getEdgeOffset(sourcePort));
                    sourceMap.set(edge, app.layout.PortConstraint.create(computePortSide(sourcePort), true));
                }
                changed = true;
            }
            NodePort targetPort = NodePort.getPort(graph, edge, false);
            if (targetPort != null) {
                if (keepGroupPorts && hasHierarchy && hierarchy.isGroupNode(edge.target())) {
                    targetMap.set(edge, app.layout.PortConstraint.create(computePortSide(targetPort)));
                } else {
                    graph.getEdgeShape(edge).setTargetPoint(NodePort.getEdgeOffset(targetPort));
                    targetMap.set(edge, app.layout.PortConstraint.create(computePortSide(targetPort), true));
                }
                changed = true;
            }
            edges.next();
        }
        // The current providers are saved in sourceData and targetData so that commitEdgePorts can
        // restore them.
        sourceData = graph.getDataProvider(sourceKey);
        if (sourceData != null) {
            graph.removeDataProvider(sourceKey);
        }
        graph.addDataProvider(sourceKey, sourceMap);
        Object targetKey = app.layout.PortKeys.TARGET_PORT_KEY;
        targetData = graph.getDataProvider(targetKey);
        if (targetData != null) {
            graph.removeDataProvider(targetKey);
        }
        graph.addDataProvider(targetKey, targetMap);
    }

    /**
     Returns the side of the node nearest to the port location,
     or 0 for ports near the node center.
     */
    protected byte computePortSide(NodePort port) {
        // The center zone spans the middle half of the node in each direction; for a 100 by 40
        // node at (0, 0) it covers x from 25 to 75 and y from 10 to 30.
        app.geom.Point location = port.getLocation();
        GraphNode realizer = port.getNodeRealizer();
        double centerX = realizer.getCenterX();
        double centerY = realizer.getCenterY();
        double width = realizer.getWidth();
        double height = realizer.getHeight();
        double quarterWidth = 0.25 * width;
        double quarterHeight = 0.25 * height;
        if (centerX - quarterWidth <= location.getX() && location.getX() <= centerX + quarterWidth && centerY - quarterHeight <= location.getY() && location.getY() <= centerY + quarterHeight) {
            return 0;
        }
        // Otherwise the nearest border wins, coded 1 for top, 2 for bottom, 8 for left and 4 for
        // right, and a tie keeps the side checked first because the comparisons are strict. A port
        // at (90, 20) on that node is 20 from top and bottom, 90 from left and 10 from right, so 4
        // is returned.
        int side = 0;
        double nearest = Double.POSITIVE_INFINITY;
        double left = realizer.getX();
        double top = realizer.getY();
        double toTop = Math.abs(top - location.getY());
        if (nearest > toTop) {
            side = 1;
            nearest = toTop;
        }
        double toBottom = Math.abs(top + height - location.getY());
        if (nearest > toBottom) {
            side = 2;
            nearest = toBottom;
        }
        double toLeft = Math.abs(left - location.getX());
        if (nearest > toLeft) {
            side = 8;
            nearest = toLeft;
        }
        double toRight = Math.abs(left + width - location.getX());
        if (nearest > toRight) {
            side = 4;
        }
        return (byte) side;
    }

    /**
     * Relies on state saved by apply with the same settings. It writes port data back through
     * commitEdgePorts when groupAware is set and through updateNodeEdges otherwise, then restores
     * the group providers if portAligned is set.
     */
    public void doLayout(Graph graph) {
        removeHandler(graph);
        if (getGroupAware()) {
            commitEdgePorts(graph);
            if (GraphNode.altFlow) {
                updateNodeEdges(graph);
            }
        } else {
            updateNodeEdges(graph);
        }
        if (getPortAligned()) {
            restoreSavedData(graph);
        }
    }

    private void removeHandler(Graph graph) {
        graph.removeDataProvider(EDGE2D_DP_KEY);
    }

    /**
     * Removes the group provider under each key, disposing it when it is an EdgeMap, and puts back
     * the providers that collectEdgeSides replaced. Nothing is done when no shared port was found,
     * since nothing was installed then.
     */
    protected void restoreSavedData(Graph graph) {
        if (this.hasSharedPorts) {
            Object sourceKey = app.layout.PortKeys.SOURCE_GROUP_KEY;
            app.graph.DataProvider sourceProvider = graph.getDataProvider(sourceKey);
            if (sourceProvider != null) {
                graph.removeDataProvider(sourceKey);
                if (sourceProvider instanceof app.graph.EdgeMap) {
                    graph.disposeEdgeMap((app.graph.EdgeMap) sourceProvider);
                }
            }
            if (savedSourceData != null) {
                graph.addDataProvider(sourceKey, savedSourceData);
                savedSourceData = null;
            }
            Object targetKey = app.layout.PortKeys.TARGET_GROUP_KEY;
            app.graph.DataProvider targetProvider = graph.getDataProvider(targetKey);
            if (targetProvider != null) {
                graph.removeDataProvider(targetKey);
                if (targetProvider instanceof app.graph.EdgeMap) {
                    graph.disposeEdgeMap((app.graph.EdgeMap) targetProvider);
                }
            }
            if (savedTargetData != null) {
                graph.addDataProvider(targetKey, savedTargetData);
                savedTargetData = null;
            }
        }
    }

    /**
     * For each edge end on a port, a strong constraint means the port's offset is copied to the
     * edge; otherwise the edge's laid-out end point is written back as the port's offset.
     * Afterwards the constraint providers are removed, EdgeMaps are disposed, and the saved
     * providers are put back.
     */
    protected void commitEdgePorts(Graph graph) {
        boolean altFlow = GraphNode.altFlow;
        if (this.hasEdgeLayout) {
            app.graph.DataProvider sourceConstraints = graph.getDataProvider(app.layout.PortKeys.SOURCE_PORT_KEY);
            app.graph.DataProvider targetConstraints = graph.getDataProvider(app.layout.PortKeys.TARGET_PORT_KEY);
            app.graph.EdgeCursor edges = graph.edges();
            Object sourceKey;
            while (true) {
                if (!edges.ok()) {
                    sourceKey = app.layout.PortKeys.SOURCE_PORT_KEY;
                    break;
                }
                app.graph.Edge edge = edges.edge();
                EdgeShape edgeShape = graph.getEdgeShape(edge);
                NodePort sourcePort = NodePort.getPort(graph, edge, true);
                sourceKey = sourcePort;
                if (altFlow) {
                    break;
                }
                if (sourcePort != null) {
                    if (hasPortData(sourceConstraints, edge)) {
                        edgeShape.setSourcePoint(NodePort.getEdgeOffset(sourcePort));
                    } else {
                        NodePort.setEdgeOffset(sourcePort, edgeShape.getSourcePoint());
                    }
                }
                NodePort targetPort = NodePort.getPort(graph, edge, false);
                if (targetPort != null) {
                    if (hasPortData(targetConstraints, edge)) {
                        edgeShape.setTargetPoint(NodePort.getEdgeOffset(targetPort));
                    } else {
                        NodePort.setEdgeOffset(targetPort, edgeShape.getTargetPoint());
                    }
                }
                edges.next();
            }
            if (sourceConstraints != null) {
                graph.removeDataProvider(sourceKey);
                if (sourceConstraints instanceof app.graph.EdgeMap) {
                    graph.disposeEdgeMap((app.graph.EdgeMap) sourceConstraints);
                }
            }
            if (sourceData != null) {
                graph.addDataProvider(sourceKey, sourceData);
                sourceData = null;
            }
            Object targetKey = app.layout.PortKeys.TARGET_PORT_KEY;
            if (targetConstraints != null) {
                graph.removeDataProvider(targetKey);
                if (targetConstraints instanceof app.graph.EdgeMap) {
                    graph.disposeEdgeMap((app.graph.EdgeMap) targetConstraints);
                }
                if (targetData != null) {
                    graph.addDataProvider(targetKey, targetData);
                    targetData = null;
                    return;
                }
            }
        }
    }

    /**
     * Visits every port of every node and lets updateEdgePort copy one attached edge's end point
     * into the port's offset; ports without edges are left unchanged.
     */
    protected void updateNodeEdges(Graph graph) {
        app.graph.NodeCursor nodes = graph.nodes();
        while (nodes.ok()) {
            GraphNode realizer = graph.getGraphNode(nodes.node());
            if (realizer.portCount() > 0) {
                Iterator iterator = realizer.ports();
                while (iterator.hasNext()) {
                    updateEdgePort(graph, (NodePort) iterator.next());
                    if (GraphNode.altFlow) {
                        return;
                    }
                }
            }
            nodes.next();
            if (GraphNode.altFlow) {
                return;
            }
        }
    }

    private void updateEdgePort(Graph graph, NodePort port) {
        app.graph.EdgeCursor edges = port.edges();
        if (edges.ok()) {
            app.graph.Edge selfLoop = null;
            app.graph.Edge other = null;
            app.graph.Edge chosen;
            // prefers an edge that is not a self loop
            while (true) {
                if (!edges.ok()) {
                    chosen = other;
                    break;
                }
                app.graph.Edge current = edges.edge();
                chosen = current;
                if (GraphNode.altFlow) {
                    break;
                }
                if (current.isSelfLoop()) {
                    selfLoop = current;
                } else {
                    other = current;
                }
                edges.next();
            }
            // The last non-self-loop edge in cursor order is used, or the last self loop when
            // every edge loops. The source end is checked first, so a self loop that uses this
            // port at both ends takes the source point.
            EdgeShape edgeShape = chosen == null ? graph.getEdgeShape(selfLoop) : graph.getEdgeShape(other);
            if (NodePort.getSourcePort(edgeShape) == port) {
                NodePort.setEdgeOffset(port, edgeShape.getSourcePoint());
                if (!GraphNode.altFlow) {
                    return;
                }
            }
            if (NodePort.getTargetPort(edgeShape) == port) {
                NodePort.setEdgeOffset(port, edgeShape.getTargetPoint());
            }
        }
    }

    /**
     * Returns a PortLayoutStage bound to this configurator.
     */
    public app.layout.LayoutStage createProvider() {
        return new PortLayoutStage(this, null);
    }

    /**
     * True only when the provider maps the edge to a strong PortConstraint; a missing provider or
     * value counts as no data. Values are cast, so any other type stored under the key throws
     * ClassCastException.
     */
    private static boolean hasPortData(app.graph.DataProvider provider, app.graph.Edge edge) {
        if (provider == null) {
            return false;
        }
        Object value = provider.get(edge);
        if (value == null) {
            return false;
        }
        return ((app.layout.PortConstraint) value).isStrong();
    }

    /**
     * Zero-size node with no fill, secondary fill, line color or labels, carrying one default
     * NodePort.
     */
    private static GraphNode createDefaultTemplate() {
        NodeRealizer template = new NodeRealizer();
        template.setSize(0.0d, 0.0d);
        template.setFillColor(null);
        template.setSecondaryFill(null);
        template.setLineColor(null);
        while (template.labelCount() > 0) {
            template.removeLabel(template.getLabel(0));
        }
        template.addPort(new NodePort());
        return template;
    }

    static GraphNode getDefaultTemplate() {
        return defaultTemplate;
    }

    /**
     * Gives other classes in this package access to hasPortData.
     */
    static boolean hasPortDataFor(app.graph.DataProvider provider, app.graph.Edge edge) {
        return hasPortData(provider, edge);
    }

    static {
        defaultTemplate = createDefaultTemplate();
    }
}
