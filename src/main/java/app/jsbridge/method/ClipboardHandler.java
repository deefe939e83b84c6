/*
 * Serves the bridge call named "Clipboard", which writes plain text to the system clipboard or
 * reads text back, depending on the "mode" parameter. Results go to the EventListener. A write
 * reports an empty object and a read reports "textValue". Failures report -2 when the text is
 * empty or the clipboard service is unavailable, and -1 for any other mode. Reads go through
 * ClipboardGuard.getThrottledClip rather than straight to the manager.
 */
package app.jsbridge.method;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.guard.clipboard.ClipboardGuard;
import app.core.AppState;
import app.crash.core.MiscUtils;
import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import kotlin.jvm.internal.Intrinsics;
import nimbus.client.log.NimbusLog;

import org.json.JSONObject;

public final class ClipboardHandler implements JsHandler {
  @Override
  public String getMethodName() {
    return "Clipboard";
  }
  
  @Override
  public void handle(JSONObject params, EventListener callback) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // A missing "mode" key yields "", which matches neither mode and ends in the invalid-mode
    // error.
    String mode = params.optString("mode", "");
    if (Intrinsics.areEqual(mode, "writeText")) {
      String text = params.optString("textValue", "");
      Intrinsics.checkNotNullExpressionValue(text, "text");
      boolean bool = true;
      // A missing "textValue" also defaults to "", so absent and empty text are both rejected
      // before the clipboard is touched.
      if (text.length() == 0) {
        bool = true;
      } else {
        bool = false;
      } 
      if (bool) {
        callback.onError(new ErrorResult(-2, "no text", null, 4));
        NimbusLog.info("Nimbus_JSNativeClipboard", "writeTextToClipboard return fot text null", (Throwable)null);
        return;
      } 
      ClipboardManager manager = (ClipboardManager)AppState.getSystemService2("clipboard");
      if (manager == null) {
        callback.onError(new ErrorResult(-2, "can not get ClipboardManager", null, 4));
      } else {
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        manager.setPrimaryClip(clip);
        callback.onEvent(new JSONObject());
      } 
    } else if (Intrinsics.areEqual(mode, "readText")) {
      String text = "";
      ClipboardManager manager = (ClipboardManager)AppState.getSystemService2("clipboard");
      if (manager == null) {
        callback.onError(new ErrorResult(-2, "could not get CM", null, 4));
      } else {
        ClipData clip = ClipboardGuard.getThrottledClip(manager);
        // A null or item-less clip is not an error: the caller still gets "textValue" set to "".
        if (clip != null && clip.getItemCount() > 0) {
          ClipData.Item item = clip.getItemAt(0);
          Intrinsics.checkNotNullExpressionValue(item, "item");
          // Only the first item is read, and an item whose getText() is null becomes "".
          text = (item.getText() == null) ? "" : item.getText().toString();
        } 
        JSONObject resultData = new JSONObject();
        MiscUtils.putObjectSafely(resultData, "textValue", text);
        callback.onEvent(resultData);
      } 
    } else {
      NimbusLog.info("Nimbus_JSNativeClipboard", "nonsupport mode: " + mode, (Throwable)null);
      callback.onError(new ErrorResult(-1, "invalid mode", null, 4));
    } 
  }
}
