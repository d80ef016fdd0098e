/*
 * Finds pairs of nodes that face each other along one axis and passes each pair, with the
 * cross-axis range they share, to emitSegment. Each node yields a start event at its near edge and
 * an end event at its far edge on the sweep axis. A skyline of cross-axis cells records which
 * node's far edge was last seen over each range. Start events read the skyline and end events
 * overwrite it, so every event depends on the ones processed before it.
 */
package app.config;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.layout.LayoutGraph;
import app.layout.NodeLayout;
import app.lookup.Side;
import app.util.CellList;
import app.util.ListCell;
import app.util.Sorter;

/**
 * Sweeps over node bounds and reports the ranges in which two nodes face
 * each other.
 */
abstract class GraphRouter {

    /**
     * Receives two facing nodes and the range [from, to] on the cross axis where they overlap;
     * alongX tells which axis that is.
     */
    protected abstract void emitSegment(Side firstNode, Side secondNode,
            boolean alongX, double from, double to);

    /**
     * Collects start and end events of all nodes inside the bounds, sorts
     * them and sweeps over them along the chosen axis.
     */
    public void route(LayoutGraph layout, Collection nodes,
            Rectangle2D bounds, boolean alongX) {
        // Each node adds two events, so the capacity is twice the node count.
        ArrayList list = new ArrayList(nodes.size() * 2);
        Iterator iter = nodes.iterator();
        while (iter.hasNext()) {
            Side node = (Side) iter.next();
            NodeLayout geo = layout.getNodeGeometry(node);
            // A null bounds keeps every node; otherwise nodes whose box misses the bounds are
            // skipped.
            if (bounds != null) {
                if (!bounds.intersects(geo.getX(),
                        geo.getY(), geo.getWidth(), geo.getHeight()))
                    continue;
            }
            double pos0,
            pos1, spanStart, spanEnd;
            // With alongX the sweep runs over x and overlap is measured on y; otherwise the roles
            // swap.
            if (alongX) {
                pos0 = geo.getX();
                pos1 = pos0 + geo.getWidth();
                spanStart = geo.getY();
                spanEnd = spanStart + geo.getHeight();
            } else {
                pos0 = geo.getY();
                pos1 = pos0 + geo.getHeight();
                spanStart = geo.getX();
                spanEnd = spanStart + geo.getWidth();
            }
            list.add(new SortKey(pos0, node, true, spanStart, spanEnd));
            list.add(new SortKey(pos1, node, false, spanStart, spanEnd));
        }
        Sorter.sort(list, null);

        CellList skyline = new CellList();
        // Sentinels at the extreme double values bound the skyline. The walk at a start event
        // stops before the last sentinel, so cell.next() is never null there.
        skyline.addLast(new SkylineEntry(-Double.MAX_VALUE, null, null));
        skyline.addLast(new SkylineEntry(Double.MAX_VALUE, null, null));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SortKey event = (SortKey) it.next();
            final SkylineEntry startEntry = new SkylineEntry(event.spanStart, event.side,
                    null);
            // enc is the skyline cell found for spanStart; both branches start from it.
            ListCell enc = skyline.findCell(startEntry);
            if (event.forward) {
                // Reports every stored node that overlaps the range
                ListCell cell = enc;
                while (cell != null
                        && event.spanEnd > ((SkylineEntry) cell.getInfo()).position) {
                    SkylineEntry entry = (SkylineEntry) cell.getInfo();
                    if (entry.node != null) {
                        // Clips the cell's range to the event span, e.g. a cell from 10 to 30 and
                        // a span of 20 to 40 give from 20 and to 30.
                        double from = Math.max(event.spanStart, entry.position);
                        double to = Math.min(event.spanEnd,
                                ((SkylineEntry) cell.next().getInfo()).position);
                        emitSegment(event.side, entry.node, alongX,
                                from, to);
                    }
                    cell = cell.next();
                }
            } else {
                // Replaces the covered range by the node
                ListCell endEnc = skyline.findCell(new SkylineEntry(event.spanEnd, event.side,
                        null));
                // Remembers which node owned the position at spanEnd, so the skyline beyond this
                // node keeps that owner after the insert.
                Side endOwner = ((SkylineEntry) endEnc.getInfo()).node;
                ListCell nextEnc = skyline.insertAfter(enc, startEntry);
                // When both ends fall in the same cell, the end entry has to go after the new
                // start entry, not before it.
                if (enc == endEnc)
                    endEnc = nextEnc;

                ListCell lastEnc = skyline.insertAfter(endEnc, new SkylineEntry(event.spanEnd, endOwner,
                        null));
                // Cells strictly between the new start and end entries are now covered by this
                // node and are removed, leaving it the only owner of that range.
                if (nextEnc.next() != lastEnc) {
                    skyline.removeRange(nextEnc.next(), lastEnc.prev());
                }
            }
        }
    }
}
