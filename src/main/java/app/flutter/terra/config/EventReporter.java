/*
 * Declares a Terra module with five methods, each taking a tag string and a message string.
 */
package app.flutter.terra.config;

import bridge.module.TerraModule;

public interface EventReporter extends TerraModule {
    void d(String tag, String msg);
    void e(String tag, String msg);
    void i(String tag, String msg);
    void v(String tag, String msg);
    void w(String tag, String msg);
}
