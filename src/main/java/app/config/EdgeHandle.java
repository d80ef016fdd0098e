// STUB: to be written
package app.config;
class EdgeHandle extends CommandBase {
    EdgeHandle(EdgeShape s, EdgeShape t) {}
}
