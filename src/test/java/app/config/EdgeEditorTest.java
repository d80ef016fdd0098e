/*
 * Checks that an editor watching one edge closes when that edge is removed from the graph, and
 * stays open when another edge is removed.
 */
package app.config;

import static org.junit.Assert.*;

import org.junit.Test;

import app.graph.Edge;
import app.lookup.Side;

public class EdgeEditorTest {
    @Test
    public void removingTheWatchedEdgeClosesTheEditorButAnotherEdgeDoesNot() {
        Graph graph = new Graph();
        Side a = graph.createNode(), b = graph.createNode();
        Edge watched = graph.createEdge(a, b), other = graph.createEdge(b, a);
        EdgeEditor editor = new EdgeEditor(graph, watched);
        graph.removeEdge(other);
        assertTrue(editor.open);
        graph.removeEdge(watched);
        assertFalse(editor.open);
    }
}
