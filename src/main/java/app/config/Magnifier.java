package app.config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Iterator;

import app.geom.Point;
import app.lookup.ObjectStack;

/**
 * Circular magnifier painted as a drawable of the controller's view, showing the graph around
 * center at zoom times the view zoom.
 */
class Magnifier implements Paintable
{
	/**
	 * Value written to the pixels outside the magnifier circle.
	 */
	private static final int WHITE = 0xFFFFFF;
	
	/**
	 * Specifies the center point of the view.
	 */
	private Point center;

	/**
	 * Specifies the zoom factor.
	 */
	private double zoom;

	/**
	 * View that renders the magnified region.
	 */
	private Node node;

	/** 
	 * Holds the radius of the magnifier.
	 */
	private int radius;

	/**
	 * Offscreen buffer for double buffered painting.
	 */
	private BufferedImage buffer;

	/**
	 * The controller that owns this magnifier.
	 */
	private final MagnifierController owner;

	/**
	 * Alternates between re-registering the magnifier and painting it.
	 */
	private boolean firstPass;

	/**
	 * Drawables that are temporarily removed from the magnifier view while
	 * painting.
	 */
	ObjectStack pending;
	
	/**
	 * Constructs a new magnifier.
	 * 
	 * @param owner
	 *            Controller that contains the magnifier.
	 */
	Magnifier(MagnifierController owner, final Node node)
	{
		this.owner = owner;
		this.firstPass = true;
		this.pending = new ObjectStack();
		this.zoom = 2;
		this.radius = 100;
		this.center = Point.ORIGIN;
		this.node = node;
	}

	/**
	 * Paints the magnified region, double buffered unless the view disables
	 * it.
	 */
	public void paint(Graphics2D g)
	{
		// firstPass flips on every call, so one call only removes and re-adds the magnifier to the
		// view and the next one draws it.
		if (this.firstPass)
		{
			// Re-registers the magnifier; the next call paints it
			this.owner.view.removeDrawable(this);
			this.owner.view.addDrawable(this);

			this.firstPass = false;
		}
		else
		{
			this.firstPass = true;

			// Creates a clone of the graphics object so that we can restore the
			// old state after all the untransformed painting has been done
			g = (Graphics2D) g.create();

			// Clips the view boundaries
			Rectangle2D bounds = this.getViewBounds();
			Ellipse2D shape = new Ellipse2D.Double();
			shape.setFrame(bounds);

			// Calculates the new scale
			double scale = this.owner.view.getZoom();
			// Converts screen pixels back to view units: at view zoom 2, fraction 0.5, so the 200
			// pixel buffer for radius 100 covers 100 units, matching getViewBounds.
			double fraction = 1 / scale;

			// With zoom 1 no content is drawn, only the outline.
			if (this.zoom != 1)
			{
				Shape oldClip = g.getClip();
				AffineTransform transform = g.getTransform();

				// Any non-null value of this client property selects the unbuffered path below.
				if (this.owner.view
						.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null)
				{
					g.translate(bounds.getX(), bounds.getY());

					// Magnifier view rendering
					int diameter = 2 * radius;
					
					BufferedImage image = this.buffer;

					// The buffer is reused while it is at least diameter in both directions, so a
					// larger buffer is kept after the radius shrinks.
					if (image == null
							|| image.getWidth() < diameter
							|| this.buffer.getHeight() < diameter)
					{
						image = this.buffer = this.createBuffer(g, diameter,
								diameter);
					}

					Graphics2D g2 = image.createGraphics();
					g2.addRenderingHints(g.getRenderingHints());
					g2.setClip(0, 0, diameter, diameter);
					this.collectDrawables();
					Graph graph = this.owner.getGraph();
					this.node.setGraph(graph);
					this.node.setSize(diameter, diameter);
					// The buffer is drawn at 1/scale, so rendering at zoom * scale keeps the
					// on-screen magnification at zoom: zoom 2 and view zoom 1.5 render at 3.
					this.node.setZoom(this.zoom * scale);
					this.node.setCenter(this.center.x,
							this.center.y);
					this.node.render(g2);
					graph.removeView(this.node);
					this.restoreDrawables();
					g2.dispose();

					// Clears the pixels outside the circle
					int radius2 = radius * radius;

					// setRGB uses the default ARGB model, so WHITE has alpha 0 and pixels outside
					// the circle around (radius, radius) become transparent.
					for (int x = 0; x < diameter; x++)
					{
						for (int y = 0; y < diameter; y++)
						{
							int dx = x - radius;
							int dy = y - radius;
							int dst = dx * dx + dy * dy;

							if (dst > radius2)
							{
								image.setRGB(x, y, WHITE);
							}
							else
							{
								// Skips the inner run of the circle
								y = Math.max(y, diameter - y);
							}
						}
					}

					// Draws the buffer at screen scale
					g.scale(fraction, fraction);
					g.drawImage(image, 0, 0, diameter, diameter, 0, 0,
							diameter, diameter, null);
				}
				else
				{
					// Without the buffer the content is clipped to the circle and painted directly
					// in view coordinates.
					g.clip(shape);
					g.translate(bounds.getX(), bounds.getY());
					this.paintMagnified(g);
				}

				// The outline below must be drawn with the original transform and clip, not the
				// magnified ones.
				g.setTransform(transform);
				g.setClip(oldClip);
			}

			g.setColor(Color.BLACK);
			// Dividing by the view zoom keeps the outline 1.5 pixels wide on screen.
			g.setStroke(new BasicStroke((float) (1.5 * fraction)));
			g.draw(shape);

			// Disposes the clone
			g.dispose();
		}
	}

