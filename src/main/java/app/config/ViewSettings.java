package app.config;

import java.awt.geom.Rectangle2D;

import app.anim.Animation;
import app.anim.AnimationFactory;
import app.anim.AnimationPlayer;
import app.geom.Rect;
import app.geom.Point;
import app.layout.EdgeLabelLayout;
import app.layout.EdgeLayout;
import app.layout.LayoutGraph;
import app.layout.NodeLayout;
import M.A.Positionable;
import app.graph.EdgeCursor;
import app.lookup.GraphStructure;
import app.graph.NodeCursor;
import app.lookup.Side;

/**
 * Stores all states itself, so setters work without an engine; each setter forwards its value to
 * the engine if one exists, and createEngine copies them into a new one.
 */
public class ViewSettings implements Animation
{
	/**
	 * Default value for the delay. @see #getDelay, #setDelay
	 */
	private static final long DEFAULT_DELAY = 300;

	/**
	 * Default value for the animated state. @see #isAnimated, #setAnimated
	 */
	private static final boolean DEFAULT_ANIMATED = true;

	/**
	 * Default value for the visible and interactive states.
	 */
	private static final boolean DEFAULT_VISIBLE = true;

	private boolean selected;

	/**
	 * Holds the interactive state. Default is true. @see #isInteractive,
	 * #setInteractive
	 */
	private boolean interactive = DEFAULT_VISIBLE;

	private MorphEngine engine;

	/**
	 * Starts false, while visible, interactive and animated start true.
	 */
	private boolean enabled;
	
	private Side focus;

	/**
	 * Holds the delay for the movement animation. Default is 300.
	 */
	private long delay = DEFAULT_DELAY;

	/**
	 * Holds the visibile state. Default is true.
	 */
	private boolean visible = DEFAULT_VISIBLE;

	/**
	 * Holds the animation enabled state. Default is true.
	 */
	private boolean animated = DEFAULT_ANIMATED;
	
	/**
	 * Constructs a new view.
	 */
	public ViewSettings()
	{
		
	}
	
	/**
	 * Creates the engine but does not refresh it; attach does both.
	 */
	public ViewSettings(Node view, LayoutGraph layout) {
		this.createEngine(view, layout);
	}


	public boolean isAnimated()
	{
		return animated;
	}


	public void setAnimated(boolean animated)
	{
		this.animated = animated;
		
		if(this.engine != null)
			this.engine.setAnimated(animated);
	}
	
	public long getDelay()
	{
		return delay;
	}

	public void setDelay(long delay)
	{
		this.delay = delay;
		
		if (this.engine != null)
			this.engine.setDelay(delay);
	}


	public Side getFocus()
	{
		return focus;
	}

	public void setFocus(Side focus)
	{
		this.focus = focus;
		
		if (this.engine != null)
			this.engine.setFocus(focus);
	}
	
	/**
	 * Returns selected.
	 * 
	 * @return boolean
	 */
	public boolean isSelected()
	{
		return selected;
	}

	/**
	 * Sets the layout's visible state. @param visible Boolean that specifies
	 * the new visible state.
	 */
	public void setVisible(boolean visible)
	{
		this.visible = visible;
		MorphEngine engine = this.engine;
		if (engine != null)
			engine.setVisible(visible);
	}

	public void update()
	{
		if (engine != null)
			engine.update();
	}

