/*
 * Receives the raw protobuf bytes of a push on a topic.
 */
package app.tunnel.callback;

public interface PbPushListener {
    void onPbPush(byte[] data);
}
