package app.config;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

public class MagnifierControllerTest {
    private static final int WHITE = Color.WHITE.getRGB();
    private static final int FILL = new GraphNode().getFillColor().getRGB();

    private Node view;
    private MagnifierController controller;
    /**
     * The transform the node was last painted with.
     */
    private AffineTransform painted;

    @Before
    public void setUp() {
        Graph graph = new Graph();
        GraphNode shape = new GraphNode() {
            public void paint(Graphics2D g) {
                painted = g.getTransform();
                super.paint(g);
            }
        };
        graph.createNode(shape);
        shape.setPosition(190, 140);
        shape.setSize(20, 20);
        view = new Node(graph);
        view.setSize(400, 300);
        view.setCenter(200, 150);
        controller = new MagnifierController();
        controller.setView(view);
        controller.activate(true);
        AreaZoomToolTest.mouse(view, MouseEvent.MOUSE_MOVED, 200, 150);
    }

    /**
     * Paints the view twice: the magnifier's first pass only registers it anew.
     */
    private BufferedImage paint() {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        view.paintComponent(g);
        view.paintComponent(g);
        g.dispose();
        return image;
    }

    @Test
    public void nodeUnderTheMouseIsShownEnlargedInsideTheCircleWhileActive() {
        BufferedImage image = paint();
        // the node spans 190..210 across; twice as large it spans 180..220
        assertEquals(FILL, image.getRGB(185, 150));
        assertEquals(WHITE, image.getRGB(175, 150));
        // the outline of the circle of radius 100 around the mouse
        assertEquals(Color.BLACK.getRGB(), image.getRGB(200, 50));

        controller.activate(false);
        assertEquals(WHITE, paint().getRGB(185, 150));
    }

    @Test
    public void noDoubleBufferingPaintsTheMagnifiedNodeStraightOntoTheView() {
        view.putClientProperty("MagnifierViewMode.noDoubleBuffering", Boolean.TRUE);
        assertEquals(FILL, paint().getRGB(185, 150));
        // buffered, the node would be painted into a 200 x 200 image, its centre at (100, 100)
        Point2D center = painted.transform(new Point2D.Double(200, 150), null);
        assertEquals(2, painted.getScaleX(), 0);
        assertEquals(new Point2D.Double(200, 150), center);
    }

    @Test
    public void afterTheMouseMovesTheLensIsWhiteWhereNoItemLiesInBothBranches() {
        paint();
        AreaZoomToolTest.mouse(view, MouseEvent.MOUSE_MOVED, 240, 150);
        for (int i = 0; i < 2; i++) {
            BufferedImage image = paint();
            // the lens's last picture had the node in its middle; unmagnified it lies at 190..210
            assertEquals(WHITE, image.getRGB(240, 150));
            assertEquals(WHITE, image.getRGB(200, 150));
            // twice as large around the mouse it spans 140..180
            assertEquals(FILL, image.getRGB(160, 150));
            view.putClientProperty("MagnifierViewMode.noDoubleBuffering", Boolean.TRUE);
        }
    }
}
