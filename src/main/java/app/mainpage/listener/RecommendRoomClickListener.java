/*
 * Handles a click on one room of a recommended room list: when the SDK is not connected it only
 * shows a toast, otherwise it asks RoomSessionManager to enter the room at the clicked position
 * and reports the click with that room's owner, id, name, tag and position.
 */
package app.mainpage.listener;

import android.view.View;

import app.logging.Logger;
import app.navigation.page.PageNameRegistry;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.mainpage.view.RecommendRoomItemView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import solrilin.AppUtils;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class RecommendRoomClickListener implements View.OnClickListener {
    public final RecommendRoomItemView.RoomAdapter roomList;
    public final int position;
    public final RecommendRoomItemView roomView;

    public RecommendRoomClickListener(RecommendRoomItemView.RoomAdapter roomAdapter, int i, RecommendRoomItemView recommendRoomItemView) {
        this.roomList = roomAdapter;
        this.position = i;
        this.roomView = recommendRoomItemView;
    }

    @Override
    public final void onClick(View view) {
        RecommendRoomItemView.RoomAdapter roomAdapter = this.roomList;
        int i = this.position;
        RecommendRoomItemView recommendRoomItemView = this.roomView;
        // Checked first, so no enter request or report is made while disconnected.
        if (!SdkHelper.isConnected()) {
            HelloToast.showToast(AppUtils.getString(R.string.b16), 0, 0L, 6);
        } else {
            EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
            // The room id is read from the adapter's item list at the position captured when the
            // listener was made, so the list must still hold an item there.
            long roomId = enterRoomInfo.roomId = roomAdapter.items.get(i).roomId;
            enterRoomInfo.entryType = 35;
            // An enter request needs at least one way to identify the room
            if (enterRoomInfo.roomInfo == null && roomId == 0L && enterRoomInfo.uid == 0) {
                Logger.warn("EnterRoomInfo", "build: room info or room id or uid must have one");
                // With a room id of 0 and neither room info nor uid set, enterRoom is called with
                // null.
                enterRoomInfo = null;
            }
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
            // The report runs after the enter call whether or not the info was set to null.
            recommendRoomItemView.getMListExposureBaseFragment()
                    .reportRecommendRoomClick(PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName()), 14, recommendRoomItemView.mState, roomAdapter.items.get(i).roomOwnerId,
                    roomAdapter.items.get(i).roomId, roomAdapter.items.get(i).roomName, roomAdapter.items.get(i).roomTag, i);
        }
    }
}
