package app.config;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import app.geom.OrientedBox;

/**
 * The default parts of a label configuration. DEFAULT paints the text in the label's box.
 */
final class ConfigDefaults implements M.s.A2, M.s.Yt {
    static final ConfigDefaults DEFAULT = new ConfigDefaults();

    private ConfigDefaults() {
    }

    public void paint(BaseLabel label, OrientedBox box, Graphics2D g) {
        paintText(g, label.getText(), label.getFont(), box, false);
    }

    /**
     * Draws the lines of text centred in the box, turned with it, measured as LabelSizers sizes
     * labels; clip cuts off what lies outside the box.
     */
    static void paintText(Graphics2D g, String text, Font font, OrientedBox box, boolean clip) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        double upX = box.getScaleX();
        double upY = box.getScaleY();
        g2.translate(box.getOffsetX() + upX * box.getHeight(), box.getOffsetY() + upY * box.getHeight());
        g2.transform(AffineTransform.getRotateInstance(-upY, upX));
        if (clip) {
            g2.clip(new Rectangle2D.Double(0, 0, box.getWidth(), box.getHeight()));
        }
        g2.setFont(font);
        g2.setColor(Color.BLACK);
        LineMetrics metrics = font.getLineMetrics("Xg", g2.getFontRenderContext());
        String[] lines = text.split("\n", -1);
        double lineHeight = metrics.getHeight();
        for (int i = 0; i < lines.length; i++) {
            double lineWidth = font.getStringBounds(lines[i], g2.getFontRenderContext()).getWidth();
            g2.drawString(lines[i], (float) ((box.getWidth() - lineWidth) / 2),
                (float) (i * lineHeight + metrics.getAscent()));
        }
        g2.dispose();
    }
}
