package app.config;

/**
 * Tells whether the preview's print is finished; written by the printing thread, read by the
 * preview when it paints.
 */
class PrintMonitor
{
	private volatile boolean done;

	void done()
	{
		this.done = true;
	}

	boolean isDone()
	{
		return this.done;
	}
}
