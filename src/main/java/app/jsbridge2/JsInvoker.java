/*
 * Takes a request string plus a ResponseSink for replies, on the UI thread.
 */
package app.jsbridge2;

import androidx.annotation.UiThread;

public interface JsInvoker {
  @UiThread
  void invoke2(String request, ResponseSink responseDispatcher);
}
