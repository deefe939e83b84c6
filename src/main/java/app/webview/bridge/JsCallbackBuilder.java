/*
 * Turns a JsEvent into a javascript: URL string that calls a page function, passing the event
 * serialized as JSON inside a single-quoted string literal.
 */
package app.webview.bridge;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import app.logging.Logger;
import app.util.CommonUtils;

public class JsCallbackBuilder {
    public WebHost host;

    public JsCallbackBuilder(WebHost webHost) {
        this.host = webHost;
    }

    public final String buildCallbackScript(JsEvent jsEvent) {
        StringBuilder builder = new StringBuilder("javascript:");
        // Events of type Callback call callbackInWeb and carry their map under result; every other
        // type calls executeActionInWeb and carries it under params.
        builder.append("Callback".equals(jsEvent.type) ? "callbackInWeb" : "executeActionInWeb");
        builder.append("(");
        builder.append("'");
        String body = "";
        JSONObject json = new JSONObject();
        try {
            json.put("type", jsEvent.type);
            json.put("identifier", jsEvent.identifier);
            json.put("method", jsEvent.method);
            Map<String, Object> map = jsEvent.params;
            if (map != null) {
                if ("Callback".equals(jsEvent.type)) {
                    json.put("result", new JSONObject(map));
                } else {
                    json.put("params", new JSONObject(map));
                }
            }
            body = json.toString();
        } catch (Exception e) {
            Logger.warn("webview_JsEvent", " JsEvent " + jsEvent + " covert to Json failed !! ");
            e.printStackTrace();
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again: it's becomes it\'s. If building the JSON failed, body stays empty and
        // the page function receives ''.
        return CommonUtils.concatToString(builder, body.replace("\\", "\\\\").replace("'", "\\'"), "'", ")");
    }

    public final boolean isSilentMethod(String method) {
        return TextUtils.isEmpty(method) || method.equals("processUpdate");
    }
}
