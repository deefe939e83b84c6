/*
 * Receives a JSON push as its topic and the decoded text.
 */
package app.tunnel.callback;

public interface JsonPushListener {
    void onJsonPush(String topic, String data);
}
