/*
 * Swing action labeled "Print ..." that prints the preview's printable with its page format. It
 * prints either on a new background thread or synchronously after the print dialog.
 */
package app.config;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.AbstractAction;

final class PrintAction extends AbstractAction
{
	private final PrintPreview owner;
	
	public PrintAction(PrintPreview owner)
	{
		super("Print ...");
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		// In background mode the dialog path also runs, but only when GraphNode.controlFlag is
		// set.
		if (this.owner.isBackgroundPrinting())
		{
			this.printInBackground();
			if(!GraphNode.controlFlag) return;
		}
		this.printWithDialog();
	}

	private void printInBackground()
	{
		PrintPreview.printerJob(this.owner).setPrintable(PrintPreview.printable(this.owner),
				PrintPreview.pageFormat(this.owner));
		new Thread(new BackgroundPrintTask(this, PrintPreview.printMonitor(this.owner),
				this.owner)).start();
	}

	private void printWithDialog()
	{
		PrintPreview.printerJob(this.owner).setPrintable(PrintPreview.printable(this.owner),
				PrintPreview.pageFormat(this.owner));
		// printDialog returns false when the user cancels, and then nothing is printed.
		if (PrintPreview.printerJob(this.owner).printDialog())
		{
			try
			{
				PrintPreview.printerJob(this.owner).print();
				// After printing, the monitor is marked done and the preview repaints; a
				// PrinterException skips both and only prints the stack trace.
				PrintPreview.printMonitor(this.owner).done();
				this.owner.repaint();
			}
			catch (PrinterException e2)
			{
				e2.printStackTrace();
			}
		}
	}

	static PrintPreview getOwner(PrintAction printAction) {
		return printAction.owner;
	}
}
