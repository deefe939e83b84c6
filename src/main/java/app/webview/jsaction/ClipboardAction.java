/*
 * Reads or writes the system clipboard for a web page and ends every path by sending the page a
 * result code through the dispatcher. The params map's mode selects readText or writeText.
 * readText replies with the first clip item's text under textValue, and writeText stores the
 * textValue param as a plain-text clip. The codes are 0 for success, -1 for a bad event, params or
 * mode, -2 for no usable text or context, and -3 when there is no clipboard service.
 */
package app.webview.jsaction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.guard.clipboard.ClipboardGuard;
import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;
import app.core.AppState;

public class ClipboardAction extends JsEventAction {

    public ClipboardAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        // Even a null event goes through sendResult, so wrapCallbackMessage receives null here.
        if (e == null) {
            sendResult(e, -1);
            return;
        }

        Map<String, Object> aParamMap = e.params;
        if (aParamMap == null) {
            sendResult(e, -1);
            return;
        }

        Object modeObj = aParamMap.get("mode");
        // A missing mode key yields null, which fails instanceof and gives -1, the same as a
        // non-string value.
        if (!(modeObj instanceof String)) {
            sendResult(e, -1);
            return;
        }

        String mode = (String) modeObj;
        switch (mode) {
            case "readText":
                ClipboardManager clipboardManager = (ClipboardManager) AppState.getContext().
                        getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager == null) {
                    sendResult(e, -3);
                    return;
                }

                // The clip is fetched through ClipboardGuard.getThrottledClip rather than straight
                // from the manager, and it may be null.
                ClipData data = ClipboardGuard.getThrottledClip(clipboardManager);
                if (data != null && data.getItemCount() > 0) {
                    ClipData.Item item = data.getItemAt(0);
                    // Only item 0 is read. A null or empty text falls through to the -2 reply.
                    if (item != null && !TextUtils.isEmpty(item.getText())) {
                        String text = item.getText().toString();
                        Map<String, Object> content = new HashMap<>();
                        content.put("textValue", text);
                        Map<String, Object> aResultArgs = WebJsUtils.buildResultMap(0, "", content);
                        JsEvent msg = WebJsUtils.wrapCallbackMessage(e, aResultArgs);
                        dispatcher.dispatch(msg);
                        // This break leaves the switch, so the -2 reply below is skipped once the
                        // success reply has gone out.
                        break;
                    }
                }
                sendResult(e, -2);
                break;
            case "writeText":
                // Reads textValue from the params map checked above; an absent key or a non-string
                // value gives -2.
                Object textObj = e.params.get("textValue");
                if (!(textObj instanceof String)) {
                    sendResult(e, -2);
                    return;
                }

                String text = (String) textObj;
                if (AppState.getContext() == null) {
                    sendResult(e, -2);
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) AppState
                        .getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    sendResult(e, -3);
                    return;
                }
                // The text replaces the primary clip under the fixed label helloweb before 0 is
                // reported.
                clipboard.setPrimaryClip(ClipData.newPlainText("helloweb", text));
                sendResult(e, 0);
                break;
            default:
                sendResult(e, -1);
        }
    }

    /**
     * Sends a reply carrying only the code, with an empty message and null content, wrapped as a
     * callback to the given event.
     */
    public final void sendResult(JsEvent e, int code) {
        Map<String, Object> aResultArgs = WebJsUtils.buildResultMap(code, "", null);
        JsEvent msg = WebJsUtils.wrapCallbackMessage(e, aResultArgs);
        this.dispatcher.dispatch(msg);
    }
}
