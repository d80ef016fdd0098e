// STUB: to be written
package app.config;
class NodeHandle extends CommandBase {
    NodeHandle(EdgeShape s, boolean b) {}
}
