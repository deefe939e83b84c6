/*
 * Receives a room lookup result and posts a local chat message of type 129, built from the uid,
 * name and source type carried in the intent. It does so only when the result is non-null and is
 * the current room.
 */
package app.chatroom.im;

import android.content.Intent;

import com.yy.huanju.chatroom.util.RoomImHelper;
import com.yy.huanju.chatroom.util.AddMeRequestReceiver;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.LocalUserMsgParam;
import app.avatarbox.loader.AvatarCache;

public final class IntentRoomInfoCallback implements AvatarCache.ItemCallback {
    public final AddMeRequestReceiver helper;
    public final Intent intent;

    public IntentRoomInfoCallback(AddMeRequestReceiver helper, Intent intent) {
        this.helper = helper;
        this.intent = intent;
    }

    @Override
    public final void onResult(Object result) {
        // Any result other than a RoomInfo or null throws ClassCastException here.
        RoomInfo info = (RoomInfo) result;
        if (info != null && RoomImHelper.isCurrentRoom(this.helper.roomImHelper, info.roomId)) {
            int uid = this.intent.getIntExtra("uid", 0);
            String userName = this.intent.getStringExtra("key_user_name");
            // Missing extras fall back to uid 0, an empty name and source type 12.
            int sourceType = this.intent.getIntExtra("key_add_friend_source_type", 12);
            LocalUserMsgParam msg = new LocalUserMsgParam(129, uid, userName == null ? "" : userName, false, sourceType);
            ChatRoomManager.getInstance().crimCtrl.onRoomEvent(msg);
        }
    }
}
