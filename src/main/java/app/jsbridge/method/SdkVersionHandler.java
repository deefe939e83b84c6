/*
 * Answers the "sdkVersion" bridge call with a fixed "value" of "1.0.0". It ignores its params and
 * never reports an error.
 */
package app.jsbridge.method;

import app.crash.core.MiscUtils;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SdkVersionHandler implements JsHandler {
  @Override
  public String getMethodName() {
    return "sdkVersion";
  }
  
  @Override
  public void handle(JSONObject params, EventListener callback) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(callback, "callback");
    JSONObject resultData = new JSONObject();
    MiscUtils.putObjectSafely(resultData, "value", "1.0.0");
    callback.onEvent(resultData);
  }
}
