// STUB: to be written
package app.config;
class PrintMonitor {
    void done() {}
}
