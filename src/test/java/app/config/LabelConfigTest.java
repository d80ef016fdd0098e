/*
 * Exercises label configurations, size policies and cropping on a 100x50 node at (10,20) that
 * holds one label. box reads the label's bounds. paint and inkOutside render the node into a
 * 220x90 image to see where text ink falls. The tests cover change events, registering, looking up
 * and removing a named configuration, falling back to defaults, the four size policies, and
 * cutting text that is wider than the node.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.util.*;
import org.junit.Test;

public class LabelConfigTest {
    /**
     * Wider than the 100-pixel node in the label's font, so uncropped bounds go past 100 and
     * cropped bounds equal it.
     */
    static final String LONG = "a label text far wider than its node";
    Graph g = new Graph();
    GraphNode node = g.getGraphNode(g.createNode());
    Label l = new Label("Hello");
    { node.setSize(100, 50); node.setPosition(10, 20); node.addLabel(l); }

    static java.awt.geom.Rectangle2D box(Label l) {
        // The negative width and height make the rectangle empty first, so a getBounds call that
        // wrote nothing would show a width of -1.
        java.awt.geom.Rectangle2D r = new java.awt.geom.Rectangle2D.Double(0, 0, -1, -1);
        l.getBounds(r);
        return r;
    }

    @Test
    public void configuresSizesAndTellsTheGraph() {
        java.util.List events = new ArrayList();
        g.addPropertyChangeListener(events::add);
        l.setText("World");
        PropertyChangeEvent e = (PropertyChangeEvent) events.get(0);
        assertEquals(Arrays.asList(l, "text", "Hello", "World"),
            Arrays.asList(e.getSource(), e.getPropertyName(), e.getOldValue(), e.getNewValue()));
        // copyDefaults gives a map of the default parts. Only the YR entry is replaced before
        // registering, so the lookup of any other part, such as A2, still returns
        // ConfigDefaults.DEFAULT.
        ConfigRegistry reg = Label.getRegistry();
        Map parts = reg.copyDefaults();
        Object sizer = new CroppingRenderer();
        parts.put(M.s.YR.class, sizer);
        reg.register("Cropped", parts);
        assertSame(sizer, reg.lookup("Cropped", M.s.YR.class));
        assertSame(ConfigDefaults.DEFAULT, reg.lookup("Cropped", M.s.A2.class));
        l.setText(LONG);
        // Under the registered cropping configuration, the long label's width is clamped to the
        // node's 100.
        l.setConfig("Cropped");
        assertEquals(100, box(l).getWidth(), 0);
        reg.unregister("Cropped");
        assertFalse(reg.getKeys().contains("Cropped"));
    }

    @Test
    public void unknownNameThrowsAndNullNameRestoresTheDefault() {
        l.setText(LONG);
        // CroppingLabel is a name the registry already knows, unlike Cropped, which only the first
        // test registers.
        l.setConfig("CroppingLabel");
        try {
            // An unknown name throws, and as the next assert shows, the previous cropping
            // configuration stays in effect.
            l.setConfig("Missing");
            fail();
        } catch (IllegalArgumentException e) {
        }
        assertEquals(100, box(l).getWidth(), 0);
        assertNull(Label.getRegistry().lookup("Missing", M.s.YR.class));
        // A null name returns to the default configuration, whose box again holds the whole text
        // and so exceeds 100.
        l.setConfig(null);
        assertTrue(box(l).getWidth() > 100);
    }

    @Test
    public void sizePolicyGrowsTheLabelToItsOwner() {
        l.setText("Hi");
        double w = l.getFont().getStringBounds("Hi", new FontRenderContext(null, true, true)).getWidth();
        // Expected (width, height) for policies 0 to 3: 0 keeps the text width and a short
        // text-high box, 1 takes the owner's 100 width, 2 takes its 50 height, and 3 takes both.
        double[][] sizes = {{w, 0}, {100, 0}, {w, 50}, {100, 50}};
        for (byte p = 0; p < 4; p++) {
            l.setSizePolicy(p);
            assertEquals(sizes[p][0], box(l).getWidth(), 1e-9);
            if (sizes[p][1] > 0) assertEquals(50, box(l).getHeight(), 0);
            else assertTrue(box(l).getHeight() < 20);
        }
        // With no owning node, policy 3 has nothing to grow to, so after validate the text width
        // is still the measured w.
        Label alone = new Label("Hi");
        alone.setSizePolicy((byte) 3);
        alone.validate();
        assertEquals(w, alone.getTextWidth(), 1e-9);
    }

    /**
     * Paints the node on white, antialiased as the README's example paints.
     */
    static BufferedImage paint(GraphNode node) {
        BufferedImage img = new BufferedImage(220, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D gr = img.createGraphics();
        gr.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        gr.setColor(Color.WHITE);
        gr.fillRect(0, 0, 220, 90);
        node.paint(gr);
        return img;
    }

    static boolean inkOutside(GraphNode node) {
        BufferedImage img = paint(node);
        for (int x = 0; x < 220; x++)
            for (int y = 0; y < 90; y++)
                if ((x < 8 || x > 112) && (img.getRGB(x, y) & 0xFF) < 128) return true;
        return false;
    }

    @Test
    public void croppingLabelIsCutToItsOwnerAndTextIsDrawnWithinItsBox() {
        l.setText("Sampling text");
        node.setFillColor(Color.WHITE);
        BufferedImage img = paint(node);
        java.awt.geom.Rectangle2D b = box(l);
        // Inside the node (12..108 by 22..68), every pixel lying wholly outside the label box must
        // stay white, which getRGB reports as -1.
        for (int x = 12; x < 108; x++)
            for (int y = 22; y < 68; y++)
                if (x + 1 <= b.getMinX() || x >= b.getMaxX() || y + 1 <= b.getMinY() || y >= b.getMaxY())
                    assertEquals(x + "," + y, -1, img.getRGB(x, y));
        l.setText(LONG);
        assertTrue(inkOutside(node));
        l.setConfig("CroppingLabel");
        assertFalse(inkOutside(node));
        assertEquals(100, box(l).getWidth(), 0);
        assertEquals(3, l.state);
        // text that fits keeps its first and last glyphs whole
        l.setText("Sampling text");
        // The first image was painted before the cropping configuration was set, so equality shows
        // that text which fits is painted identically under both.
        assertArrayEquals(img.getRGB(0, 0, 220, 90, null, 0, 220),
            paint(node).getRGB(0, 0, 220, 90, null, 0, 220));
    }
}
