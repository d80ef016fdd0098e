// STUB: to be written
package app.config;
class CommandBase implements Handle {
    public void onAttached() {} public void onDetached() {}
}
