package app.config;

/*
 * Painter forwarding edge and node painting to a LayerRenderer.
 */
final class  RenderListener implements Painter {
	private final LayerRenderer renderer;
	/**
	 * Private, so only this class can create instances.
	 */
	private RenderListener(LayerRenderer renderer) {
		this.renderer = renderer;
	}
	/**
	 * The layer argument is ignored for edges and nodes.
	 */
	public void renderEdge(java.awt.Graphics2D g2d, int layer, EdgeShape shape) {
		renderer.drawEdge(g2d, shape);
	}
	public void renderNode(java.awt.Graphics2D g2d, int layer, GraphNode shape) {
		renderer.drawNode(g2d, shape);
	}
}
