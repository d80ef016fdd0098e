/*
 * Tests ViewSettings, which morphs a graph's nodes, edges and view towards a goal layout. attach
 * runs the whole animation before returning, and a change listener records each frame's x and
 * width of the first node and whether the view was enabled, so the tests check in-between values
 * as well as the end. Settings may change before or after attach. refreshEngine reruns towards a
 * changed layout; disposeEngine ends at the goal and drops the engine, and after that the calls
 * only store values.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import app.anim.Animation;
import app.anim.AnimationFactory;
import app.geom.Point;
import app.geom.Rect;
import app.graph.Edge;
import app.lookup.Side;

public class ViewSettingsTest {
    private final Graph graph = new Graph();
    private final Side[] sides = new Side[3];
    private final GraphNode[] nodes = new GraphNode[3];
    private Node view;
    private Graph layout;
    /**
     * Per change of a node box during a run: x and width of the first node, and whether the
     * view was enabled.
     */
    private final List frames = new ArrayList();

    /**
     * Three 30 by 30 nodes at x = 0, 40, 80 in a 200 by 100 view, and a layout that moves each
     * by (100, 50).
     */
    @Before
    public void setUp() {
        for (int i = 0; i < 3; i++) {
            sides[i] = graph.createNode();
            nodes[i] = graph.getGraphNode(sides[i]);
            nodes[i].setPosition(40 * i, 0);
        }
        view = new Node(graph);
        view.setSize(200, 100);
        // The layout is built from graph and addressed with the same sides, so moving its nodes
        // sets the goal without moving graph's nodes.
        layout = new Graph(graph);
        moveLayout(100, 50, 30);
        graph.addChangeListener(new ChangeAdapter() {
            public void onLayoutChange(Graph g) {
                frames.add(new double[] {nodes[0].getX(), nodes[0].getWidth(),
                        view.isEnabled() ? 1 : 0});
            }
        });
    }

    /**
     * Moves every node of the layout by (dx, dy) and gives the first node the width w.
     */
    private void moveLayout(double dx, double dy, double w) {
        for (int i = 0; i < 3; i++) {
            GraphNode n = layout.getGraphNode(sides[i]);
            n.setPosition(n.getX() + dx, n.getY() + dy);
        }
        layout.getGraphNode(sides[0]).setSize(w, 30);
    }

    /**
     * Counts the frames whose value k lies strictly between a and b.
     */
    private int between(int k, double a, double b) {
        int count = 0;
        for (int i = 0; i < frames.size(); i++) {
            // Strict bounds leave out frames exactly at a or b, so start and goal values are not
            // counted.
            double v = ((double[]) frames.get(i))[k];
            if (v > a && v < b)
                count++;
        }
        return count;
    }

    @Test
    public void attachMorphsTheNodesToTheLayoutAndTellsTheEnd() {
        final int[] updates = {0};
        graph.addView(new Node() {
            public void updateView() {
                updates[0]++;
            }
        });
        ViewSettings settings = new ViewSettings();
        settings.setDelay(80);
        settings.attach(view, layout);

        for (int i = 0; i < 3; i++) {
            // x 100, 140, 180 and y 50: the goal is reached by the time attach returns.
            assertEquals(100 + 40 * i, nodes[i].getX(), 1e-9);
            assertEquals(50, nodes[i].getY(), 1e-9);
        }
        assertEquals(1, updates[0]);
        assertTrue(between(0, 0, 100) > 0);
        // No frame lies outside 0 to 100, so the morph never overshoots.
        assertEquals(0, between(0, 100, 1e9) + between(0, -1e9, 0));
        // Column 2 is 0 only for a disabled view, so the view stayed enabled in every frame.
        assertEquals(0, between(2, -1, 1));
        // fitted to the goal's bounds (100, 50) - (210, 80)
        assertEquals(155, view.getCenter().getX(), 1e-9);
        assertEquals(65, view.getCenter().getY(), 1e-9);
        // The bounds are 110 by 30; 200 / 110 is below 100 / 30, so the width sets the zoom.
        assertEquals(200 / 110.0, view.getZoom(), 1e-9);
    }

    @Test
    public void onTheEventThreadEachFrameIsPaintedAtOnce() throws Exception {
        final int[] between = {0};
        final Node shown = new Node(graph) {
            public void paintImmediately(int x, int y, int w, int h) {
                // Counts repaints made while the first node is between start and goal, which
                // happen only during the run.
                if (nodes[0].getX() > 0 && nodes[0].getX() < 100)
                    between[0]++;
            }
        };
        final ViewSettings settings = new ViewSettings();
        settings.setDelay(80);
        // Here attach runs on the event thread, where frames are painted through paintImmediately.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                settings.attach(shown, layout);
            }
        });
        assertTrue(between[0] > 0);
        assertEquals(100, nodes[0].getX(), 1e-9);
    }

    @Test
    public void settingsBeforeAndAfterAttachReachTheEngine() {
        ViewSettings settings = new ViewSettings();
        settings.setDelay(60);
        settings.setAnimated(false);
        settings.setSelected(true);
        settings.setFocus(sides[2]);
        nodes[0].setSelected(true);
        settings.attach(view, layout);

        // not animated: every frame shows the goal; selected: only the first node moved
        assertEquals(0, between(0, -1e9, 100) + between(0, 100, 1e9));
        // nodes[1] was not selected, so it stays at 40.
        assertEquals(40, nodes[1].getX(), 1e-9);
        // the focus's goal box (180, 50, 30, 30) in the middle
        assertEquals(195, view.getCenter().getX(), 1e-9);
        assertEquals(65, view.getCenter().getY(), 1e-9);

        settings.setAnimated(true);
        settings.setSelected(false);
        settings.setFocus(null);
        settings.setVisible(false);
        settings.setEnabled(true);
        settings.setInteractive(false);
        // The goal now has nodes at 200, 240 and 280 and a first node 60 wide.
        moveLayout(100, 0, 60);
        frames.clear();
        settings.refreshEngine();

        assertEquals(240, nodes[1].getX(), 1e-9);
        // The centre stays at 195 from the first run.
        assertEquals(195, view.getCenter().getX(), 1e-9);
        // Widths strictly between 30 and 60 show that the width was animated.
        assertTrue(between(1, 30, 60) > 0);
        // No frame saw the view enabled, yet it is enabled again after the run.
        assertEquals(0, between(2, 0.5, 2));
        assertTrue(view.isEnabled());

        settings.setEnabled(false);
        moveLayout(0, 0, 90);
        frames.clear();
        settings.refreshEngine();
        // With the engine disabled no width between 60 and 90 is seen; the node is set straight to
        // 90.
        assertEquals(0, between(1, 60, 90));
        assertEquals(90, nodes[0].getWidth(), 1e-9);
    }

    @Test
    public void withoutEngineTheSettingsAreStoredOnly() {
        ViewSettings settings = new ViewSettings();
        settings.setDelay(5);
        settings.setVisible(false);
        settings.setFocus(sides[1]);
        // While no engine exists none of these calls moves a node or records a frame; the values
        // are only stored.
        settings.update();
        settings.setScale(1);
        settings.refreshEngine();
        settings.disposeEngine();
        assertEquals(5, settings.getDelay());
        assertFalse(settings.isVisible());
        assertEquals(sides[1], settings.getFocus());
        assertEquals(0, nodes[0].getX(), 0);
        assertTrue(frames.isEmpty());
    }

    @Test
    public void disposeEndsTheRunAtTheGoalAndDropsTheEngine() {
        // an edge without bends whose goal has a bend and another target offset
        Edge edge = graph.createEdge(sides[0], sides[1]);
        layout = new Graph(graph);
        moveLayout(100, 50, 30);
        // The goal has a bend at (100, 100) and a target end offset by (10, 0), while the edge
        // itself has neither.
        layout.getEdgeShape(edge).addPoint(100, 100);
        layout.getEdgeShape(edge).setTargetPoint(new Point(10, 0));
        EdgeShape shape = graph.getEdgeShape(edge);
        ViewSettings settings = new ViewSettings(view, layout);
        Animation eased = AnimationFactory.createEased(settings);
        eased.update();
        eased.setScale(0.25);
        // 15.625 is 0.15625 of the way from 0 to 100, equal to 3t² − 2t³ at t = 0.25; setScale on
        // the settings at 0.5 gives the plain half, 50.
        assertEquals(15.625, nodes[0].getX(), 1e-9);
        settings.setScale(0.5);
        assertEquals(50, nodes[0].getX(), 1e-9);
        // the bend starts in the middle of the start ends (35, 15)
        assertEquals(67.5, shape.getPoint(0).x, 1e-9);
        assertEquals(57.5, shape.getPoint(0).y, 1e-9);
        assertEquals(5, shape.getTargetPoint().x, 1e-9);
        settings.disposeEngine();
        // Disposing jumps to the goal.
        assertEquals(100, nodes[0].getX(), 1e-9);

        moveLayout(100, 0, 30);
        settings.refreshEngine();
        settings.setScale(0.5);
        // After dispose, refreshEngine and setScale no longer move nodes, so x stays at 100.
        assertEquals(100, nodes[0].getX(), 1e-9);
    }

    @Test
    public void addBoundsUnitesNodesLabelsEndsAndBends() {
        nodes[0].setSize(40, 30);
        Label north = new Label("a long north label", Label.SIDES);
        north.setPosition(Label.NORTH);
        nodes[0].addLabel(north);
        Edge edge = graph.createEdge(sides[0], sides[2]);
        EdgeShape shape = graph.getEdgeShape(edge);
        // The target point is taken from the third node's centre, 80 + 15, so the edge ends at x
        // 175, the right edge of the bounds.
        shape.setTargetPoint(new Point(80, 0));
        shape.addPoint(120, 400);
        shape.addLabel(new EdgeLabel("edge"));
        // This reversed edge's bend at (-100, 10) sets the left edge.
        graph.getEdgeShape(graph.createEdge(sides[2], sides[0])).addPoint(-100, 10);
        graph.getBoundingBox(); // sizes the labels, which happens lazily

        Rectangle2D bounds = new ViewSettings().addBounds(graph, graph,
                new Rectangle2D.Double(0, 0, -1, -1));
        Rect label = north.getOwnerBounds().getBounds();
        Rect edgeLabel = shape.getLabel(0).getOrientedBox().getBounds();
        assertEquals(-100, bounds.getMinX(), 1e-9);
        assertEquals(label.y, bounds.getMinY(), 1e-9);
        assertEquals(175, bounds.getMaxX(), 1e-9);
        assertEquals(edgeLabel.y + edgeLabel.height, bounds.getMaxY(), 1e-9);
        // The north label lies above the node and the edge label reaches below the bend at 400, so
        // both extend past the nodes and bends.
        assertTrue(label.y < -5 && edgeLabel.y + edgeLabel.height > 400);
    }
}
