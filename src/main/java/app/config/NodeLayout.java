package app.config;

import java.awt.geom.Rectangle2D;

/**
 * Basic interface to move node to specified location.
 */
public interface NodeLayout
{
	/**
	 * @param node Node that should be placed.
	 * @param bounds Specifies the new bounds of the node.
	 */
	public void layoutNode(GraphNode node, Rectangle2D bounds);
}
