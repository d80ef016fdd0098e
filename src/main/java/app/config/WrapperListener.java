/*
 * Keeps a router's wrapper list in step with attach and detach, and notifies the router's observer
 * when one is set.
 */
package app.config;

class WrapperListener implements Handle
{
	private final RouteWrapper wrapper;
	private final EdgeRouter router;
	
	WrapperListener(EdgeRouter router, RouteWrapper wrapper) {
		this.router = router;
		this.wrapper = wrapper;
	}

	public void onAttached()
	{
		EdgeRouter.getWrappers(this.router).add(this.wrapper);
		if (this.router.observer != null)
			this.router.observer.wrapperAdded(this.wrapper);
	}

	public void onDetached()
	{
		// Detaching notifies before removing, the reverse of attaching, so the observer sees the
		// wrapper while it is still listed.
		if (this.router.observer != null)
			this.router.observer.wrapperRemoved(this.wrapper);
		EdgeRouter.getWrappers(this.router).remove(this.wrapper);
	}
}
