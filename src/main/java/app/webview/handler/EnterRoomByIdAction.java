/*
 * Enters a room by the id string a page sends. The id is validated and parsed, an EnterRoomInfo is
 * built with an EnterRoomCallback, and RoomSessionManager is asked to enter. Bad input is answered
 * at once with enterRoomWithRoomIdCallback(1,'roomId=0'); later outcomes arrive through the
 * callback.
 */
package app.webview.handler;

import java.lang.ref.WeakReference;

import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class EnterRoomByIdAction extends JsEventAction {
    /**
     * Kept in a field because EnterRoomInfo holds the callback only through a WeakReference;
     * without this strong reference the callback could be collected before the room answers.
     */
    public RoomSessionManager.RoomEnterCallback callback;

    public EnterRoomByIdAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent event) {
        // A request without roomIdString gets no reply at all, unlike an empty or non-numeric id.
        if (dispatcher == null ||
                event == null || !event.params.containsKey("roomIdString")) {
            return;
        }
        String roomId = event.params.get("roomIdString").toString();

        if (roomId == null || "".equals(roomId)) {
            loadUrl2("javascript:enterRoomWithRoomIdCallback(1,'roomId=0')");
            return;
        }

        long roomIdNum = 0L;
        try {
            // For example, "123" gives 123, while "12a" or a value outside long range throws and
            // is answered with the roomId=0 failure.
            roomIdNum = Long.parseLong(roomId);
        } catch (Exception e) {
            Logger.logWarn("webview_AppOldJsEventExecutor", "EnterRoomWithRoomIdOldAction enterRoomWithRoomId() roomid is not num : " + roomId);
            loadUrl2("javascript:enterRoomWithRoomIdCallback(1,'roomId=0')");
            return;
        }

        callback = new EnterRoomCallback(this);
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.roomId = roomIdNum;
        enterRoomInfo.listenerRef = callback != null ? new WeakReference<>(callback) : null;
        // a room info, room id or uid is required to enter a room
        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
            Logger.logWarn("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
    }
}
