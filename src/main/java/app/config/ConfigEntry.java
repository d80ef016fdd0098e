package app.config;

import java.util.Map;

import M.s.*;

/**
 * A named configuration: one part per part type. Label configurations use the label parts, edge
 * configurations the edge parts.
 */
final class ConfigEntry {
    final String name;
    /*
     * Label parts.
     */
    YR sizer;
    A2 painter;
    H hPart;
    Yt ytPart;
    qB qbPart;
    /*
     * Edge parts.
     */
    AY graphStrategy;
    Y5 viewState;
    OF projection;
    Mr renderer;
    Nb nodeFactory;
    mn pathCalculator;
    AZ selection;
    sV canvas;
    YU stepper;
    ia animator;
    qy bendHandler;
    N8 viewport;
    ig grid;
    im movement;
    P0 scaler;
    Oh edgeShapeFactory;

    /**
     * Each label part is the one bound to its type in confMap, else the one in defaults.
     */
    ConfigEntry(Map confMap, Map defaults, String name) {
        this.name = name;
        sizer = (YR) part(confMap, defaults, BaseLabel.YRClass == null ? (BaseLabel.YRClass = BaseLabel.loadClass("M.s.YR")) : BaseLabel.YRClass);
        painter = (A2) part(confMap, defaults, BaseLabel.A2Class == null ? (BaseLabel.A2Class = BaseLabel.loadClass("M.s.A2")) : BaseLabel.A2Class);
        hPart = (H) part(confMap, defaults, BaseLabel.HClass == null ? (BaseLabel.HClass = BaseLabel.loadClass("M.s.H")) : BaseLabel.HClass);
        ytPart = (Yt) part(confMap, defaults, BaseLabel.YtClass == null ? (BaseLabel.YtClass = BaseLabel.loadClass("M.s.Yt")) : BaseLabel.YtClass);
        qbPart = (qB) part(confMap, defaults, BaseLabel.qBClass == null ? (BaseLabel.qBClass = BaseLabel.loadClass("M.s.qB")) : BaseLabel.qBClass);
    }

    /**
     * An edge configuration whose parts are set one by one.
     */
    ConfigEntry(String name) {
        this.name = name;
    }

    private static Object part(Map confMap, Map defaults, Class type) {
        Object part = confMap.get(type);
        return part != null ? part : defaults.get(type);
    }
}
