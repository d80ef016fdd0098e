/*
 * Checks that GraphWalker lists every node once in this order: a group, then its members in
 * creation order, with a nested group's members right after that group. Top-level nodes follow in
 * creation order. For n1 holding n0 and n3, the order is n1, n0, n3, n2, n4, n5.
 */
package app.config;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import app.config.hierarchy.HierarchyManager;
import app.lookup.Side;

public class GraphWalkerTest {
    @Test
    public void aWalkVisitsEveryNodeOnceWithGroupMembersAfterTheirGroup() {
        Graph graph = new Graph();
        Side[] n = new Side[6];
        for (int i = 0; i < n.length; i++) {
            n[i] = graph.createNode();
        }
        HierarchyManager hierarchy = new HierarchyManager(graph);
        // n1 holds n0 and n3, n3 holds n2; n4 and n5 are top-level
        hierarchy.setParent(n[0], n[1]);
        hierarchy.setParent(n[3], n[1]);
        hierarchy.setParent(n[2], n[3]);
        GraphWalker walker = new GraphWalker(hierarchy, null);

        assertEquals(Arrays.asList(new Side[] {n[1], n[0], n[3], n[2], n[4], n[5]}), walker.walk());
        // Six set bits show that the walker's visited set covers all six created nodes.
        assertEquals(6, walker.visited.cardinality());
    }
}
