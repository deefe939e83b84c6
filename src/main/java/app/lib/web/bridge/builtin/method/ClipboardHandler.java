/*
 * Serves the web bridge's "Clipboard" method. A "writeText" call puts the given text on the system
 * clipboard as plain text, and a "readText" call returns the text of the first clip item. Both
 * paths get the ClipboardManager from AppState and answer through the EventListener: onError for
 * bad input or a missing service, and onEvent for success. Any other mode is logged and rejected.
 */
package app.lib.web.bridge.builtin.method;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.annotation.NonNull;

import app.core.AppState;
import app.push.util.PushHelper;
import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import app.report.LoggerHolder;
import app.guard.clipboard.ClipboardGuard;

import org.json.JSONObject;

public class ClipboardHandler implements JsHandler {
    @Override
    public void handle(@NonNull JSONObject params, EventListener eventListener) {
        // A missing "mode" key gives an empty string, which is neither supported mode, so it ends
        // in the "invalid mode" error below.
        String mode = params.optString("mode");
        if (mode == null) {
            LoggerHolder.logger.verbose("JSNativeClipboard", "mode is null", null);
            eventListener.onError(new ErrorResult(-1, "invalid mode", null));
        } else if (!mode.equals("writeText")) {
            // Mode problems reply with code -1; a missing clipboard service or missing text
            // replies with -2.
            if (!mode.equals("readText")) {
                String message = "nonsupport mode: " + mode;
                LoggerHolder.logger.verbose("JSNativeClipboard", message != null ? message : "", null);
                eventListener.onError(new ErrorResult(-1, "invalid mode", null));
            } else if (eventListener != null) {
                ClipboardManager clipboardManager = (ClipboardManager) AppState.getSystemService2("clipboard");
                if (clipboardManager == null) {
                    eventListener.onError(new ErrorResult(-2, "could not get CM", null));
                    return;
                }
                ClipData clipData = ClipboardGuard.getThrottledClip(clipboardManager);
                String text = "";
                // Only the first item is read. A null clip, an empty clip or an item without text
                // all return an empty "textValue" rather than an error.
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText() != null) {
                        text = item.getText().toString();
                    }
                }
                JSONObject result = new JSONObject();
                PushHelper.putJsonValue(result, "textValue", text);
                eventListener.onEvent(result);
            }
        } else {
            // The null fallback tells a missing "textValue" apart from an empty string, which is
            // still written to the clipboard.
            String text = params.optString("textValue", null);
            if (text == null) {
                eventListener.onError(new ErrorResult(-2, "no text", null));
                LoggerHolder.logger.verbose("JSNativeClipboard", "writeTextToClipboard return fot text null", null);
                return;
            }
            ClipboardManager clipboardManager = (ClipboardManager) AppState.getSystemService2("clipboard");
            if (clipboardManager == null) {
                eventListener.onError(new ErrorResult(-2, "can not get ClipboardManager", null));
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                // Success carries an empty JSON object.
                eventListener.onEvent(new JSONObject());
            }
        }
    }

    @Override
    public String getMethodName() {
        return "Clipboard";
    }
}
