/*
 * Callback taking a uri, event name and data, or raw bytes.
 */
package terra.proto.callback;

public interface PushCallback {
    void onEvent(String uri, String event, Object data);
    void onData(byte[] data);
}
