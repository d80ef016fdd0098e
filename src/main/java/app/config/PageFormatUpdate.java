package app.config;

import java.awt.print.PageFormat;

/**
 * Sets the page format chosen in the page setup dialog on the preview and repaints it; runs on
 * the event thread.
 */
class PageFormatUpdate implements Runnable
{
	private final PageSetupTask task;
	private final PageFormat format;

	PageFormatUpdate(PageSetupTask task, PageFormat format)
	{
		this.task = task;
		this.format = format;
	}

	public void run()
	{
		PrintPreview preview = PageSetupTask.getOwner(this.task);
		preview.setPageFormat(this.format);
		preview.repaint();
	}
}
