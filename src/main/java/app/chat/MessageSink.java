package app.chat;

/**
 * Marker interface with no methods.
 */
public interface MessageSink {

}
