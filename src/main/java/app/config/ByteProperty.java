package app.config;

/**
 * Reads and writes one byte value per graph node.
 */
public interface ByteProperty {

	/**
	 * Reads one byte from node
	 */
	public abstract byte getByte(GraphNode node);

	/**
	 * writes one byte to node
	 */
	public abstract void setByte(GraphNode node, byte value);
}
