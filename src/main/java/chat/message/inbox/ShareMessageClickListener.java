/*
 * Enters the room shared in a chat message. It builds a map holding from_uid, taken from the chat
 * id, along with the room id and room type. That map goes to the adapter's enterShareRoom together
 * with the chat id, and a share-skip stat report follows.
 */
package chat.message.inbox;

import android.view.View;

import q.y.a.msg.share.ShareFriendInRoom;
import com.google.common.primitives.UnsignedInts;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.component.share.ShareStatReport;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;

import java.util.HashMap;

public final class ShareMessageClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;
    public final ShareFriendInRoom room;

    public ShareMessageClickListener(final TimelineAdapter adapter, final YYMessage message, final ShareFriendInRoom room) {
        this.adapter = adapter;
        this.message = message;
        this.room = room;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYHistoryItem shareMessage = this.message;
        ShareFriendInRoom shareRoom = this.room;
        HashMap<String, String> enterMap = new HashMap<>();
        // chatId is cut to int and read as unsigned, so an int value of -1 is reported as
        // 4294967295, not as a negative number.
        enterMap.put("from_uid", String.valueOf(UnsignedInts.toLong((int) shareMessage.chatId)));
        enterMap.put("roomid", String.valueOf(shareRoom.roomId));
        // room tag 0 is reported as "1", 2 as "2", anything else as "0"
        int roomTag = shareRoom.extraInfo;
        String roomType = "2";
        if (roomTag == 0) {
            roomType = "1";
        } else if (roomTag != 2) {
            roomType = "0";
        }
        enterMap.put("roomtype", roomType);
        // enterShareRoom receives chatId narrowed to a signed int, while the map holds its
        // unsigned string form.
        timelineAdapter.enterShareRoom(shareRoom, enterMap, (int) shareMessage.chatId);
        ShareStatReport.SHARE_INSIDE_SKIP_TO.new ReportParams(shareRoom.roomId, null, null, Integer.valueOf(1), null,
                Integer.valueOf((int) shareMessage.chatId)).report();
    }
}
