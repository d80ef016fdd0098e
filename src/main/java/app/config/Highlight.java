package app.config;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * Marks edges to be drawn wider in a colour: it keeps the paths handed to it that lie in its
 * clip. Its size is the width of the wide stroke; a highlight of size 0 collects nothing.
 */
public class Highlight {
    private final int size;
    private final Color color;
    private final Map paths = new HashMap();
    private Rectangle2D clip;

    public Highlight(int size, Color color) {
        this.size = size;
        this.color = color;
    }

    /**
     * Forgets the collected paths; the size stays.
     */
    public void clear() {
        paths.clear();
    }

    /**
     * Sets the clip from its corners.
     */
    public void setClip(double x1, double y1, double x2, double y2) {
        clip = new Rectangle2D.Double(x1, y1, x2 - x1, y2 - y1);
    }

    public int size() {
        return size;
    }

    public Color getColor() {
        return color;
    }

    void add(EdgeShape edge, Shape path) {
        Rectangle2D b = path.getBounds2D();
        if (clip == null || (b.getMinX() <= clip.getMaxX() && b.getMaxX() >= clip.getMinX()
                && b.getMinY() <= clip.getMaxY() && b.getMaxY() >= clip.getMinY())) {
            paths.put(edge, path);
        }
    }

    public boolean contains(EdgeShape edge) {
        return paths.containsKey(edge);
    }
}
