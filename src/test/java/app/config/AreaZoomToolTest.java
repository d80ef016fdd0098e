/*
 * Drives the area zoom tool with synthetic left-button mouse events on a 400 x 300 view centred at
 * (200, 150). It checks the zoom and centre that a released box leaves, the widening of boxes that
 * are too small, and the cursor swap and silence that follow deactivation.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.Before;
import org.junit.Test;

public class AreaZoomToolTest {
    private Node view;
    private AreaZoomTool tool;

    @Before
    public void setUp() {
        Graph graph = new Graph();
        graph.getGraphNode(graph.createNode()).setPosition(50, 50);
        graph.getGraphNode(graph.createNode()).setPosition(150, 100);
        view = new Node(graph);
        view.setSize(400, 300);
        view.setCenter(200, 150);
        tool = new AreaZoomTool();
        tool.setView(view);
    }

    /**
     * Sends the event through the view's own dispatch, so the tool receives it the way it would
     * receive a real mouse event.
     */
    static void mouse(Node view, int id, int x, int y) {
        view.dispatchEvent(new MouseEvent(view, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * The zoom is checked between drag and release, so only the release may change the view.
     */
    private void drag(int x1, int y1, int x2, int y2) {
        double zoom = view.getZoom();
        mouse(view, MouseEvent.MOUSE_PRESSED, x1, y1);
        mouse(view, MouseEvent.MOUSE_DRAGGED, x2, y2);
        assertEquals("an open box does not zoom", zoom, view.getZoom(), 0);
        mouse(view, MouseEvent.MOUSE_RELEASED, x2, y2);
    }

    private void assertView(double zoom, double x, double y) {
        assertEquals(zoom, view.getZoom(), 1e-9);
        Point2D center = view.getCenter();
        assertEquals(x, center.getX(), 1e-9);
        assertEquals(y, center.getY(), 1e-9);
    }

    @Test
    public void boxReleasedOverTwoNodesZoomsTheViewToThem() {
        tool.activate(true);
        // the 30 x 30 nodes cover (50,50)-(180,130); the box (40,40)-(190,140) is 150 x 100
        drag(40, 40, 190, 140);
        // At zoom 1 the pixels equal graph units; the ratios are 400 / 150 and 300 / 100, and the
        // smaller one, 400 / 150, wins. The new centre is the box centre (115, 90).
        assertView(400 / 150.0, 115, 90);
    }

    @Test
    public void boxUnder20PixelsIsWidenedAroundItsCentre() {
        view.setZoom(2);
        tool.activate(true);
        // 4 pixels = 2 units at zoom 2, widened to 20 pixels = 10 units
        drag(100, 100, 104, 104);
        // At zoom 2 the left edge is 100 and the top edge is 75, so (100, 100)-(104, 104) maps to
        // (150, 125)-(152, 127), with centre (151, 126). Widened to 10 units, the ratios are 400 /
        // 10 and 300 / 10, giving zoom 30.
        assertView(30, 151, 126);
    }

    @Test
    public void activateSetsTheZoomCursorAndDeactivateRestoresTheOldOneAndStopsListening() {
        Cursor old = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
        Cursor zoom = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        view.setCursor(old);
        tool.setZoomCursor(zoom);
        tool.activate(true);
        assertSame(zoom, view.getCursor());
        tool.activate(false);
        assertSame(old, view.getCursor());
        // Once deactivated, the tool ignores the drag, and the view keeps zoom 1 and centre (200,
        // 150).
        drag(40, 40, 190, 140);
        assertView(1, 200, 150);
    }
}
