package app.chatroom.im;

import com.yy.huanju.chatroom.util.RoomImHelper;
import com.yy.huanju.chatroom.util.RoomImHelper$1;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.AppUtils;
import app.core.AppState;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.LocalUserMsgParam;
import app.avatarbox.loader.AvatarCache;
import com.yy.huanju.chatroom.util.UserKickInfo;

/**
 * Receives the room of a user who followed this user and posts a local chat message of type 128
 * (follow back) about that user.
 */
public final class RoomInfoCallback implements AvatarCache.ItemCallback {
    public final RoomImHelper$1 helper;
    public final UserKickInfo userData;

    public RoomInfoCallback(RoomImHelper$1 helper, UserKickInfo userData) {
        this.helper = helper;
        this.userData = userData;
    }

    @Override
    public final void onResult(Object result) {
        RoomInfo info = (RoomInfo) result;
        // The lookup completes asynchronously, so a null result or a room the user has since left
        // adds no message.
        if (info != null && RoomImHelper.isCurrentRoom(this.helper.this$0, info.roomId)) {
            int uid = this.userData.uid;
            // The friend flag is computed from the follower's uid at the moment the message is
            // built.
            LocalUserMsgParam msg = LocalUserMsgParam.create(128, uid, this.userData.userName, AppUtils.isContact(AppState.getContext(), uid));
            ChatRoomManager.getInstance().crimCtrl.onRoomEvent(msg);
        }
    }
}
