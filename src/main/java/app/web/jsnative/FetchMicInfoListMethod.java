/*
 * Answers the page's fetchMicInfoList call with the screen position and size of the room's nine
 * mic seats. It requires a current room first. It then finds a ChatRoomActivity: the top activity
 * if it is one, otherwise the first live one among RoomSessionHelper's weak references. From that
 * activity's current fragment it gets the component locator and asks the JaldeVikView component
 * for each seat's location info. The seats are sent back as a JSON list through callbackWithJson,
 * and each missing step instead logs and returns callbackError with code -1.
 */
package app.web.jsnative;

import android.app.Activity;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.jaldevik.JaldeVikLocationInfo;
import app.jaldevik.JaldeVikView;
import app.room.session.RoomSessionHelper;
import app.room.session.RoomSessionManager;
import app.webview.bridge.WebHost;
import service.component.registry.ComponentLocator;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchMicInfoListMethod extends JsNativeMethodBase {

    public FetchMicInfoListMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject json, EventListener javaScriptInterface) {
        try {
            Activity foundActivity;

            // The room check comes first, so none of the lookups below run outside a room; the
            // page gets code -1 and handling stops here.
            if (RoomSessionManager.getInstance().getCurrentRoom() == null) {
                Logger.e("JSNativeGetRoomJaldeVikLocationInfo", "get mic seat location info when user is not in room, intercept");
                callbackError(javaScriptInterface, -1, "Error, user is not in room.");
                return;
            }
            Activity topActivity = AppState.getTopActivity();
            ChatRoomActivity chatRoomActivity = topActivity instanceof ChatRoomActivity ? (ChatRoomActivity) topActivity : null;
            if (chatRoomActivity == null) {
                // Walks the weak references in list order and stops at the first one whose
                // referent is a ChatRoomActivity. Null entries and cleared references give null
                // and are passed over, and running out of entries leaves foundActivity null.
                Iterator<WeakReference<Activity>> it = RoomSessionHelper.getInstance().activityRefs.iterator();
                while (true) {
                    if (it.hasNext()) {
                        WeakReference<Activity> next = it.next();
                        Activity activity = next == null ? null : next.get();
                        if (activity instanceof ChatRoomActivity) {
                            foundActivity = activity;
                            break;
                        }
                    } else {
                        foundActivity = null;
                        break;
                    }
                }
                chatRoomActivity = (ChatRoomActivity) foundActivity;
            }
            if (chatRoomActivity != null) {
                ChatRoomBaseFragment curChatRoomFragment = chatRoomActivity.getCurChatRoomFragment();
                JaldeVikView jaldeVikView = null;
                if (curChatRoomFragment != null) {
                    // Either a missing fragment or a missing component leaves jaldeVikView null,
                    // which leads to the "component is null" error.
                    ComponentLocator component = curChatRoomFragment.getComponent();
                    if (component != null) {
                        jaldeVikView = component.get(JaldeVikView.class);
                    }
                }
                if (jaldeVikView != null) {
                    List arrayList = new ArrayList();
                    // Seat indices 0 to 8 are read in order, so the list always has nine entries
                    // and each array position equals the seat index.
                    for (int i = 0; i < 9; i++) {
                        JaldeVikLocationInfo jaldeVikLocationInfo = jaldeVikView.getJaldeVikLocationInfo(i);
                        arrayList.add(jaldeVikLocationInfo);
                    }
                    String message = "get mic seat location info success, info = " + arrayList;
                    List<JaldeVikLocationInfo> list = arrayList;
                    JSONArray array = new JSONArray();
                    for (JaldeVikLocationInfo jaldeVikLocationInfo2 : list) {
                        // Each entry has the shape
                        // {"position":{"x":..,"y":..},"size":{"w":..,"h":..}}, taking x, y, width
                        // and height straight from the info object.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("x", jaldeVikLocationInfo2.x);
                        jSONObject.put("y", jaldeVikLocationInfo2.y);
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("w", jaldeVikLocationInfo2.width);
                        jSONObject2.put("h", jaldeVikLocationInfo2.height);
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("position", jSONObject);
                        jSONObject3.put("size", jSONObject2);
                        array.put(jSONObject3);
                    }
                    // The list is wrapped under micInfoList, so a success reply looks like
                    // {"micInfoList":[nine entries]}.
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("micInfoList", array);
                    callbackWithJson(javaScriptInterface, jSONObject4);
                    return;
                }
                Logger.e("JSNativeGetRoomJaldeVikLocationInfo", "get mic seat location info failed because of the mic seat component is null.");
                callbackError(javaScriptInterface, -1, "Error, the mic seat component is null.");
                return;
            }
            // Reached only when neither the top activity nor any tracked reference is a
            // ChatRoomActivity.
            Logger.e("JSNativeGetRoomJaldeVikLocationInfo", "get mic seat location info failed because of the chat room page is not existed");
            callbackError(javaScriptInterface, -1, "Error, the chat room page is not existed.");
        } catch (JSONException e) {
            // A JSONException from building the reply is rethrown unchecked, so it leaves handle
            // as an exception rather than becoming an error callback to the page.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getMethodName() {
        return "fetchMicInfoList";
    }

    // Lets a checked exception pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)"; nothing is
        // ever returned.
        throw (T) thrown;
    }
}
