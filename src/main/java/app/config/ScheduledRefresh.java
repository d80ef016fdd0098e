/*
 * Runnable that calls refresh on its RefreshAction each time it is run.
 */
package app.config;

class ScheduledRefresh implements Runnable
{
	private final RefreshAction owner;
	
	ScheduledRefresh(RefreshAction refreshAction) {
		this.owner = refreshAction;
	}
	
	public void run()
	{
		this.owner.refresh();
	}
}
