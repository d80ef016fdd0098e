/*
 * Checks that the action returned by createModeAction, whatever its name, stores mode 2 in the
 * controller's modes map under the event's source object.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;

import org.junit.Test;

public class ModeControllerTest {
    @Test
    public void theModeActionSetsMode2OnTheEventSource() {
        ModeController controller = new ModeController();
        Object target = new Object();
        controller.createModeAction("any").actionPerformed(new ActionEvent(target, 0, "x"));
        assertEquals(Byte.valueOf((byte) 2), controller.modes.get(target));
    }
}
