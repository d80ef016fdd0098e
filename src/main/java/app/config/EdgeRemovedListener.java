/*
 * Watches graph events and notifies its owning editor when one given edge is removed.
 */
package app.config;

import app.graph.Edge;
import app.lookup.GraphEvent;
import app.lookup.GraphListener;

class EdgeRemovedListener implements GraphListener 
{
	private final Edge edge;
	private final EdgeEditor owner;

	EdgeRemovedListener(EdgeEditor owner, Edge edge) {
		this.owner = owner;
		this.edge = edge;
	}

	public void onGraphEvent(GraphEvent evt)
	{
		if (evt.getType() == GraphEvent.EDGE_REMOVED)
		{
			// Matches by equals against the event data, so an equal edge object also triggers the
			// callback.
			if (evt.getData().equals(this.edge))
			{
				EdgeEditor.handleEdgeRemoved(this.owner);
			}
		}
	}
}
