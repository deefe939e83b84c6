/*
 * Finishes a room share started by ShareFriendAdapter.shareRoom. When the contact batch arrives,
 * it builds a share-room message addressed to uid, carrying the avatar of the contact stored under
 * index, and passes it to the adapter's sendMessage.
 */
package app.chatroom.share.friend;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.message.ipc.MessageIpcUtils;
import app.avatarbox.loader.AvatarCache;
import q.y.a.sparse.KeyedSparseArray;
import app.helper.AppHelper;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class ShareFriendInfoCallback implements AvatarCache.BatchCallback {
    public final int uid;
    /**
     * shareRoom passes the room owner's uid here, so this is a contact key, not a list position.
     */
    public final int index;
    public final String roomName;
    public final long roomId;
    public final int messageType;
    /**
     * shareRoom fills this with the randomly chosen share text.
     */
    public final String roomTag;
    public final ShareFriendAdapter adapter;

    @Override
    public final void onBatchResult(KeyedSparseArray contacts) {
            int uid = this.uid;
            int index = this.index;
            String roomName = this.roomName;
            long roomId = this.roomId;
            int messageType = this.messageType;
            String roomTag = this.roomTag;
            ShareFriendAdapter adapter = this.adapter;
            long toUid = MessageIpcUtils.toUnsignedLong(uid);
            ContactInfoStruct contactInfoStruct = (ContactInfoStruct) contacts.get(index);
            String headIconUrl;
            // Without the contact or its avatar URL the message still goes out, with an empty
            // avatar.
            if (contactInfoStruct == null || (headIconUrl = contactInfoStruct.headIconUrl) == null) {
                headIconUrl = "";
            }
            BigoMessage bigoMsg = AppHelper.buildShareRoomMessage(toUid, headIconUrl, roomName, roomId, messageType, roomTag);
            adapter.sendMessage(bigoMsg);

    }

    public ShareFriendInfoCallback(int uid, int index,String roomName,long roomId,int messageType,String roomTag,ShareFriendAdapter adapter){
                   this.uid = uid;
                   this.index = index;
                   this.roomName = roomName;
                   this.roomId = roomId;
                   this.messageType = messageType;
                   this.roomTag = roomTag;
                   this.adapter = adapter;
    }
}
