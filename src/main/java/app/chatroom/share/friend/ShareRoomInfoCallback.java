/*
 * Builds and sends a share-room message for ShareFriendAdapter2 once a contact batch arrives. The
 * recipient is the contact at index in the adapter's contacts list. The avatar comes from the room
 * owner's entry in the batch, and the room name and id come from the stored RoomSession.
 */
package app.chatroom.share.friend;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.message.ipc.MessageIpcUtils;
import app.avatarbox.loader.AvatarCache;
import q.y.a.sparse.KeyedSparseArray;
import app.helper.AppHelper;
import app.room.call.RoomSession;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class ShareRoomInfoCallback implements AvatarCache.BatchCallback {
    public final ShareFriendAdapter2 adapter;
    /**
     * Unlike in ShareFriendInfoCallback, index here is a position in adapter.contacts, not a uid.
     */
    public final int index;
    public final RoomSession roomInfo;
    public final int messageType;
    public final String roomTag;

    @Override
    public final void onBatchResult(KeyedSparseArray contacts) {
            ShareFriendAdapter2 adapter = this.adapter;
            int index = this.index;
            RoomSession it = this.roomInfo;
            int messageType = this.messageType;
            String roomTag = this.roomTag;
            long toUid = MessageIpcUtils.toUnsignedLong(adapter.contacts.get(index).uid);
            // The owner's avatar and the room name each default to an empty string, so a failed
            // lookup still sends a message.
            ContactInfoStruct contactInfoStruct = (ContactInfoStruct) contacts.get(it.getOwnerUid());
            String str = "";
            String str2;
            if (contactInfoStruct == null || (str2 = contactInfoStruct.headIconUrl) == null) {
                str2 = str;
            }
            String name = it.getName();
            if (name != null) {
                str = name;
            }
            BigoMessage bigoMsg = AppHelper.buildShareRoomMessage(toUid, str2, str, it.getRoomId(), messageType, roomTag);
            adapter.sendMessage(bigoMsg);

    }

    public ShareRoomInfoCallback(ShareFriendAdapter2 adapter, int index, RoomSession roomInfo, int messageType, String roomTag) {
       this.adapter = adapter;
       this.index = index;
       this.roomInfo = roomInfo;
       this.messageType = messageType;
       this.roomTag = roomTag;
    }
}