	/**
	 * Adds the bounds of all nodes, edges and labels of the given graph.
	 */
	protected Rectangle2D addBounds(GraphStructure parent, LayoutGraph layout,
			Rectangle2D bounds)
	{
		NodeCursor nodes = parent.nodes();
		while (nodes.ok())
		{
			NodeLayout node = layout.getNodeGeometry(nodes.node());

			// A negative width marks an empty rectangle: the first node's frame replaces it
			// instead of being united with it, so a zero-sized rectangle at the origin would stay
			// part of the result.
			if (bounds.getWidth() < 0)
				bounds.setFrame(node.getX(), node.getY(), node.getWidth(), node
						.getHeight());
			bounds.add(node.getX(), node.getY());
			bounds.add(node.getX() + node.getWidth(),
					node.getY() + node.getHeight());

			Positionable[] labels = layout.getNodeLabels(nodes.node());
			if (labels != null && labels.length > 0)
			{
				for (int j = 0; j < labels.length; j++)
				{
					Rect box = labels[j].getModel()
							.computeBounds(labels[j].getLabelBox().getSize(),
									node, labels[j].getValue()).getBounds();
					bounds.add(box.x, box.y);
					bounds.add(box.x + box.width,
							box.y + box.height);
				}
			}
			nodes.next();
		}

		EdgeCursor edges = parent.edges();
		while (edges.ok())
		{
			EdgeLabelLayout[] labels = layout.getEdgeLabels(edges.edge());
			EdgeLayout edgeLayout = layout.getEdgeLayout(edges.edge());
			NodeLayout source = layout.getNodeGeometry(edges.edge().source());
			NodeLayout target = layout.getNodeGeometry(edges.edge().target());

			// End points are offsets from the node centers: a source at (10, 20) sized 40 by 30
			// with offset (5, 0) adds (35, 35).
			bounds.add(
					source.getX() + source.getWidth() * 0.5
							+ edgeLayout.getSourcePoint().x,
					source.getY() + source.getHeight() * 0.5
							+ edgeLayout.getSourcePoint().y);
			bounds.add(
					target.getX() + target.getWidth() * 0.5
							+ edgeLayout.getTargetPoint().x,
					target.getY() + target.getHeight() * 0.5
							+ edgeLayout.getTargetPoint().y);

			for (int j = 0; j < edgeLayout.pointCount(); j++)
			{
				// Bend points are absolute and added as they are.
				Point point = edgeLayout.getPoint(j);
				bounds.add(point.x, point.y);
			}

			// Skips unneeded bounds calculation if no labels exist
			if (labels != null && labels.length > 0)
			{
				for (int j = 0; j < labels.length; j++)
				{
					Rect box = labels[j].getModel()
							.computeEndpoints(labels[j].getOrientedBox().getSize(),
									edgeLayout, source, target,
									labels[j].getModelParameter()).getBounds();
					bounds.add(box.x, box.y);
					bounds.add(box.x + box.width,
							box.y + box.height);
				}
			}
			edges.next();
		}

		return bounds;
	}

	/**
	 * Sets the scale of the engine.
	 */
	public void setScale(double value)
	{
		// The scale is not stored here, so it has no effect without an engine and createEngine
		// does not copy it.
		if (this.engine!= null)
		{
			this.engine.setScale(value);
		}
	}

	public void disposeEngine()
	{
		if (engine!= null)
		{
			engine.dispose();
			// Setting the engine to null turns every forwarding setter and refreshEngine into a
			// no-op until a new engine is created.
			engine = null;
		}
	}

		public void refreshEngine()
	{
		if (engine!= null)
		{
			// Takes view and graph from the current engine; a LayoutStopListener is added, and
			// with animation on this object is played through an eased animation.
			final Node view = engine.view;
			final Graph graph = engine.graph;

			AnimationPlayer player = new AnimationPlayer();
			player.addView(view);
			player.addListener(new LayoutStopListener(this, graph));

			// Adds an animator if required
			if (animated)
				player.animate(AnimationFactory.createEased(this));
			else
				// Otherwise plays this object directly
				player.animate(this);
		}
	}

	/** 
	 * Creates the engine and refreshes it. 
	 */
	public void attach(final Node view, final LayoutGraph layout)
	{
		// Must run before refreshEngine, which does nothing without an engine.
		createEngine(view, layout);
		refreshEngine();
	}
	/**
	 * Creates the engine and copies the current settings to it.
	 */
	protected void createEngine(final Node view, final LayoutGraph layout)
	{
		// Copies every stored state so settings made before attaching apply to the new engine.
		engine = new MorphEngine(view, layout, this);
		engine.setEnabled(isEnabled());
		engine.setFocus(getFocus());
		engine.setAnimated(isAnimated());
		engine.setDelay(getDelay());
		engine.setSelected(isSelected());
		engine.setVisible(isVisible());
		engine.setInteractive(isInteractive());
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * Sets the enabled state.
	 */
	public void setEnabled(boolean value)
	{
		enabled = value;
		
		if (this.engine!= null)
		{
			this.engine.setEnabled(value);
		}
	}

	/**
	 * Returns the visible state.
	 */
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * Sets the selected state.
	 */
	public void setSelected(boolean selected)
	{
		this.selected = selected;
		
		if (this.engine!= null)
		{
			this.engine.setSelected(selected);
		}
	}


	/**
	 * Returns the interactive state.
	 * 
	 */
	public boolean isInteractive()
	{
		return interactive;
	}

	/**
	 * Sets the interactive state. @param interactive Boolean that specifies the
	 * new interactive state.
	 */
	public void setInteractive(boolean interactive)
	{
		this.interactive = interactive;
		
		MorphEngine engine = this.engine;
		if (engine!= null)
			engine.setInteractive(interactive);
	}
}
