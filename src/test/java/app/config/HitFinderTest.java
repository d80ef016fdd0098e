/*
 * Checks that HitFinder gives fewer hits for nodes whose key bit is set in its filter. A filtered
 * node yields a single hit whose item is its GraphNode. An unfiltered node with the same one port
 * yields two hits.
 */
package app.config;

import static org.junit.Assert.*;

import java.util.BitSet;
import java.util.List;

import org.junit.Test;

import app.lookup.Element;
import app.lookup.Side;

public class HitFinderTest {
    @Test
    public void aFilteredNodeGivesOnlyItsBodyAnOtherNodeAllItsElements() {
        Graph graph = new Graph();
        Side filtered = graph.createNode(), open = graph.createNode();
        graph.getGraphNode(filtered).addPort(new NodePort());
        graph.getGraphNode(open).addPort(new NodePort());
        BitSet filter = new BitSet();
        // Filtering is by the node's getKey value, so setting that bit is all it takes to filter
        // the node.
        filter.set(filtered.getKey());
        HitFinder finder = new HitFinder(filter);

        List hits = finder.findHits(filtered);
        assertEquals(1, hits.size());
        assertSame(graph.getGraphNode(filtered), ((Element) hits.get(0)).getItem());
        assertEquals(2, finder.findHits(open).size());
    }
}
