/*
 * Declares read accessors for a message holding self and peer nicknames and avatars, relation ids,
 * tag orders, counters and a repeated list of RelationItem entries; each string field also has a
 * ByteString form.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloTempRelationOuterClass$RelationWithPeerOrBuilder {

    MessageLite getDefaultInstanceForType();

    long getDefaultRelationId();

    int getDefaultRelationTagOrder();

    int getIsSpecialFriend();

    int getRelationNums();

    /**
     * Reads one entry of the repeated relations list by position, with getRelationsCount() giving
     * the list size.
     */
    HelloTempRelationOuterClass$RelationItem getRelations(int i);

    int getRelationsCount();

    List<HelloTempRelationOuterClass$RelationItem> getRelationsList();

    String getSpecialFriendName();

    ByteString getSpecialFriendNameBytes();

    long getUidPeer();

    String getUidPeerAvatar();

    ByteString getUidPeerAvatarBytes();

    String getUidPeerNickName();

    ByteString getUidPeerNickNameBytes();

    String getUidSelfAvatar();

    ByteString getUidSelfAvatarBytes();

    String getUidSelfNickName();

    ByteString getUidSelfNickNameBytes();

    int getUpdateTs();

    long getUserSetRelationId();

    int getUserSetRelationTagOrder();

    boolean isInitialized();
}
