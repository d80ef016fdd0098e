package app.config;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A panel around the text area that edits a node's text; the text area is laid out anew whenever
 * its caret moves.
 */
class EditorPanel extends JPanel {
    EditorPanel(JTextArea editor) {
        super(new BorderLayout());
        add(editor, BorderLayout.CENTER);
        editor.addCaretListener(new EditorCaretListener(this, editor));
    }
}
