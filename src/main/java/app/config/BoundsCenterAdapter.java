package app.config;

import M.geometry.CenterProvider;

/**
 * A simple adapter that provides the bounds center for the given node.
 */
final class BoundsCenterAdapter implements CenterProvider {
  private final Paintable node;

  /**
   * Creates a new instance of BoundsCenterAdapter.
   */
  BoundsCenterAdapter( Paintable node ) {
    this.node = node;
  }

  /**
   * Read from the current bounds on each call, so the center follows the node.
   */
  public double getX() {
    return node.getBounds().getCenterX();
  }

  public double getY() {
    return node.getBounds().getCenterY();
  }
}
