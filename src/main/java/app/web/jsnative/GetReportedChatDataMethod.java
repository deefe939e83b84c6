/*
 * Builds the chat lines shown in a report dialog from the in-memory room message list. Outside a
 * room it returns {"list":[]}. Otherwise it keeps messages from ChatRoomManager's list whose
 * msgType is 0, optionally only those from one user. It sorts them descending by the items'
 * natural order, keeps at most 15 and returns each as a uid and text pair under "list".
 */
package app.web.jsnative;

import android.text.TextUtils;

import app.chatroom.msg.ChatRoomManager;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.jsbridge.EventListener;
import app.room.session.RoomSessionManager;
import app.webview.bridge.WebHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class GetReportedChatDataMethod extends JsNativeMethodBase {

    // 限制举报弹框显示的聊天记录最大条数
    private static final int MAX_REPORT_COUNT = 15;

    public GetReportedChatDataMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        // Outside a room an empty list is returned.
        if (!RoomSessionManager.getInstance().isInRoom()) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>());
            callbackWithJson(javaScriptInterface, new JSONObject(data));
            return;
        }


        // roomId acts only as a switch: any non-empty value selects every msgType 0 message, and
        // its content is never compared. helloUid is matched against each item's unsigned decimal
        // uid.
        String selectedUid = obj.optString("roomId");
        String offenderUid = obj.optString("helloUid");


        Iterable<ChatRoomTxtMsgItem> msgList = ChatRoomManager.getInstance().imCtrl.msgList;
        // Starts empty, so a request with neither key yields {"list":[]}.
        Collection<ChatRoomTxtMsgItem> txtChatList = CollectionsKt.emptyList();


        if (!TextUtils.isEmpty(selectedUid)) {
            // 有roomId时取所有msgType为0的消息
            txtChatList = filterData(msgList, null);
        }
        // When both keys are present, this filter runs last and replaces the first result, so
        // helloUid takes precedence.
        if (!TextUtils.isEmpty(offenderUid)) {
            // 有helloUid时只取该用户msgType为0的消息
            txtChatList = filterData(msgList, offenderUid);
        }

        List<ChatRoomTxtMsgItem> resultItems = computeData(txtChatList);

        List<Map<String, String>> resultList = new ArrayList<>();
        for (ChatRoomTxtMsgItem txtMsgItem : resultItems) {

            Map<String, String> item = new LinkedHashMap<>();
            // The uid is written as unsigned decimal, e.g. an int of -1 becomes "4294967295". This
            // is the same form filterData compares helloUid against.
            item.put("uid", Integer.toUnsignedString(txtMsgItem.uid));
            item.put("text", txtMsgItem.msg.toString());
            resultList.add(item);
        }

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", resultList);
        JSONObject jsonResult = new JSONObject(data);

        callbackWithJson(javaScriptInterface, jsonResult);
    }

    @Override
    public String getMethodName() {
        return "getReportedChatData";
    }

    private static List<ChatRoomTxtMsgItem> filterData(Iterable<ChatRoomTxtMsgItem> list, String offenderUid) {
        List<ChatRoomTxtMsgItem> result = new ArrayList<>();
        for (ChatRoomTxtMsgItem txtMsgItem : list) {
            if (offenderUid == null) {
                if (txtMsgItem.msgType == 0) {
                    result.add(txtMsgItem);
                }
            } else if (Objects.equals(Integer.toUnsignedString(txtMsgItem.uid), offenderUid) && txtMsgItem.msgType == 0) {
                result.add(txtMsgItem);
            }
        }
        return result;
    }

    private static List<ChatRoomTxtMsgItem> computeData(Collection<ChatRoomTxtMsgItem> collection) {
        List<ChatRoomTxtMsgItem> tmp;
        // Lists of zero or one item are copied without sorting. Longer lists are sorted descending
        // by ChatRoomTxtMsgItem's Comparable order, and take then keeps the first 15, so 40
        // matches give 15 entries and 3 matches give 3.
        if (collection.size() <= 1) {
            tmp = CollectionsKt.toList(collection);
        } else {
            tmp = CollectionsKt.toMutableList(collection);
            CollectionsKt.sortDescending(tmp);
        }
        return CollectionsKt.take(tmp, MAX_REPORT_COUNT);
    }
}
