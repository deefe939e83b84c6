/*
 * Declares one callback method, execute, that takes no arguments and returns nothing.
 */
package app.callbacks;

public interface ActionCallback {
    void execute();
}
