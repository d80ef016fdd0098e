/*
 * Opens the printer job's page dialog for the action's preview, seeded with that preview's current
 * page format. It then queues a PageFormatUpdate carrying the returned format.
 */
package app.config;

import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

/**
 * Shows the page setup dialog and hands the result to the event thread.
 */
class PageSetupTask implements Runnable
{
	private final PrintPreview owner;
	private final PageSetupAction action;
	
	PageSetupTask(PageSetupAction action, PrintPreview preview)
	{
		this.action = action;
		this.owner = preview;
	}

	public void run()
	{
		// The preview is read from the action here, not from the owner field.
		PageFormat format = PrintPreview.printerJob(
				PageSetupAction.getPreview(this.action)).pageDialog(
				PrintPreview.pageFormat(PageSetupAction.getPreview(this.action)));
		SwingUtilities.invokeLater(new PageFormatUpdate(this, format));
	}

	/**
	 * Static accessor for the preview passed to the constructor.
	 */
	static PrintPreview getOwner(PageSetupTask pageSetupTask) {
		return pageSetupTask.owner;
	}
}
