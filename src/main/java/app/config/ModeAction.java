/*
 * Swing action that, when fired, sets its controller's mode to 2 for the target the controller
 * resolves from the event.
 */
package app.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ModeAction extends AbstractAction
{
	private final ModeController owner;
	
	ModeAction(ModeController handler, final String name) {
		super(name);
		this.owner = handler;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.setMode((byte) 2, owner.getTarget(e));
	}
}
