package app.search;

import com.yy.huanju.search.SearchBaseFragment;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Handles a throttled click on a searched user's in-room icon: enters the room the user is in
 * (from the owner's uid, as the stranger results do) and reports the click for the row.
 */
public class RoomClickConsumer implements Consumer<Unit> {
    public final SearchResultAdapter.SearchResultViewHolder holder;
    public final int uid;
    public final int position;

    public RoomClickConsumer(SearchResultAdapter.SearchResultViewHolder holder, int uid, int position) {
        this.holder = holder;
        this.uid = uid;
        this.position = position;
    }

    @Override
    public void accept(Unit unit) throws Exception {
        SearchResultAdapter adapter = holder.outer;
        // The room is looked up again at click time, since the user may have left it after the row
        // was bound.
        RoomInfo roomInfo = adapter.roomInfos.get(uid);
        if (roomInfo == null) {
            return;
        }
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.uid = uid;
        enterRoomInfo.comeFromRoomOwner = true;
        enterRoomInfo.entryType = 9;
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
        SearchBaseFragment fragment = adapter.fragment;
        if (fragment != null) {
            fragment.reportClickRoom(roomInfo.roomId, roomInfo.ownerUid, roomInfo.roomName, position + fragment.getListHeadViewCount());
        }
    }
}
