/*
 * Immutable value that pairs an int path code with an optional protobuf room record and a non-null
 * icon string. equals, hashCode and toString all cover those three fields, so equal values compare
 * and hash alike.
 */
package app.room.slide.entrance;

import app.common.text.StringBuilderHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import fenvivo.HroomListOuterClass$PbRoomInfo;

@Metadata
public final class EntranceRoomInfo {
    public final String icon;
    public final int pathTo;
    public final HroomListOuterClass$PbRoomInfo roomInfo;

    public EntranceRoomInfo(int pathTo, HroomListOuterClass$PbRoomInfo roomInfo, String icon) {
        // Throws before any field is set when icon is null, so icon is never null afterwards;
        // roomInfo gets no such check.
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.pathTo = pathTo;
        this.roomInfo = roomInfo;
        this.icon = icon;
    }

    public EntranceRoomInfo(int pathTo) {
        // Shorthand for an entry that carries only a path: null room info and an empty icon.
        this(pathTo, null, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntranceRoomInfo)) {
            return false;
        }
        EntranceRoomInfo entranceRoomInfo = (EntranceRoomInfo) obj;
        if (this.pathTo != entranceRoomInfo.pathTo) {
            return false;
        }
        // areEqual treats two null room records as equal, so path-only entries match on path and
        // icon alone.
        if (!Intrinsics.areEqual(this.roomInfo, entranceRoomInfo.roomInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, entranceRoomInfo.icon);
    }

    @Override
    public int hashCode() {
        int i = this.pathTo * 31;
        GeneratedMessageLite generatedMessageLite = this.roomInfo;
        // Usual 31-multiplier combination, where a null room counts as 0; for pathTo 1 and no room
        // this gives (31 + 0) * 31 + icon hash, that is 961 plus the icon's hash.
        return this.icon.hashCode() + ((i + (generatedMessageLite == null ? 0 : generatedMessageLite.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderHelper.startWith("EntranceRoomInfo(pathTo=");
        builder.append(this.pathTo);
        builder.append(", roomInfo=");
        builder.append(this.roomInfo);
        builder.append(", icon=");
        return StringBuilderHelper.endWith(builder, this.icon, ')');
    }

    // Default-argument constructor: the mask selects which defaults apply; bit 2 picks a null room info.
    public EntranceRoomInfo(int pathTo, HroomListOuterClass$PbRoomInfo roomInfo, String icon, int mask) {
        // Bit 4 of the mask picks an empty icon; without that bit the passed icon is used and
        // the non-null check below applies to it.
        String iconValue = (mask & 4) != 0 ? "" : icon;
        // With bit 4 clear, a null icon passed in still throws here, as it does in the
        // three-argument constructor.
        Intrinsics.checkNotNullParameter(iconValue, "icon");
        int roomInfoBit = mask & 2;
        this.pathTo = pathTo;
        this.roomInfo = roomInfoBit != 0 ? null : roomInfo;
        this.icon = iconValue;
    }
}
