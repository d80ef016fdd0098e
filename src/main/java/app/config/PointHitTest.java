package app.config;

import java.awt.geom.Point2D;

/**
 * Utility interface for hit detection.
 */
public interface PointHitTest
{

	/**
	 * Checks pt against the area given by (x1, y1) and (x2, y2).
	 */
	public boolean hitTest(Node view, double x1, double y1, double x2, double y2,
			Point2D pt);
}
