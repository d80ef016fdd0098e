package app.config;

import java.awt.font.FontRenderContext;

/**
 * The sizing part of a label configuration: sets a label's size.
 */
interface LabelSizer extends M.s.YR {
    void sizeLabel(AbstractLabel label, FontRenderContext context);
}
