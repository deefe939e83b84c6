/*
 * Handles a tap on a room row. When the user is not logged in it only shows a toast. Otherwise it
 * builds an enter request for the tapped room, hands it to the room session manager and reports
 * the click through the adapter's fragment. The room is read from adapter.roomInfos at position
 * minus one, since position counts the title row.
 */
package app.recommend.room.adapter;

import android.view.View;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.room.session.RoomSessionManager;
import app.room.session.EnterRoomInfo;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

import app.navigation.page.PageNameRegistry;
import app.threading.SdkHelper;

public final class RoomItemClickListener implements View.OnClickListener {
    public final RecommendRoomAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommendRoomAdapter adapter = this.adapter;
        int position = this.position;
        // Returns before any list access, so a logged-out tap neither enters a room nor reports a
        // click.
        if (!SdkHelper.isLoggedIn()) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.b16), 0, 0L, 6);
            return;
        }

        EnterRoomInfo enterInfo = new EnterRoomInfo(null);
        enterInfo.roomId = adapter.roomInfos.get(position - 1).roomId;
        enterInfo.mode = 35;
        // If none of room info, room id or uid is set, the request is logged and replaced by null
        // before enterRoom is called.
        if (enterInfo.roomInfo == null && enterInfo.roomId == 0 && enterInfo.uid == 0) {
            Logger.log("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterInfo = null;
        }
        RoomSessionManager.getInstance().enterRoom(enterInfo, PathFrom.Normal, PathTo.Normal);

        // The reported list position adds the fragment's header view count to the adapter
        // position, so 2 headers and position 3 give 5; the last argument is the raw adapter
        // position.
        adapter.fragment.reportRecommendRoomClick(PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName()), 14, adapter.fragment.getListHeadViewCount() + position, adapter.roomInfos.get(position - 1).roomOwnerId, adapter.roomInfos.get(position - 1).roomId, adapter.roomInfos.get(position - 1).roomName, adapter.roomInfos.get(position - 1).roomTag, position);
    }

    public RoomItemClickListener(RecommendRoomAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
