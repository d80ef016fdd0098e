/*
 * Walks the nodes of the walker's hierarchy from the walker's start node, marks each in the
 * visited set and hands it to the walker. Group nodes get a nested GroupNodeIterator on the
 * walker's shared stack.
 */
package app.config;

import java.util.Iterator;

import app.lookup.Side;

final class GraphNodeIterator implements Stepper
{
	private final Iterator iterator;
	private final GraphWalker owner;
	
	GraphNodeIterator(GraphWalker walker)
	{
		this.owner = walker;
		this.iterator = this.owner.hierarchy.nodesIn(GraphWalker.getStart(this.owner));
	}

	public boolean advance()
	{
		boolean groupPending = false;

		// Stops early once the walker has pending work, leaving the remaining nodes for a later
		// call.
		while (this.iterator.hasNext() && this.owner.pending.isEmpty())
		{
			Side cell = (Side) this.iterator.next();
			this.owner.visited.set(cell.index());
			this.owner.handleNode(cell);

			// Recursively descend into group
			if (this.owner.hierarchy.isGroupNode(cell))
			{
				GroupNodeIterator groupIterator = new GroupNodeIterator(
						this.owner, cell);
				int depth = this.owner.stack.size();

				this.owner.stack.add(groupIterator);
				groupPending = true;

				// A group that finishes in one call is popped at its recorded depth; otherwise it
				// stays stacked and this call reports unfinished.
				if (groupIterator.advance())
				{
					this.owner.stack.remove(depth);
					groupPending = false;
				}
			}
		}

		// Finished only if all nodes were visited and no group is still pending
		return !this.iterator.hasNext() && !groupPending;
	}
}
