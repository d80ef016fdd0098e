package app.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Swing action that runs the page setup dialog of the preview's job on a new thread.
 */
class PageSetupAction extends AbstractAction
{
	private final PrintPreview preview;

	PageSetupAction(PrintPreview preview)
	{
		super("Page setup ...");
		this.preview = preview;
	}

	public void actionPerformed(ActionEvent e)
	{
		new Thread(new PageSetupTask(this, this.preview)).start();
	}

	static PrintPreview getPreview(PageSetupAction action)
	{
		return action.preview;
	}
}
