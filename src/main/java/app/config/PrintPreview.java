package app.config;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.Action;
import javax.swing.JPanel;

/**
 * Panel that shows the first page of a printable as the printer job would print it, and offers
 * the print and page setup actions for it.
 */
public class PrintPreview extends JPanel
{
	private static final int MARGIN = 10;

	private final PrinterJob job;
	private final Printable printable;
	private PageFormat format;
	private final PrintMonitor monitor;
	private boolean backgroundPrinting;
	private final Action printAction;
	private final Action pageSetupAction;

	public PrintPreview(PrinterJob job, Printable printable, PageFormat format)
	{
		this.job = job;
		this.printable = printable;
		this.format = format;
		this.monitor = new PrintMonitor();
		this.printAction = new PrintAction(this);
		this.pageSetupAction = new PageSetupAction(this);
	}

	public Action getPrintAction()
	{
		return this.printAction;
	}

	public Action getPageSetupAction()
	{
		return this.pageSetupAction;
	}

	public boolean isBackgroundPrinting()
	{
		return this.backgroundPrinting;
	}

	/**
	 * With background printing the print action prints on a new thread without the print dialog.
	 */
	public void setBackgroundPrinting(boolean backgroundPrinting)
	{
		this.backgroundPrinting = backgroundPrinting;
	}

	void setPageFormat(PageFormat format)
	{
		this.format = format;
	}

	/**
	 * Paints page 0 on a white sheet scaled to fit the panel, clipped to the sheet; once the print
	 * is done a note says so under the page.
	 */
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		PageFormat page = this.format;
		double scale = Math.min((getWidth() - 2 * MARGIN) / page.getWidth(),
				(getHeight() - 3 * MARGIN) / page.getHeight());
		if (scale > 0)
		{
			g2.translate(MARGIN, MARGIN);
			g2.scale(scale, scale);
			g2.setColor(Color.WHITE);
			g2.fillRect(0, 0, (int) page.getWidth(), (int) page.getHeight());
			g2.clipRect(0, 0, (int) page.getWidth(), (int) page.getHeight());
			try
			{
				this.printable.print(g2, page, 0);
			}
			catch (PrinterException e)
			{
				// the page stays blank
			}
			if (this.monitor.isDone())
			{
				g.setColor(Color.BLACK);
				g.drawString("Printed", MARGIN, getHeight() - MARGIN / 2);
			}
		}
		g2.dispose();
	}

	static PrinterJob printerJob(PrintPreview preview)
	{
		return preview.job;
	}

	static Printable printable(PrintPreview preview)
	{
		return preview.printable;
	}

	static PageFormat pageFormat(PrintPreview preview)
	{
		return preview.format;
	}

	static PrintMonitor printMonitor(PrintPreview preview)
	{
		return preview.monitor;
	}
}
