/*
 * Sizes labels to their text: measure takes the widest line's width and one shared line height
 * times the line count, and the default sizer applies that size to a BaseLabel and clears its
 * dirty flag.
 */
package app.config;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import app.geom.Size;

/**
 * Label sizers shared by all configurations.
 */
final class LabelSizers {
    static final FontRenderContext FONT_CONTEXT = new FontRenderContext(null, true, true);

    /**
     * Sizes a label to its text, measured with the label's font: the widest line by the lines'
     * height.
     */
    static final LabelSizer DEFAULT = new TextSizer();

    private LabelSizers() {
    }

    static Size measure(String text, Font font, FontRenderContext context) {
        // The limit of -1 keeps trailing empty lines, so "a\n" counts as two lines and empty text
        // as one line of width 0.
        String[] lines = text.split("\n", -1);
        // Metrics of one fixed sample give every line the same height, whatever its characters.
        LineMetrics metrics = font.getLineMetrics("Xg", context);
        double width = 0;
        for (int i = 0; i < lines.length; i++) {
            width = Math.max(width, font.getStringBounds(lines[i], context).getWidth());
        }
        return new Size(width, lines.length * (double) metrics.getHeight());
    }

    private static final class TextSizer implements LabelSizer {
        public void sizeLabel(AbstractLabel node, FontRenderContext context) {
            BaseLabel label = (BaseLabel) node;
            Size size = measure(label.getText(), label.getFont(), context);
            label.setSize(size.width, size.height);
            label.sizeDirty = false;
        }
    }
}
