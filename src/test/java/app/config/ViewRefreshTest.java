/*
 * Checks that a view built on a graph refreshes once when a node of that graph moves, and stops
 * refreshing for it after setGraph switches the view to another graph.
 */
package app.config;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewRefreshTest {
    @Test
    public void movingANodeRefreshesTheViewOfItsGraphOnly() {
        final int[] refreshes = new int[1];
        Graph graph = new Graph();
        GraphNode shape = graph.getGraphNode(graph.createNode());
        Node view = new Node(graph) {
            public void refresh() {
                refreshes[0]++;
            }
        };
        shape.setPosition(10, 20);
        assertEquals(1, refreshes[0]);
        view.setGraph(new Graph());
        shape.setPosition(0, 0);
        assertEquals(1, refreshes[0]);
    }
}
