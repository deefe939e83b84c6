/*
 * Callback that receives a request's URL and method.
 */
package nimbus.client;

public interface JSBridgeMonitor {
    void onRequest(final String url, final String method);
}
