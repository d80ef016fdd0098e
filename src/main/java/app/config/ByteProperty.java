package app.config;

/**
 * Reads and writes one byte value per graph node.
 */
public interface ByteProperty {

	/**
	 * Reads one byte from propertyName
	 */
	public abstract byte getByte(GraphNode propertyName);

	/**
	 * writes one byte to propertyName
	 */
	public abstract void setByte(GraphNode propertyName, byte value);
}
