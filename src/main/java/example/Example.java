/*
 * Builds a graph of three nodes, each with one label of a different label model and position,
 * joins them with a straight edge and an edge with one bend and a label, and paints the graph onto
 * a 480 x 320 white image saved as PNG. It then prints the box of each label and the name of the
 * file written. The file name comes from the first argument, or example.png when there is none.
 */
package example;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.config.EdgeLabel;
import app.config.EdgeShape;
import app.config.Graph;
import app.config.GraphNode;
import app.config.Label;
import app.config.LayerRenderer;
import app.geom.Rect;
import app.graph.Edge;
import app.lookup.Side;

/**
 * Builds a small graph with labelled nodes and edges, paints it into the PNG file named on the
 * command line and prints each label's box.
 */
public class Example {
    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "example.png";
        Graph graph = new Graph();
        Side a = node(graph, 40, 40, "North", Label.SIDES, Label.NORTH);
        Side b = node(graph, 300, 60, "Centre", Label.INTERNAL, Label.CENTER);
        Side c = node(graph, 160, 220, "South-east", Label.EIGHT_POS, Label.SOUTH_EAST);

        // The first edge is never read again, so it is not kept.
        graph.createEdge(a, b);
        Edge bent = graph.createEdge(b, c);
        EdgeShape shape = graph.getEdgeShape(bent);
        // The bend at (350, 250) gives the edge from b to c two segments before its label is
        // added.
        shape.addPoint(350, 250);
        shape.addLabel(new EdgeLabel("bend"));

        BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // A TYPE_INT_ARGB image starts fully transparent, so it is filled white before the graph
        // is painted over it.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        new LayerRenderer().paint(g, graph);
        // The graphics context is released before the image is written.
        g.dispose();
        ImageIO.write(image, "png", new File(file));

        for (Side node : new Side[] {a, b, c}) {
            // Label 0 is the only label that node gave each node.
            Label label = graph.getGraphNode(node).getLabel(0);
            Rect box = label.getOwnerBounds().getBounds();
            System.out.println(label.getText() + ": " + box);
        }
        Rect box = shape.getLabel(0).getOrientedBox().getBounds();
        System.out.println(shape.getLabel(0).getText() + ": " + box);
        System.out.println("wrote " + file);
    }

    /**
     * Makes a 100 x 40 node with its top left at (x, y) and one label whose model and position are
     * given as bytes.
     */
    private static Side node(Graph graph, double x, double y, String text, byte model, byte position) {
        Side node = graph.createNode();
        GraphNode shape = graph.getGraphNode(node);
        shape.setPosition(x, y);
        shape.setSize(100, 40);
        Label label = new Label(text, model);
        label.setPosition(position);
        shape.addLabel(label);
        return node;
    }
}
