/*
 * Supplies the Swing component that edits a node's value in a graph.
 */
package app.config;

import javax.swing.CellEditor;
import javax.swing.JComponent;

public interface NodeCellEditor extends CellEditor {
    JComponent getNodeCellEditorComponent(Node node, GraphNode graphNode, Object value, boolean selected);
}