	/**
	 * Returns a new buffer with the given size.
	 */
	private BufferedImage createBuffer(Graphics2D g, int w, int h)
	{
		GraphicsConfiguration gc = g.getDeviceConfiguration();

		// Without a device configuration a plain ARGB image is used; both kinds keep an alpha
		// channel for the transparent corners.
		if (gc != null)
		{
			return gc.createCompatibleImage(w, h, Transparency.TRANSLUCENT);
		}
		else
		{
			return new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		}
	}

	/**
	 * Paints a magnified view onto the given canvas.
	 */
	private void paintMagnified(Graphics2D g)
	{
		this.collectDrawables();

		// Renders the graph into the magnifier view
		Graph graph = this.owner.getGraph();
		this.node.setGraph(graph);

		// Adds a vertical margin
		double margin = 20 / this.owner.view.getZoom();

		this.node.setSize((int) (2 * radius / this.owner.view.getZoom()),
				(int) (2 * radius / this.owner.view.getZoom()));
		this.node.setZoom(this.zoom);
		this.node.setCenter(this.center.x,
				this.center.y);
		this.node.setSize((int) (2 * radius / this.owner.view.getZoom()),
				(int) (2 * radius / this.owner.view.getZoom() + margin));
		this.node.render(g);
		graph.removeView(this.node);

		this.restoreDrawables();
	}

	/**
	 * Returns the bounds of the magnifier view.
	 */
	public Rectangle2D getViewBounds()
	{
		Rectangle2D.Double bounds = new Rectangle2D.Double();
		// The radius is in screen pixels: radius 100 at view zoom 2 gives a 100 by 100 square
		// around center.
		double r = radius / this.owner.view.getZoom();
		bounds.setFrame(this.center.x - r, this.center.y
				- r, 2 * r, 2 * r);
		return bounds;
	}

	/**
	 * Removes all other drawables from the magnifier view and remembers them.
	 */
	public void collectDrawables()
	{
		Iterator it = this.owner.view.getDrawables().iterator();

		while (it.hasNext())
		{
			Paintable obj = (Paintable) it.next();

			// Every drawable except the controller's overlay is pushed and removed from the
			// magnifier node; restoreDrawables must run afterwards to empty pending again.
			if (obj != MagnifierController.getOverlay(this.owner))
			{
				this.pending.push(obj);
				this.node.removeDrawable(obj);
			}
		}
	}

	/**
	 * Adds the remembered drawables back to the magnifier view.
	 */
	public void restoreDrawables()
	{
		while (!this.pending.isEmpty())
		{
			Paintable obj = (Paintable) this.pending.pop();
			// Drawables come back in reverse order of removal.
			this.node.addDrawable(obj);
		}
	}

	/**
	 * Returns the bounds.
	 */
	public Rectangle getBounds()
	{
		Rectangle r = new Rectangle();
		r.setFrame(this.getViewBounds());

		return r;
	}

	/**
	 * Sets the current center.
	 */
	public void setCenter(Point value)
	{
		this.center = value;
	}

	/**
	 * Returns the current center.
	 */
	public Point getCenter()
	{
		return this.center;
	}

	/**
	 * Returns the radius.
	 */
	public int getRadius()
	{
		return this.radius;
	}

	/**
	 * Sets the radius.
	 */
	public void setRadius(int value)
	{
		this.radius = value;
	}

	/**
	 * Returns the zoom factor.
	 */
	public double getZoom()
	{
		return this.zoom;
	}

	/**
	 * Sets the zoom factor.
	 */
	public void setZoom(double value)
	{
		this.zoom = value;
	}
}
