/*
 * Receives a push from the sender as message type, topic and raw bytes.
 */
package app.tunnel.callback;

public interface RawPushListener {
    void onRawPush(String msgType, String topic, byte[] data);
}
