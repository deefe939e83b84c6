/*
 * Reports a sent request's outcome: response bytes on success, a code on failure.
 */
package app.tunnel.callback;

public interface TunnelResultListener {
    void onSuccess( String s,  byte[] data);

    void onFail( String uri, int code);
}
