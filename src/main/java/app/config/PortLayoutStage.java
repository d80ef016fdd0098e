package app.config;

import app.layout.LayoutStage;

/**
 * Runs a layout between PortLayoutConfigurator.apply and doLayout: apply, then the core stage if
 * there is one, then doLayout.
 */
final class PortLayoutStage implements LayoutStage {
    private final PortLayoutConfigurator configurator;
    private final LayoutStage core;

    PortLayoutStage(PortLayoutConfigurator configurator, LayoutStage core) {
        this.configurator = configurator;
        this.core = core;
    }

    public void doLayout(Graph graph) {
        configurator.apply(graph);
        if (core != null) {
            core.doLayout(graph);
        }
        configurator.doLayout(graph);
    }
}
