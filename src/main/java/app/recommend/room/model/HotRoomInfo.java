/*
 * Value pair with final fields holding an owner avatar string and a room info object, with
 * equality, hashing and text all built from both fields.
 */
package app.recommend.room.model;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.outline.Outlines;

import kotlin.jvm.internal.Intrinsics;

public final class HotRoomInfo {
    public final String ownerAvatar;
    public final RoomInfo roomInfo;

    public HotRoomInfo(String ownerAvatar, RoomInfo roomInfo) {
        this.ownerAvatar = ownerAvatar;
        this.roomInfo = roomInfo;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotRoomInfo)) {
            return false;
        }
        HotRoomInfo hotRoomInfo = (HotRoomInfo) obj;
        // Each negated xor with true reduces to a plain equality test, so two instances are equal
        // when both the avatar and the room info compare equal; areEqual treats two nulls as
        // equal.
        return !(Intrinsics.areEqual(this.ownerAvatar, hotRoomInfo.ownerAvatar) ^ true) && !(Intrinsics.areEqual(this.roomInfo, hotRoomInfo.roomInfo) ^ true);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.ownerAvatar;
        // A null avatar counts as 0, so with no avatar the hash is just the room info's hash.
        return this.roomInfo.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = Outlines.builderOf("HotRoomInfo(ownerAvatar=");
        builder.append(this.ownerAvatar);
        builder.append(", roomInfo=");
        builder.append(this.roomInfo);
        builder.append(')');
        return builder.toString();
    }
}
