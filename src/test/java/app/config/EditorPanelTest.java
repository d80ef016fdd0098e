/*
 * Checks that an EditorPanel built around a text area makes a bare caret move mark the area
 * invalid with Swing's repaint manager. The text is set before a recording RepaintManager is
 * installed on the event thread, so only invalidations caused by the caret move are captured. The
 * earlier manager is then put back.
 */
package app.config;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class EditorPanelTest {
    @Test
    public void movingTheCaretInThePanelRevalidatesTheTextArea() throws Exception {
        final List invalid = new ArrayList();
        final JTextArea area = new JTextArea();
        new EditorPanel(area);
        // The current manager is saved because setCurrentManager changes a shared global, and
        // leaving the recorder installed would affect every later Swing test.
        RepaintManager old = RepaintManager.currentManager(area);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                area.setText("node text");
                RepaintManager.setCurrentManager(new RepaintManager() {
                    public void addInvalidComponent(JComponent c) {
                        invalid.add(c);
                    }
                });
                // a caret move alone, with no change of the text
                area.setCaretPosition(2);
            }
        });
        // This runs after invokeAndWait returns, so the caret move has already been recorded
        // before the real manager returns.
        RepaintManager.setCurrentManager(old);
        assertTrue(invalid.contains(area));
    }
}
