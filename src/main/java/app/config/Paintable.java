package app.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Paintable
{
	/**
	 * Returns the size and location of the associated shape. @return Returns
	 * the shape's bounds.
	 */
	public Rectangle getBounds();

	/**
	 * Magnifier implements this and draws only on every second call.
	 */
	public void paint(Graphics2D g);
}
