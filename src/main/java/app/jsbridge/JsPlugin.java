/*
 * Contract for a named plugin with activation and release hooks.
 */
package app.jsbridge;

public interface JsPlugin {
    void onActive();

    void release();

    String getName();
}
