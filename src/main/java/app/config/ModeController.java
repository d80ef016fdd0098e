package app.config;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Keeps a mode for each target; its actions set the mode of the target they are fired on.
 */
class ModeController {
    /**
     * The mode of each target, as a Byte.
     */
    final Map modes = new HashMap();

    /**
     * The target of an event is its source.
     */
    Object getTarget(ActionEvent e) {
        return e.getSource();
    }

    void setMode(byte mode, Object target) {
        modes.put(target, Byte.valueOf(mode));
    }

    /**
     * An action that sets mode 2 on the source of the event it is fired with.
     */
    Action createModeAction(String name) {
        return new ModeAction(this, name);
    }
}
