/*
 * Records the current shape objects of chosen nodes and edges so they can be swapped back later.
 * At construction, each side's and edge's shape is stored through createCopy. undo installs those
 * stored shapes and keeps the objects it replaces in redoStates; redo installs those replaced
 * objects again. With restoreGeometry set, each object being installed first takes the geometry
 * currently in the graph, so only non-geometric state goes back and forth. redo depends on undo
 * having run first, because redoStates is only created inside undo.
 */
package app.config;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.lookup.Side;
import app.graph.SideCursor;

import java.util.Enumeration;
import java.util.Hashtable;

class UndoableStateEdit extends EditCommand {
    Hashtable states;
    Hashtable redoStates;
    Graph graph;
    private boolean restoreGeometry;
    
    UndoableStateEdit(final Graph graph, SideCursor side, EdgeCursor edge, 
                      boolean restoreGeometry) {
        this.restoreGeometry = restoreGeometry;

        this.graph = graph;
        
        // A null cursor counts as zero entries. A capacity of twice the entry count keeps the
        // table under Hashtable's default load factor of 0.75.
        int tableSize = (side == null ? 0 : side.size()) + 
            (edge == null ? 0 : edge.size());
        
        states = new Hashtable(tableSize * 2);

        if (side != null) {
            // The loops advance the caller's cursors until isValid is false, so the caller gets
            // them back at their end.
            while (side.isValid()) {
                states.put(side.side(), 
                           graph.getGraphNode(side.side()).createCopy());
                side.next();
            }
        }

        if (edge != null) {
            while (edge.isValid()) {
                states.put(edge.edge(), 
                           graph.getEdgeShape(edge.edge()).createCopy());
                edge.next();
            }
        }
    }

    public void undo() {
        // Created on the first undo only. Later undos write the same keys again and replace the
        // earlier entries.
        if (redoStates == null) {
            redoStates = new Hashtable(states.size());
        }
	Enumeration keys = states.keys();
	while (keys.hasMoreElements()) {
	    Object key = keys.nextElement();
	    if (key instanceof Side) {
		GraphNode current = graph.getGraphNode((Side)key);
		// The object currently in the graph is kept before it is replaced, so redo can put it
		// back.
		redoStates.put(key, current);
		GraphNode state = (GraphNode)states.get(key);
                // The stored object itself takes the graph's current geometry before it is
                // installed, so node positions stay where they are and only the other state is
                // reverted.
                if (restoreGeometry) {
                    state.setGeometry(current.getGeometry());
                }
		graph.setGraphNode((Side)key, state);
	    } else if (key instanceof Edge) {
		EdgeShape current = graph.getEdgeShape((Edge)key);
		redoStates.put(key, current);
		EdgeShape state = (EdgeShape)states.get(key);
                if (restoreGeometry) {
                    state.setGeometry(current.getGeometry());
                }
		graph.setEdgeShape((Edge)key, state);
	    }
	}
    }

    public void redo() {
	// Throws NullPointerException if undo has never run, because redoStates is still null.
	Enumeration keys = redoStates.keys();
	while (keys.hasMoreElements()) {
	    Object key = keys.nextElement();
	    if (key instanceof Side) {
		GraphNode current = graph.getGraphNode((Side)key);
		GraphNode state = (GraphNode)redoStates.get(key);
                // Keeps the current geometry in the same way undo does, so redo also leaves
                // positions unchanged.
                if (restoreGeometry) {
                    state.setGeometry(current.getGeometry());
                }
		graph.setGraphNode((Side)key, state);
	    } else if (key instanceof Edge) {
		EdgeShape current = graph.getEdgeShape((Edge)key);
		EdgeShape state = (EdgeShape)redoStates.get(key);
                if (restoreGeometry) {
                    state.setGeometry(current.getGeometry());
                }
		graph.setEdgeShape((Edge)key, state);
	    }
	}
    }
}
