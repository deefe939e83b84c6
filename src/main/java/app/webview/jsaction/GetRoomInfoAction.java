/*
 * Replies to the page with details of the current room from RoomSessionManager. When no room is
 * active, it replies code -1 with an empty map. The id and owner uid are sent as strings, and the
 * name and topic are URL-encoded twice.
 */
package app.webview.jsaction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;
import app.room.entity.RoomEntity;
import app.room.call.RoomSession;

public class GetRoomInfoAction extends JsEventAction {

    public GetRoomInfoAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (dispatcher != null) {
            Map<String, Object> map = new HashMap<>();
            // Stays -1 unless a room is found; the map is sent either way, empty in that case.
            int code = -1;
            RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
            if (room != null) {
                RoomEntity entity = room;
                map.put("roomId", String.valueOf(entity.roomId));
                // The mask keeps the low 32 bits as a non-negative long, so a uid holding -1 is
                // sent as "4294967295".
                map.put("roomOwnerUid", String.valueOf(entity.ownerUid & 0XFFFFFFFFL));
                if (entity.name != null) {
                    try {
                        // Encoding twice turns "a b" into "a+b" and then into "a%2Bb", so two
                        // decodes are needed to recover the name.
                        String aEncodedString = URLEncoder.encode(
                                URLEncoder.encode(entity.name, "UTF-8"), "UTF-8");
                        map.put("roomName", aEncodedString);
                    } catch (UnsupportedEncodingException ex) {
                        Logger.log("GetRoomInfoAppBaseAction", "roomName encoded failed -> " + ex.getMessage());
                    }
                } else {
                    // A null name is sent as an empty string, unlike the exception path, which
                    // omits the key.
                    map.put("roomName", "");
                }
                if (entity.topic != null) {
                    try {
                        String aEncodedString = URLEncoder.encode(
                                URLEncoder.encode(entity.topic, "UTF-8"), "UTF-8");
                        map.put("roomTopic", aEncodedString);
                    } catch (UnsupportedEncodingException ex) {
                        Logger.log("GetRoomInfoAppBaseAction", "roomTopic encoded failed -> " + ex.getMessage());
                    }
                } else {
                    map.put("roomTopic", "");
                }
                // User count and flag are put in as returned, without the String.valueOf used for
                // the ids.
                map.put("roomUserCount", entity.getRoomUserCount());
                map.put("roomFlag", entity.flag);
                code = 0;
            }
            Map<String, Object> aResultArgs = WebJsUtils.buildResultMap(code, "", map);
            JsEvent msg = WebJsUtils.wrapCallbackMessage(e, aResultArgs);
            this.dispatcher.dispatch(msg);
        }
    }
}
