package app.config;

import app.lookup.GraphStructure;

/**
 * Callback that receives a graph.
 */
interface NodeVisitor
{

	/**
	 * Receives a whole GraphStructure, not a single node.
	 */
	public void visit(GraphStructure graph);

}
