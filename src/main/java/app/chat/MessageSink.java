package app.chat;

/**
 * Marker interface with no methods.
 */
public interface MessageSink {
    /** The result of a message recall; errorCode says why it failed. */
    void onRecallFinish(boolean success, int errorCode);
}
