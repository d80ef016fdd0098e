/*
 * Wraps one graph node as an overlay element and paints nothing in the overlay pass.
 */
package app.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints the target view with its selected state forced on.
 */
final class ViewportPainter implements OverlayPaintable
{

	private final GraphNode target;

	private final Rectangle bounds;
	
	ViewportPainter(GraphNode target) {
		this.target = target;
		this.bounds = new Rectangle();
	}

	public void paintOverlay(Graphics2D g)
	{
	}

	public void paint(Graphics2D g)
	{
		// Saves and restores the selected flag, so painting leaves the target's state as it was.
		boolean wasSelected = this.target.isSelected();
		this.target.setSelected(true);
		this.target.paint(g);
		this.target.setSelected(wasSelected);
	}

	public Rectangle getBounds()
	{
		// Setting width and height to -1 resets the reused rectangle before the target adds its
		// bounds; every call returns this same instance.
		this.bounds.width = -1;
		this.bounds.height = -1;
		this.target.addBoundsTo(this.bounds);
		return this.bounds;
	}
}
