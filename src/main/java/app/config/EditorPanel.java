// STUB: to be written
package app.config;
class EditorPanel {
}
