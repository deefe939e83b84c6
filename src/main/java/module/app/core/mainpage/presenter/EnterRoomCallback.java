package module.app.core.mainpage.presenter;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.nearby.NearbyUserInfo;

import app.core.AppState;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;

/**
 * The answer to entering a nearby user's room from its row: the room session opens a found room;
 * a user no longer in a room, or a failed entry, is told by toast.
 */
public class EnterRoomCallback implements RoomSessionManager.RoomEnterCallback {
    public final MainPageNearbyPresenter presenter;
    public final NearbyUserInfo userInfo;

    public EnterRoomCallback(MainPageNearbyPresenter presenter, NearbyUserInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        release();
    }

    @Override
    public void onRoomState(int state) {
        // 116: the user is no longer in a room.
        if (state == 116) {
            HelloToast.showTextToastAt(AppState.getContext().getString(R.string.hello_nearby_named_user_not_in_room, userInfo.nick_name), 1);
        } else {
            HelloToast.showResToastAt(R.string.enter_room_failed, 1);
        }
        release();
    }

    private void release() {
        if (presenter.enterRoomListener == this) {
            presenter.enterRoomListener = null;
        }
    }
}
