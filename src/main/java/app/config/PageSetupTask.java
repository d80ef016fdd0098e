package app.config;

import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

/**
 * Shows the page setup dialog and hands the result to the event thread.
 */
class PageSetupTask implements Runnable
{
	private final PrintPreview owner;
	private final PageSetupAction outer;
	
	PageSetupTask(PageSetupAction action, PrintPreview printer)
	{
		this.outer = action;
		this.owner = printer;
	}

	public void run()
	{
		// pageDialog returns the passed format unchanged when cancelled, so PageFormatUpdate
		// always gets a format, applied later on the event thread.
		PageFormat format = PrintPreview.printerJob(
				PageSetupAction.getPreview(this.outer)).pageDialog(
				PrintPreview.pageFormat(PageSetupAction.getPreview(this.outer)));
		SwingUtilities.invokeLater(new PageFormatUpdate(this, format));
	}

	static PrintPreview getOwner(PageSetupTask pageSetupTask) {
		return pageSetupTask.owner;
	}
}
