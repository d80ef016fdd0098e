package app.config;

/**
 * Callback interface for changes of the current view.
 */
public interface ViewChangeListener
{

	/**
	 * Invoked with the view that became current.
	 */
	public void currentViewChanged(Node view);

}
