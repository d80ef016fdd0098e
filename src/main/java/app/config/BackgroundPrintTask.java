package app.config;

import java.awt.print.PrinterException;

/**
 * Prints the preview's job on its own thread, then marks the monitor done and repaints the
 * preview; on a PrinterException the trace is printed and the monitor is not marked done.
 */
class BackgroundPrintTask implements Runnable
{
	private final PrintAction action;
	private final PrintMonitor monitor;
	private final PrintPreview preview;

	BackgroundPrintTask(PrintAction action, PrintMonitor monitor, PrintPreview preview)
	{
		this.action = action;
		this.monitor = monitor;
		this.preview = preview;
	}

	public void run()
	{
		try
		{
			PrintPreview.printerJob(PrintAction.getOwner(this.action)).print();
			this.monitor.done();
			this.preview.repaint();
		}
		catch (PrinterException e)
		{
			e.printStackTrace();
		}
	}
}
