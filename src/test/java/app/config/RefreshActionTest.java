/*
 * Checks that RefreshAction calls the view's refresh later, on the event dispatch thread.
 */
package app.config;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class RefreshActionTest {
    @Test
    public void theRefreshRunsLaterOnTheEventThread() throws Exception {
        final Boolean[] onEventThread = new Boolean[1];
        Node view = new Node() {
            public void refresh() {
                onEventThread[0] = Boolean.valueOf(SwingUtilities.isEventDispatchThread());
            }
        };
        new RefreshAction(view, "refresh").actionPerformed(null);
        // An empty invokeAndWait returns only after events queued before it, such as the refresh,
        // have run; a null entry would mean refresh never ran.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(Boolean.TRUE, onEventThread[0]);
    }
}
