/*
 * Callback that KyivBridge.notifyListeners invokes with a method name and its string arguments.
 */
package app.channel;

public interface LibraryListener {
    void onEvent(String method, String arguments);
}
