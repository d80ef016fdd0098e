/*
 * Revalidates the text area each time its caret moves, so layout is redone as the user navigates.
 */
package app.config;

import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class EditorCaretListener implements CaretListener {
    private final JTextArea editor;
    private final EditorPanel editorPanel;

    EditorCaretListener(EditorPanel editorPanel, JTextArea editor) {
        this.editorPanel = editorPanel;
        this.editor = editor;
    }

    public void caretUpdate(CaretEvent event) {
        // Called on every caret change, so typing or clicking triggers a revalidate each time.
        editor.revalidate();
    }
}
