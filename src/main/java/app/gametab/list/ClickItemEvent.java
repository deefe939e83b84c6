/*
 * Immutable value object for a click on a room entry, holding roomId, roomUid, roomName and the
 * clicked position, with value-based equals, hashCode and toString.
 */
package app.gametab.list;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class ClickItemEvent {
    public final int clickPos;
    public final long roomId;
    public final String roomName;
    public final int roomUid;

    public ClickItemEvent(long roomId, int roomUid, String roomName, int clickPos) {
        // roomName must be non-null; the check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.roomName = roomName;
        this.clickPos = clickPos;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickItemEvent)) {
            return false;
        }
        ClickItemEvent clickItemEvent = (ClickItemEvent) obj;
        // Two events are equal only when all four fields match, with roomName compared using
        // null-safe equality.
        if (this.roomId != clickItemEvent.roomId) {
            return false;
        }
        if (this.roomUid != clickItemEvent.roomUid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, clickItemEvent.roomName)) {
            return false;
        }
        return this.clickPos == clickItemEvent.clickPos;
    }

    @Override
    public int hashCode() {
        // Fields are folded with the usual 31 multiplier in the same order as equals, so equal
        // events hash alike; e.g. roomId 1, roomUid 2, roomName "" and clickPos 3 give
        // ((1*31+2)*31+0)*31+3 = 31716.
        int i = (Long.hashCode(this.roomId) * 31 + this.roomUid) * 31;
        return (i + (this.roomName == null ? 0 : this.roomName.hashCode())) * 31 + this.clickPos;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ClickItemEvent(roomId=");
        builder.append(this.roomId);
        builder.append(", roomUid=");
        builder.append(this.roomUid);
        builder.append(", roomName=");
        builder.append(this.roomName);
        builder.append(", clickPos=");
        return builder.append(this.clickPos).append(')').toString();
    }
}
