/*
 * Opens ChatRoomShareFriendActivity from the top activity to share a card message described by the
 * page's JSON. The page title goes in as an extra. The message title, image url, text, click text
 * and click url go into a Bundle under msg_data, alongside fixed msg_type and msg_from extras. The
 * JavaScript listener is stored on the WebHost first. With no top activity the default error is
 * returned; when the activity starts, no callback is sent from this method.
 */
package app.web.jsnative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;

import org.json.JSONObject;

public final class ShareCardMessageMethod extends JsNativeMethodBase {

    public final String handlerName = "JSNativeShareCardMessage";

    public ShareCardMessageMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        obj.toString();
        WebHost webHost = this.componentProvider;
        if (webHost != null) {
            // The listener is stored even when no activity is found below.
            webHost.eventListener = javaScriptInterface;
        }
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null) {
            Intent i = new Intent(topActivity, ChatRoomShareFriendActivity.class);
            // optString returns an empty string for a missing key, so absent fields are passed as
            // empty text rather than null.
            i.putExtra("type_tile", obj.optString("page_title"));
            // The cast stores this as a byte extra; a plain int literal would be stored as an int
            // extra instead.
            i.putExtra("msg_type", (byte) 74);
            i.putExtra("msg_from", "type_from_web");
            Bundle bundle = new Bundle();
            bundle.putString("message_title", obj.optString("message_title"));
            bundle.putString("img_url", obj.optString("img_url"));
            bundle.putString("message_text", obj.optString("message_text"));
            bundle.putString("click_text", obj.optString("click_text"));
            bundle.putString("click_url", obj.optString("click_url"));
            i.putExtra("msg_data", bundle);
            topActivity.startActivity(i);
        }
        // The only failure path: a null top activity sends the default error with code -1.
        if (topActivity == null) {
            JsNativeMethodBase.callbackErrorDefault(this, javaScriptInterface, -1, null, 4, null);
        }
    }

    @Override
    public String getMethodName() {
        return "shareCardMessage";
    }
}
