/*
 * Posts a share prompt into the room chat for the room owner and records that it did so. It acts
 * only when a current room exists, the current user owns it and
 * SharePrefManager.isUserShareEntranceToday() is false. It then builds a text message item whose
 * extra calls the component's showShareDialog and adds it through the chat controller. Last, it
 * saves a flag and the current time in the "userinfo" preferences under keys suffixed with the
 * user's uid.
 */
package app.roominfo;

import android.content.SharedPreferences;

import app.AppUtils;
import app.chat.item.ShareMessageHolder;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.ChatRoomManager;
import app.config.uidcache.ConfigUidCache;
import app.room.session.RoomSessionManager;
import solrilin.DeviceUtils;
import app.util.CommonUtils;

import com.yy.huanju.component.roomInfo.RoomInfoComponent;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

public final class CheckShareEntranceTask implements Runnable {
    public final RoomInfoComponent roomInfoUtil;

    public CheckShareEntranceTask(RoomInfoComponent roomInfoUtil) {
        this.roomInfoUtil = roomInfoUtil;
    }

    @Override
    public final void run() {
        RoomInfoComponent roomInfoUtil = this.roomInfoUtil;
        Intrinsics.checkNotNullParameter(roomInfoUtil, "this$0");
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            boolean isSelfOwner = ((RoomEntity) currentRoom).isSelfOwner();
            if (isSelfOwner && !SharePrefManager.isUserShareEntranceToday()) {
                ShareMessageHolder.ShareExtraInfo shareExtraInfo = new ShareMessageHolder.ShareExtraInfo(roomInfoUtil::showShareDialog);
                CRIMCtrl cRIMCtrl = ChatRoomManager.getInstance().crimCtrl;
                // A null chat controller throws here, before the message is built or any
                // preference is written.
                Objects.requireNonNull(cRIMCtrl);
                ChatRoomTxtMsgItem chatRoomTxtMsgItem = new ChatRoomTxtMsgItem(135);
                chatRoomTxtMsgItem.extra = shareExtraInfo;
                cRIMCtrl.addMessage(chatRoomTxtMsgItem);
                SharedPreferences.Editor edit = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).edit();
                StringBuilder entranceKey = CommonUtils.newBuilderStr("user_share_entrance");
                // The uid is written as an unsigned decimal so each account gets its own flag and
                // time keys.
                entranceKey.append(DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()));
                edit.putBoolean(entranceKey.toString(), true);
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder entranceTimeKey = CommonUtils.newBuilderStr("user_share_entrance_time");
                entranceTimeKey.append(DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()));
                edit.putLong(entranceTimeKey.toString(), currentTimeMillis);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so run does not wait on storage.
                edit.apply();
            }
        }
    }
}
