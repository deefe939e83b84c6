/*
 * Handles a tap on a friend row's share button. It reads shareType from the adapter and builds a
 * picture, contact card or other message for the friend at position, then hands it to
 * ShareFriendAdapter.sendMessage; room shares go through shareRoom instead. When the room or room
 * data is missing, a toast with the pn text is shown and nothing is sent. A shareType other than
 * 19, 1, 68, 2 or 74 makes the tap do nothing.
 */
package app.chatroom.share.friend;

import android.os.Bundle;
import android.view.View;

import com.yy.huanju.component.share.ShareStatReport;
import com.yy.huanju.im.bean.PictureSource;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import dora.voice.changer.R;

import app.message.ipc.MessageIpcUtils;
import app.share.contacts.MultiRoomInfo;
import app.config.uidcache.ConfigUidCache;
import app.helper.AppHelper;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.crash.core.MiscUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class ShareFriendClickListener implements View.OnClickListener {
    public final ShareFriendAdapter adapter;
    /**
     * Fixed when the row is bound; it indexes adapter.items at click time.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        ShareFriendAdapter adapter = this.adapter;
        int pos = position;
            byte tag = adapter.shareType;
            // 19 shares the room the user is in now.
            if (tag==19) {
                RoomSession currentRoom;
                RoomSession currentRoom2 = RoomSessionManager.getInstance().getCurrentRoom();
                // The tag is the room entity's tag narrowed to a byte, or 0 with no current room;
                // shareRoom compares it with 1 to pick the share text.
                byte tag2 = currentRoom2 == null ? 0 : (byte) ((RoomEntity) currentRoom2).tag;
                RoomSession currentRoom3 = RoomSessionManager.getInstance().getCurrentRoom();
                if (currentRoom3 == null) {
                   HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.pn), 0, 0L, 6);
                } else {
                    currentRoom = currentRoom3;
                    // The current session is cast to RoomEntity, so any other RoomSession type
                    // throws ClassCastException here.
                    RoomEntity entity = (RoomEntity) currentRoom;
                    long roomId = entity.roomId;
                    String name = entity.name;
                    adapter.shareRoom(roomId, name, tag2, entity.ownerUid, adapter.items.get(pos).uid);
                }
            } else if (tag==1) {
                // The row's int uid goes through toUnsignedLong to become the long recipient id
                // the message builders take.
                long uid = MessageIpcUtils.toUnsignedLong(adapter.items.get(pos).uid);
                Bundle bundle = adapter.extras;
                // A missing bundle or "pic" key sends an empty picture path.
                String pic = "";
                if (bundle != null) {
                    String string = bundle.getString("pic");
                    if (string != null) {
                        pic = string;
                    }
                }
                BigoMessage bigoMsg = AppHelper.buildPictureMessage(uid, pic, PictureSource.SHARE_IMAGE.getValue());
                adapter.sendMessage(bigoMsg);
            } else if (tag==68) {
                long uid2 = MessageIpcUtils.toUnsignedLong(adapter.items.get(pos).uid);
                Bundle bundle2 = adapter.extras;
                String avatarUrl;
                // Each card string defaults to "" when extras or its key is absent, and the card
                // uid defaults to 0. Both nickName and cardNickName come from the "nick_name" key.
                if (bundle2 == null || (avatarUrl = bundle2.getString("avatar_url")) == null) {
                    avatarUrl = "";
                }
                Bundle bundle3 = adapter.extras;
                String nickName;
                if (bundle3 == null || (nickName = bundle3.getString("nick_name")) == null) {
                    nickName = "";
                }
                Bundle bundle4 = adapter.extras;
                int uid = bundle4 == null ? 0 : bundle4.getInt("uid");
                Bundle bundle5 = adapter.extras;
                String sign;
                if (bundle5 == null || (sign = bundle5.getString("sign")) == null) {
                    sign = "";
                }
                Bundle bundle6 = adapter.extras;
                String cardNickName;
                if (bundle6 == null || (cardNickName = bundle6.getString("nick_name")) == null) {
                    cardNickName = "";
                }
                BigoMessage bigoMsg2 = AppHelper.buildContactCardMessage(uid2, avatarUrl, nickName, uid, sign, cardNickName);
                adapter.sendMessage(bigoMsg2);
                Bundle bundle7 = adapter.extras;
                // When the card's uid equals the uid from ConfigUidCache, the report carries 2 and
                // 39 with no card uid. Otherwise it carries 3, 37 and the card uid, or null for
                // the uid when extras is gone.
                if (bundle7 != null && bundle7.getInt("uid") == ConfigUidCache.getInstance().getUid()) {
                    ShareStatReport.SHARE_INSIDE_SELECT_USER.new ReportParams(null, null, null, (Integer) 2, Integer.valueOf(adapter.items.get(pos).uid), null, 39).report();
                } else {
                    Bundle bundle8 = adapter.extras;
                    ShareStatReport.SHARE_INSIDE_SELECT_USER.new ReportParams(null, bundle8 != null ? Integer.valueOf(bundle8.getInt("uid")) : null, null, (Integer) 3, Integer.valueOf(adapter.items.get(pos).uid), null, 37).report();
                }
            } else if (tag==2) {
                // 2 shares the room described by roomData rather than the current one.
                MultiRoomInfo multiRoomInfo = adapter.roomData;
                if (multiRoomInfo == null) {
                    Logger.error("ChatRoomShareFriendAdapter", "shareRoom falis, roomInfo:" + adapter.roomData);
                    HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.pn), 0, 0L, 6);
                } else {
                    RoomInfo roomInfo = multiRoomInfo.roomInfo;
                    long roomId2 = roomInfo == null ? 0 : roomInfo.roomId;
                    String roomName = roomInfo == null ? null : roomInfo.roomName;
                    String roomNameText = roomName == null ? "" : roomName;
                    RoomInfoExtra roomInfoExtra = multiRoomInfo.roomInfoExtra;
                    String roomTag = roomInfoExtra == null ? null : roomInfoExtra.getRoomTag();
                    int roomTagValue;
                    // A non-empty tag is parsed to an int, with 0 when parsing fails, so "1" gives
                    // 1 and "abc" gives 0. An empty or missing tag gives 2.
                    if (roomTag != null && roomTag.length() > 0) {
                        MultiRoomInfo multiRoomInfo2 = adapter.roomData;
                        RoomInfoExtra roomInfoExtra2 = multiRoomInfo2 == null ? null : multiRoomInfo2.roomInfoExtra;
                        String roomTag2 = roomInfoExtra2 == null ? null : roomInfoExtra2.getRoomTag();
                        if (!(roomTag2 != null)) {
                            roomTag2 = "2";
                        }
                        roomTagValue = MiscUtils.toIntOrDefault(roomTag2, 0);
                    } else {
                        roomTagValue = MiscUtils.toIntOrDefault("2", 0);
                    }
                    MultiRoomInfo multiRoomInfo3 = adapter.roomData;
                    RoomInfo roomInfo3 = multiRoomInfo3 == null ? null : multiRoomInfo3.roomInfo;
                    int ownerUid = roomInfo3 == null ? 0 : roomInfo3.ownerUid;
                    // Both ids must be non-zero, since shareRoom looks up the owner for the
                    // avatar; otherwise the failure is logged and the toast shown.
                    if (roomId2 != 0 && ownerUid != 0) {
                        adapter.shareRoom(roomId2, roomNameText, roomTagValue, ownerUid, adapter.items.get(pos).uid);
                    } else {
                        Logger.error("ChatRoomShareFriendAdapter", "shareRoom falis, roomInfo:" + adapter.roomData);
                        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.pn), 0, 0L, 6);
                    }
                }
            } else if (tag==74) {
                long uid3 = MessageIpcUtils.toUnsignedLong(adapter.items.get(pos).uid);
                Bundle bundle8 = adapter.extras;
                // For 74, every string including click_url falls back to "", so
                // buildShareFarmMessage gets no null arguments.
                String messageText = bundle8 == null ? null : bundle8.getString("message_text");
                if (messageText == null) {
                    messageText = "";
                }
                Bundle bundle9 = adapter.extras;
                String messageTitle = bundle9 == null ? null : bundle9.getString("message_title");
                if (messageTitle == null) {
                    messageTitle = "";
                }
                Bundle bundle10 = adapter.extras;
                String imgUrl = bundle10 == null ? null : bundle10.getString("img_url");
                if (imgUrl == null) {
                    imgUrl = "";
                }
                Bundle bundle11 = adapter.extras;
                String clickText = bundle11 == null ? null : bundle11.getString("click_text");
                if (clickText == null) {
                    clickText = "";
                }
                Bundle bundle12 = adapter.extras;
                String clickUrl = null;
                if (bundle12 != null) {
                    clickUrl = bundle12.getString("click_url");
                }
                BigoMessage bigoMsg3 = AppHelper.buildShareFarmMessage(uid3, messageText, messageTitle, imgUrl, clickText, clickUrl != null ? clickUrl : "");
                adapter.sendMessage(bigoMsg3);
            }
    }

    public ShareFriendClickListener(ShareFriendAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
