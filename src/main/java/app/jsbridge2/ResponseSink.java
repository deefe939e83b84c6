/*
 * Receives each serialized JSON-RPC response string for delivery to JS.
 */
package app.jsbridge2;

public interface ResponseSink {
  void deliver(String param1String);
}
