package app.config;

import java.awt.geom.Rectangle2D;
import java.util.Collection;

/**
 * Settings of the snap guides between facing nodes, and the collection of those guides.
 * By default both kinds of guides are on and guides end at the nodes' outer sides (extension 0).
 */
public class SnapSettings {
    private double snapExtension;
    private boolean gapSnapping = true;
    private boolean centerSnapping = true;

    public SnapSettings() {
    }

    /**
     * How far guides reach past the outer sides of the two nodes they come from.
     */
    public void setSnapExtension(double snapExtension) {
        this.snapExtension = snapExtension;
    }

    /**
     * Switches the guides of the gap between two nodes (gap and align guides).
     */
    public void setGapSnapping(boolean gapSnapping) {
        this.gapSnapping = gapSnapping;
    }

    /**
     * Switches the guides that space the nodes' centres evenly (spacing guides).
     */
    public void setCenterSnapping(boolean centerSnapping) {
        this.centerSnapping = centerSnapping;
    }

    static double getSnapExtension(SnapSettings s) {
        return s.snapExtension;
    }

    static boolean isGapSnapping(SnapSettings s) {
        return s.gapSnapping;
    }

    static boolean isCenterSnapping(SnapSettings s) {
        return s.centerSnapping;
    }

    /**
     * Adds the horizontal guides between the given nodes of graph that face each other one above
     * the other with nothing between them and overlap horizontally by at least 10: gap guides
     * go into both collections, align and spacing guides only into nodeGuides. A null bounds
     * takes every node; otherwise nodes outside bounds are left out.
     */
    public void collectGuides(Graph graph, Collection nodes, Rectangle2D bounds,
            Collection nodeGuides, Collection segmentGuides) {
        // The collector reads the reported range as the horizontal overlap, so the sweep runs
        // along y with spans in x.
        new SnapGuideCollector(this, graph, nodeGuides, segmentGuides).route(graph, nodes,
                bounds, false);
    }
}
