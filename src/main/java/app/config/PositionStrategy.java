package app.config;

/**
 * Strategy for positioning the nodes of a graph.
 */
public abstract class PositionStrategy {
	/************************************************************************
	* Measure the node after this strategy.
	*/
	abstract double measure( GraphNode node );
	/**
	 * Apply this strategy to the graph.
	 */
	abstract void applyTo( Graph graph );
	/**
	 * Package private, so only classes in this package can subclass it.
	 */
	PositionStrategy() {}
	/*****************************************************************
	* Return a copy of this strategy.
	**/
	abstract PositionStrategy copy();
}
