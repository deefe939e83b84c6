/*
 * Opens a full-screen web view inside the current chat room for the web page's
 * "openRoomActivityView" call. It requires a non-empty url, then goes from the top activity to its
 * current chat room fragment and on to that fragment's component locator to find the FullWebView
 * component. Exactly one callback is sent. It is success after the url is shown, or error -1 for
 * an empty url, a missing component, or a top activity that is not a ChatRoomActivity.
 */
package app.web.jsnative;

import android.app.Activity;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;

import org.json.JSONObject;

import q.y.a.t1.webview.FullWebView;
import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import service.component.registry.ComponentLocator;

@Metadata
public final class OpenRoomInteractiveHandler extends JsNativeMethodBase {
    public OpenRoomInteractiveHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "openRoomActivityView";
    }

    @Override
    public void handle(JSONObject json, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(json, "json");
        FullWebView interactiveComponent = null;
        // Holds the found component, then Unit once the current page is a chat room page.
        Object result = null;
        // With null as the fallback, a missing key comes back as null, and the emptiness test
        // below catches both null and "".
        String url = json.optString("url", null);
        boolean urlEmpty = true;
        if (url != null && url.length() != 0) {
            urlEmpty = false;
        }
        if (urlEmpty) {
            Logger.warn("JSNativeOpenRoomInteractiveComponent", "open room interactive component without url, intercept.");
            callbackError(eventListener, -1, "Error, the url is null or empty.");
            return;
        }
        Activity topActivity = AppState.getTopActivity();
        ChatRoomActivity chatRoomActivity = topActivity instanceof ChatRoomActivity ? (ChatRoomActivity) topActivity : null;
        if (chatRoomActivity != null) {
            ChatRoomBaseFragment curChatRoomFragment = chatRoomActivity.getCurChatRoomFragment();
            if (curChatRoomFragment != null) {
                ComponentLocator component = curChatRoomFragment.getComponent();
                if (component != null) {
                    interactiveComponent = component.get(FullWebView.class);
                    result = interactiveComponent;
                }
            }
            // result equals interactiveComponent here, so a non-null result means the component is
            // present before it is used.
            if (result != null) {
                Intrinsics.checkNotNullExpressionValue(url, "url");
                interactiveComponent.showFullWebView(url);
                callbackSuccess(eventListener);
            } else {
                Logger.warn("JSNativeOpenRoomInteractiveComponent", "open room interactive component but component is not found, intercept.");
                callbackError(eventListener, -1, "Error, the interactive component is null.");
            }
            // Setting Unit marks the chat room branch as handled, so the not-a-chat-room error
            // below is skipped even when the component was missing.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            Logger.info("JSNativeOpenRoomInteractiveComponent", "open room interactive component when current page is not ChatRoomActivity, intercept");
            callbackError(eventListener, -1, "Error, current page is not chatroom page.");
        }
    }
}
