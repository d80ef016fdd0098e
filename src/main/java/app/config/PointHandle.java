// STUB: to be written
package app.config;
class PointHandle extends CommandBase {
    PointHandle(GraphNode n, boolean b) {}
}
