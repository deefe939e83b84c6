package app.share.contacts;

import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

/**
 * Holds the room and its extra info as one pair so observers get both in a single update.
 */
public final class RoomInfoViewModel extends BaseViewModel {
    // 需要展示的更新的信息
    public final MutableLiveData<MultiRoomInfo> roomInfos = new MutableLiveData<>();

    /**
     * Pulls the room that ownerUid is in charge of, with its extra info, and posts both to
     * roomInfos; an empty answer leaves roomInfos as it is.
     */
    public void initRoomInfo(final int ownerUid) {
        app.chatroom.RoomInfoHelper.pullRoomsByUsers(java.util.Collections.singletonList(ownerUid),
                new sg.bigo.svcapi.RequestUICallback<app.chatroom.proto.HelloPullRoomsViaUsersRes>() {
                    @Override
                    public void onUIResponse(app.chatroom.proto.HelloPullRoomsViaUsersRes res) {
                        if (res == null) {
                            return;
                        }
                        com.yy.sdk.module.chatroom.RoomInfo room = res.rooms.get(ownerUid);
                        if (room != null) {
                            roomInfos.setValue(new MultiRoomInfo(room, res.extras.get(room.roomId)));
                        }
                    }

                    @Override
                    public void onUITimeout() {
                    }
                });
    }
}
