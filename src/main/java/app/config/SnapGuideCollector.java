/*
 * Turns one pair of nodes that are stacked vertically into horizontal snap guides, and adds them
 * to two collections supplied by the caller. The gap guide goes into both collections; alignment
 * and spacing guides go only into the node collection. SnapSettings decides which kinds are
 * produced, and how far each guide extends past the two nodes. Keys tie each guide either to one
 * node or to the pair; the pair key is built in index order, so the same two nodes give the same
 * key whichever is passed first.
 */
package app.config;

import app.geom.Point;
import app.lookup.Side;
import app.view.SnapKeys;

import java.util.Collection;

class SnapGuideCollector extends GraphRouter {
    private final Graph graph;
    private final Collection fixedNodeSnapLines;
    private final Collection fixedSegmentSnapLines;
    private final SnapSettings snapSettings;
    
    SnapGuideCollector(SnapSettings snapSettings, 
                              Graph graph,
                              Collection fixedNodeSnapLines,
                              Collection fixedSegmentSnapLines) {
        this.snapSettings = snapSettings;
        this.graph        = graph;
        this.fixedNodeSnapLines = fixedNodeSnapLines;
        this.fixedSegmentSnapLines = fixedSegmentSnapLines;
    }

    // Adds horizontal snap lines for the vertical gap between two nodes that
    // overlap horizontally by at least 10 units.
    protected void emitSegment(Side node,
                                Side connection,
                                boolean alongX,
                                double x1,
                                double x2) {
        // Only x1 and x2 from the caller are tested here. For example, x1 = 30 and x2 = 38 differ
        // by 8, so no guides are made.
        if (x2 - x1 < 10) return;
        GraphNode nodeShape = graph.getGraphNode(node);
        double top1 = nodeShape.getY();
        double bottom1 = top1 + nodeShape.getHeight();
        // The node's vertical centre, used only by the spacing guides.
        double center = (top1 + bottom1) * 0.5;
        GraphNode connectionShape = graph.getGraphNode(connection);
        double top2 = connectionShape.getY();
        double bottom2 = top2 + connectionShape.getHeight();
        // The guide spans both nodes horizontally and is then stretched by the snap extension on
        // each side. A node at x 0 with width 50 and a connection at x 30 with width 60 give 0 to
        // 90; an extension of 5 makes that -5 to 95.
        double minX = Math.min(nodeShape.getX(),
                               connectionShape.getX());
        double maxX = Math.max(nodeShape.getX() +
                               nodeShape.getWidth(),
                               connectionShape.getX() +
                               connectionShape.getWidth());
        minX -= SnapSettings.getSnapExtension(snapSettings);
        maxX += SnapSettings.getSnapExtension(snapSettings);
        // Single-node keys, used by the guides that belong to one node's side of the gap.
        Object fromKey1 = SnapKeys.sideKey(node, (alongX ?
                                                 Boolean.TRUE :
                                                 Boolean.FALSE));
        Object fromKey2 = SnapKeys.sideKey(connection, (alongX ?
                                                     Boolean.TRUE :
                                                     Boolean.FALSE));
        Object toKey;
        // Ordering by index gives the same pair key for (a, b) and (b, a).
        if (node.index() < connection.index()) {
            toKey = SnapKeys.pairKey(node, connection, (alongX ?
                                                        Boolean.TRUE :
                                                        Boolean.FALSE));
        } else {
            toKey = SnapKeys.pairKey(connection, node, (alongX ?
                                                     Boolean.TRUE :
                                                     Boolean.FALSE));
        }

        // snapX is the midpoint of the horizontal overlap. In the example above, the overlap runs
        // from 30 to 50, so snapX is 40.
        double snapX1 = Math.max(nodeShape.getX(),
                                 connectionShape.getX());
        double snapX2 = Math.min(nodeShape.getX() +
                                 nodeShape.getWidth(),
                                 connectionShape.getX() +
                                 connectionShape.getWidth());
        double snapX = (snapX1 + snapX2) * 0.5;
        // The node lies fully above the connection. If the two touch or overlap vertically,
        // neither branch runs and nothing is added.
        if (bottom1 < top2) {
            if (SnapSettings.isGapSnapping(snapSettings)) {
                // The gap guide sits at the middle of the gap: bottom1 = 100 and top2 = 140 put it
                // at y 120. It also carries both edges of the gap.
                SnapGuide s = new SnapGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, (bottom1 +
                                                           top2) * 0.5),
                     minX, maxX, toKey, 1.0, bottom1, top2);
                fixedNodeSnapLines.add(s);
                fixedSegmentSnapLines.add(s);
                // One gap length below the connection's bottom. With a gap of 40 and bottom2 =
                // 160, this lands at y 200.
                AlignGuide a1 = new AlignGuide
                    ((byte) 0, (byte) 1, 
                     new Point(snapX, bottom2 + (top2 - 
                                                             bottom1)),
                     minX, maxX, fromKey2, 0.5, top2, bottom1, bottom2);
                fixedNodeSnapLines.add(a1);
                // One gap length above the node's top. With top1 = 60 and a gap of 40, this lands
                // at y 20.
                AlignGuide a2 = new AlignGuide
                    ((byte) 0, (byte) 2, 
                     new Point(snapX, top1 - (top2 - 
                                                          bottom1)),
                     minX, maxX, fromKey1, 0.5, top2, bottom1, top1);
                fixedNodeSnapLines.add(a2);
            }
            if (SnapSettings.isCenterSnapping(snapSettings)) {
                // Centre of the connection. d1 mirrors the node's centre about it, d2 mirrors the
                // connection's centre about the node's centre, and d3 is the midpoint. With center
                // 80 and centerR 150, these give 220, 10 and 115.
                double centerR = (top2 + bottom2) * 0.5;
                SpacingGuide d1 = new SpacingGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, 
                                                            centerR + centerR - center),
                     minX, maxX, fromKey2, 0.1);
                fixedNodeSnapLines.add(d1);
                SpacingGuide d2 = new SpacingGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, 
                                                            center - (centerR - center)),
                     minX, maxX, fromKey1, 0.1);
                fixedNodeSnapLines.add(d2);
                SpacingGuide d3 = new SpacingGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, 
                                                            (center + centerR) * 0.5),
                     minX, maxX, toKey, 0.25);
                fixedNodeSnapLines.add(d3);
            }
        } else if (bottom2 < top1) {
            if (SnapSettings.isGapSnapping(snapSettings)) {
                SnapGuide s = new SnapGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, (bottom2 +
                                                           top1) * 0.5),
                     minX, maxX, toKey, 1.0, bottom2, top1);
                fixedNodeSnapLines.add(s);
                fixedSegmentSnapLines.add(s);
                AlignGuide a1 = new AlignGuide
                    ((byte) 0, (byte) 1, 
                     new Point(snapX, bottom1 + (top1 - 
                                                             bottom2)),
                     minX, maxX, fromKey1, 0.5, top1, bottom2, bottom1);
                fixedNodeSnapLines.add(a1);
                AlignGuide a2 = new AlignGuide
                    ((byte) 0, (byte) 2, 
                     new Point(snapX, top2 - (top1 - 
                                                             bottom2)),
                     minX, maxX, fromKey2, 0.5, top1, bottom2, top2);
                fixedNodeSnapLines.add(a2);
            }
            if (SnapSettings.isCenterSnapping(snapSettings)) {
                // The mirror images are reversed here: d1 = center + (center - centerR) lies
                // beyond the node, and d2 = centerR - (center - centerR) lies beyond the
                // connection.
                double centerR = (top2 + bottom2) * 0.5;
                SpacingGuide d1 = new SpacingGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, 
                                                            center + center - centerR),
                     minX, maxX, fromKey1, 0.1);
                fixedNodeSnapLines.add(d1);
                SpacingGuide d2 = new SpacingGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, 
                                                            centerR - (center - centerR)),
                     minX, maxX, fromKey2, 0.1);
                fixedNodeSnapLines.add(d2);
                SpacingGuide d3 = new SpacingGuide
                    ((byte) 0, (byte) 16, 
                     new Point(snapX, 
                                                            (center + centerR) * 0.5),
                     minX, maxX, toKey, 0.25);
                fixedNodeSnapLines.add(d3);
            }
        }
    }
}
