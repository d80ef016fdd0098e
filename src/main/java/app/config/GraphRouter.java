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
     * addEndpoints tells which axis that is.
     */
    protected abstract void emitSegment(Side firstPort, Side secondPort,
            boolean addEndpoints, double from, double to);

    /**
     * Collects start and end events of all nodes inside the bounds, sorts
     * them and sweeps over them along the chosen axis.
     */
    public void route(LayoutGraph layout, Collection parents,
            Rectangle2D bounds, boolean addEndpoints) {
        // Each node contributes one start and one end event.
        ArrayList list = new ArrayList(parents.size() * 2);
        Iterator iter = parents.iterator();
        while (iter.hasNext()) {
            Side node = (Side) iter.next();
            NodeLayout geo = layout.getNodeGeometry(node);
            // A null bounds keeps every node; otherwise nodes outside it produce no events.
            if (bounds != null) {
                if (!bounds.intersects(geo.getX(),
                        geo.getY(), geo.getWidth(), geo.getHeight()))
                    continue;
            }
            double pos0,
            pos1, weight0, weight1;
            // true sweeps along x with spans in y, false swaps the axes: a node at (10, 20) sized
            // 30 by 40 gives events at x 10 and 40 spanning y 20 to 60.
            if (addEndpoints) {
                pos0 = geo.getX();
                pos1 = pos0 + geo.getWidth();
                weight0 = geo.getY();
                weight1 = weight0 + geo.getHeight();
            } else {
                pos0 = geo.getY();
                pos1 = pos0 + geo.getHeight();
                weight0 = geo.getX();
                weight1 = weight0 + geo.getWidth();
            }
            list.add(new SortKey(pos0, node, true, weight0, weight1));
            list.add(new SortKey(pos1, node, false, weight0, weight1));
        }
        Sorter.sort(list, null);

        CellList skyline = new CellList();
        // The sentinels make the skyline cover the whole axis, so every lookup finds a cell; a
        // null node marks a range with no node.
        skyline.addLast(new SkylineEntry(-Double.MAX_VALUE, null, null));
        skyline.addLast(new SkylineEntry(Double.MAX_VALUE, null, null));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SortKey edge = (SortKey) it.next();
            final SkylineEntry key1 = new SkylineEntry(edge.weight, edge.side,
                    null);
            ListCell enc = skyline.findCell(key1);
            // Start events only report against the skyline; a node enters it at its end event, so
            // it is paired only with nodes starting after it ends.
            if (edge.forward) {
                // Reports every stored node that overlaps the range
                ListCell cell = enc;
                while (cell != null
                        && edge.length > ((SkylineEntry) cell.getInfo()).position) {
                    SkylineEntry key2 = (SkylineEntry) cell.getInfo();
                    Side lastUsed = key2.node;
                    if (lastUsed != null) {
                        // The reported range is the overlap of the node's span with this entry's
                        // range, which ends at the next entry's position.
                        double from = Math.max(edge.weight, key2.position);
                        double to = Math.min(edge.length,
                                ((SkylineEntry) cell.next().getInfo()).position);
                        emitSegment(edge.side, key2.node, addEndpoints,
                                from, to);
                    }
                    cell = cell.next();
                }
            } else {
                // Replaces the covered range by the node
                ListCell endEnc = skyline.findCell(new SkylineEntry(edge.length, edge.side,
                        null));
                // The node owning the end of the span is reinserted after it, so the range beyond
                // keeps its previous owner.
                Side rLeft = ((SkylineEntry) endEnc.getInfo()).node;
                ListCell nextEnc = skyline.insertAfter(enc, key1);
                // When start and end fall into the same entry, the end entry must follow the newly
                // inserted start entry.
                if (enc == endEnc)
                    endEnc = nextEnc;

                ListCell lastEnc = skyline.insertAfter(endEnc, new SkylineEntry(edge.length, rLeft,
                        null));
                // Entries between the new start and end are now covered by the node and are
                // removed.
                if (nextEnc.next() != lastEnc) {
                    skyline.removeRange(nextEnc.next(), lastEnc.prev());
                }
            }
        }
    }
}
