package app.config;

import java.awt.RenderingHints;

/**
 * Rendering hints through which painting hands data to the items it paints.
 */
final class RenderHints {
    /**
     * Carries a HintEntry.
     */
    static final RenderingHints.Key HIGHLIGHT_KEY = new RenderingHints.Key(1) {
        public boolean isCompatibleValue(Object value) {
            return value == null || value instanceof HintEntry;
        }
    };

    private RenderHints() {
    }

    static Object createHint(Graph graph, Highlight highlight) {
        return new HintEntry(graph, highlight);
    }
}
