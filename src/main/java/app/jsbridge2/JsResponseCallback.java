/*
 * Adapts an EventListener to the JS side. Each onEvent or onError becomes a JSON-RPC 2.0 response
 * keyed by the request's callbackId and passed to a ResponseSink. The optional completion function
 * runs only after errors, and both delivery and completion are posted to the main thread.
 */
package app.jsbridge2;

import app.apm.util.AppUtils2;
import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nimbus.client.log.NimbusLog;

import org.json.JSONObject;

public final class JsResponseCallback implements EventListener {
  /**
   * One shared instance is sent as "result" or "error" whenever the handler supplies none.
   */
  public static final JSONObject EMPTY_RESULT = new JSONObject();
  public final JsRequest request;
  public final ResponseSink callback;
  public final Function2<JsRequest, ErrorResult, Unit> completion;
  
  public JsResponseCallback(JsRequest request, ResponseSink callback,
      Function2<? super JsRequest, ? super ErrorResult, Unit> completion) {
    this.request = request;
    this.callback = callback;
    this.completion = (Function2<JsRequest, ErrorResult, Unit>) completion;
  }
  
  @Override
  public void onError(ErrorResult data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // The response is queued before completion, and completion runs even when sendResponse dropped
    // the response for an empty callback id.
    sendResponse(false, (JSONObject) null, data);
    Function2<JsRequest, ErrorResult, Unit> completion = this.completion;
    if (completion != null)
      AppUtils2.runOnMainThread(new Runnable() {
            public final void run() {
              completion.invoke(request, data);
            }
          }); 
  }
  
  @Override
  public void onEvent(JSONObject data) {
    sendResponse(true, data, (ErrorResult) null);
  }
  
  // Builds a JSON-RPC 2.0 response and hands it to the JS side on the main thread.
  public final void sendResponse(boolean success, JSONObject result, ErrorResult error) {
    try {
      boolean bool;
      // With no callback id there is nowhere to address a reply, so the response is logged and
      // discarded.
      if (this.request.callbackId.length() == 0) {
        bool = true;
      } else {
        bool = false;
      } 
      if (bool) {
        NimbusLog.error("Nimbus_JSBridge", "can not send response to js for empty callback id", (Throwable)null);
        return;
      } 
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("jsonrpc", "2.0");
      jsonObject.put("id", this.request.callbackId);
      if (success) {
        if (result == null)
          result = EMPTY_RESULT; 
        jsonObject.put("result", result);
      } else {
        // A null error becomes an empty "error" object rather than an omitted key.
        jsonObject.put("error", (error == null) ? EMPTY_RESULT : error.toJson());
      } 
      // Serialization to a string happens inside the posted task, on the main thread.
      AppUtils2.runOnMainThread(new Runnable() {
            public final void run() {
              String json = jsonObject.toString();
              Intrinsics.checkNotNullExpressionValue(json, "jsonObject.toString()");
              callback.deliver(json);
            }
          });
      return;
    } catch (Throwable ex) {
      NimbusLog.error("Nimbus_JSBridge", "sendResponseToJS failed: request(" + this.request + ") " + ",reason(" + ex
          .getMessage() + ')', ex);
      return;
    } 
  }
}
