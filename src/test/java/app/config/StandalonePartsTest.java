/*
 * Tests several small parts one at a time: position metrics, UndoableStateEdit over node states,
 * edge states and ports, handles that put back what they captured when detached, zoom in StyleSet,
 * PointNode hit tests, curve coordinate transforms and a filter for a graph's own edges. Each test
 * builds its own graph, so nothing is shared between them.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import org.junit.Test;

import app.geom.Point;
import app.graph.Edge;
import app.lookup.Side;

public class StandalonePartsTest {

    private static Side node(Graph graph, double x, double y, double w, double h) {
        Side node = graph.createNode();
        graph.getGraphNode(node).setPosition(x, y);
        graph.getGraphNode(node).setSize(w, h);
        return node;
    }

    @Test
    public void metricsGiveTheCommentsFigures() {
        Graph graph = new Graph();
        node(graph, 0, 0, 10, 10);
        Side right = node(graph, 90, 0, 10, 10);
        AngleMetric angle = new AngleMetric();
        angle.applyTo(graph);
        // Each metric is applied to its graph before measure is called.
        assertEquals(0.75, angle.measure(graph.getGraphNode(right)), 1e-9);

        Graph wide = new Graph();
        node(wide, 10, 0, 10, 10);
        Side at20 = node(wide, 20, 0, 30, 10);
        HorizontalMetric horizontal = new HorizontalMetric();
        horizontal.applyTo(wide);
        // The two nodes span x 10 to 50; 0.25 equals (20 - 10) / 40 for the node at 20, and the
        // reversed metric gives 1 - 0.25.
        assertEquals(0.25, horizontal.measure(wide.getGraphNode(at20)), 1e-9);
        HorizontalMetric reversed = new HorizontalMetric(true);
        reversed.applyTo(wide);
        assertEquals(0.75, reversed.measure(wide.getGraphNode(at20)), 1e-9);
    }

    /**
     * Takes an edit of a two-node graph whose edge starts on a port in the middle of the first
     * node, then colours and moves the first node and bends the edge.
     */
    private static UndoableStateEdit changedAfterEdit(Graph graph, boolean restoreGeometry) {
        Side a = node(graph, 0, 0, 30, 30);
        graph.getGraphNode(a).addPort(new NodePort());
        Edge edge = graph.createEdge(a, node(graph, 100, 0, 30, 30));
        ((NodePort) graph.getGraphNode(a).ports().next()).bindEdge(graph, edge, true);
        // The edit captures the state of every node and edge at this point; the three changes
        // after it are what undo takes back.
        UndoableStateEdit edit = new UndoableStateEdit(graph, graph.nodes(), graph.edges(), restoreGeometry);
        graph.getGraphNode(a).setFillColor(Color.RED);
        graph.getGraphNode(a).setPosition(50, 60);
        graph.getEdgeShape(edge).addPoint(70, 80);
        return edit;
    }

    @Test
    public void undoAndRedoPutStatesBack() {
        Graph graph = new Graph();
        UndoableStateEdit edit = changedAfterEdit(graph, false);
        // The first node of the graph is a, and the only edge is the one created in
        // changedAfterEdit.
        Side a = graph.nodes().node();
        Edge edge = graph.edges().edge();

        edit.undo();
        assertEquals(0, graph.getGraphNode(a).getX(), 0);
        assertNotEquals(Color.RED, graph.getGraphNode(a).getFillColor());
        assertEquals(0, graph.getEdgeShape(edge).pointCount());
        // With a at x 0 the port is at 15, its middle; with a at 50 it is at 65.
        assertOnPortOfCurrentNode(graph, edge, 15);
        edit.redo();
        assertEquals(50, graph.getGraphNode(a).getX(), 0);
        assertEquals(Color.RED, graph.getGraphNode(a).getFillColor());
        assertEquals(1, graph.getEdgeShape(edge).pointCount());
        assertOnPortOfCurrentNode(graph, edge, 65);
    }

    private static void assertOnPortOfCurrentNode(Graph graph, Edge edge, double x) {
        // The port found for the edge's source end must belong to the source's current realizer,
        // sit at x and list the edge, so states put back by the edit keep the binding.
        NodePort port = NodePort.getPort(graph, edge, true);
        assertSame(graph.getGraphNode(edge.source()), port.getNodeRealizer());
        assertEquals(x, port.getLocation().x, 0);
        assertSame(edge, port.sourceEdges().edge());
    }

    @Test
    public void undoWithRestoreGeometryKeepsThePlace() {
        Graph graph = new Graph();
        UndoableStateEdit edit = changedAfterEdit(graph, true);
        Side a = graph.nodes().node();
        Edge edge = graph.edges().edge();

        edit.undo();
        // With true the node stays at 50 and the bend stays, while the fill colour is still
        // restored.
        assertEquals(50, graph.getGraphNode(a).getX(), 0);
        assertNotEquals(Color.RED, graph.getGraphNode(a).getFillColor());
        assertEquals(1, graph.getEdgeShape(edge).pointCount());
    }

    @Test
    public void handlesPutBackWhatTheyCaptured() {
        Graph graph = new Graph();
        Side a = node(graph, 0, 0, 30, 30);
        Edge edge = graph.createEdge(a, node(graph, 100, 0, 30, 30));
        EdgeShape shape = graph.getEdgeShape(edge);
        DefaultHandleFactory factory = new DefaultHandleFactory();
        // Each handle captures its object when created, so the changes below are the ones
        // onDetached takes back.
        Handle end = factory.createNodeHandle(shape);
        Handle bends = factory.createEdgeHandle(shape, (EdgeShape) shape.createCopy());
        Handle point = factory.createPointHandle(graph.getGraphNode(a));
        shape.setSourcePoint(new Point(5, 5));
        shape.addPoint(1, 2);
        graph.getGraphNode(a).setPosition(40, 40);
        graph.getGraphNode(a).setSelected(true);

        end.onDetached();
        bends.onDetached();
        point.onDetached();
        assertEquals(0, shape.getSourcePoint().x, 0);
        assertEquals(0, shape.pointCount());
        assertEquals(0, graph.getGraphNode(a).getX(), 0);
        assertFalse(graph.getGraphNode(a).isSelected());
        // getSharedHandle hands out the same instance on each call.
        assertSame(factory.getSharedHandle(), factory.getSharedHandle());
    }

    @Test
    public void styleSetZoomReachesAllFour() {
        StyleSet styles = new StyleSet(true);
        styles.setZoom(2.5);
        assertEquals(2.5, StyleSet.shapeFactoryOf(styles).getZoom(), 0);
        assertEquals(2.5, StyleSet.edgeFactoryOf(styles).getZoom(), 0);
        assertEquals(2.5, StyleSet.nodeScalerOf(styles).getZoom(), 0);
        assertEquals(2.5, StyleSet.edgeScalerOf(styles).getZoom(), 0);
    }

    @Test
    public void pointNodeHitSnapsToItsCentre() {
        PointNode point = new PointNode();
        // The box spans 10 to 20, centre (15, 15); a 1 by 1 probe inside gives the centre, the 6
        // by 6 probe from (5, 5) that reaches the corner gives (10, 10), and a probe at (30, 30)
        // misses.
        point.setPosition(10, 10);
        point.setSize(10, 10);
        Point2D out = new Point2D.Double();
        assertTrue(point.hitTest(12, 13, 1, 1, out));
        assertEquals(new Point2D.Double(15, 15), out);
        assertTrue(point.hitTest(5, 5, 6, 6, out));
        assertEquals(new Point2D.Double(10, 10), out);
        assertFalse(point.hitTest(30, 30, 1, 1, out));
    }

    @Test
    public void curvesCopyAndTransformTheirPoints() {
        CubicCurve cubic = new CubicCurve();
        cubic.x1 = 1; cubic.y1 = 2; cubic.x2 = 3; cubic.y2 = 4; cubic.x3 = 5; cubic.y3 = 6;
        double[] coords = new double[6];
        // Returns the number of points, three, and writes each one moved by 10 in x.
        assertEquals(3, cubic.transformCoords(coords, AffineTransform.getTranslateInstance(10, 0)));
        assertArrayEquals(new double[] {11, 2, 13, 4, 15, 6}, coords, 0);
        QuadCurve quad = new QuadCurve();
        quad.x1 = 1; quad.y1 = 2; quad.x2 = 3; quad.y2 = 4;
        float[] floats = new float[4];
        // The quadratic has two points, both doubled.
        assertEquals(2, quad.transformCoordsFloat(floats, AffineTransform.getScaleInstance(2, 2)));
        assertArrayEquals(new float[] {2, 4, 6, 8}, floats, 0);
        GeneralPath path = new GeneralPath();
        path.moveTo(0, 0);
        quad.appendTo(path);
        cubic.appendTo(path);
        // The path ends at the cubic's last point, since the cubic is appended last.
        assertEquals(new Point2D.Float(5, 6), path.getCurrentPoint());
    }

    @Test
    public void edgeFilterAcceptsOnlyTheGraphsItems() {
        Graph graph = new Graph();
        Graph other = new Graph();
        Edge own = graph.createEdge(graph.createNode(), graph.createNode());
        Edge foreign = other.createEdge(other.createNode(), other.createNode());
        GraphEdgeFilter filter = new GraphEdgeFilter(graph);
        assertTrue(filter.accept(own));
        // An edge of another graph is rejected.
        assertFalse(filter.accept(foreign));
    }
}
