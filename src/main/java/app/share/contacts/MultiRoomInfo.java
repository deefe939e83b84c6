/*
 * Immutable pair of a room and its extra data, which RoomInfoViewModel posts as one value to
 * roomInfos. Equality and hashing cover both fields and treat null as an ordinary value.
 */
package app.share.contacts;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import app.util.CommonUtils;

public final class MultiRoomInfo {
    public final RoomInfo roomInfo;
    public final RoomInfoExtra roomInfoExtra;

    public MultiRoomInfo() {
        this(null, null);
    }

    public MultiRoomInfo(RoomInfo roomInfo, RoomInfoExtra roomInfoExtra) {
        this.roomInfo = roomInfo;
        this.roomInfoExtra = roomInfoExtra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MultiRoomInfo)) {
            return false;
        } else {
            MultiRoomInfo other = (MultiRoomInfo)obj;
            // Intrinsics.areEqual is null-safe, so two nulls compare equal and a null never equals
            // a non-null.
            if (!Intrinsics.areEqual(this.roomInfo, other.roomInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roomInfoExtra, other.roomInfoExtra)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        RoomInfo roomInfo = this.roomInfo;

        // Follows the Kotlin data-class scheme, 31 * hash(roomInfo) + hash(roomInfoExtra), with
        // null hashing to 0; for example, hashes 2 and 5 give 67.
        int result = (roomInfo == null ? 0 : roomInfo.hashCode()) * 31;
        RoomInfoExtra roomInfoExtra = this.roomInfoExtra;
        result += (roomInfoExtra == null ? 0 : roomInfoExtra.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("MultiRoomInfo(roomIfo=");
        sb.append(this.roomInfo);
        sb.append(", roomInfoExtra=");
        sb.append(this.roomInfoExtra);
        sb.append(')');

        return sb.toString();
    }
}
