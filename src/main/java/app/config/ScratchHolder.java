/*
 * Gives each thread its own Scratch, created on that thread's first get().
 */
package app.config;

class ScratchHolder extends ThreadLocal {
    public Object initialValue() {
        return new Scratch();
    }
}
