package app.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

/**
 * An action that refreshes a view; the refresh runs later on the event thread.
 */
class RefreshAction extends AbstractAction {
    private final Node view;

    RefreshAction(Node view, String name) {
        super(name);
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        SwingUtilities.invokeLater(new ScheduledRefresh(this));
    }

    void refresh() {
        view.refresh();
    }
}
