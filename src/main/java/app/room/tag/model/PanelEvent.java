/*
 * Immutable value holding a room tag byte, an optional secondary tag id and an optional room name,
 * with equality and hashing over all three fields. Either object field may be null: equals
 * compares them null-safely, and hashCode counts a null as 0. Two events with the same nulls are
 * therefore equal and hash alike.
 */
package app.room.tag.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import app.util.CommonUtils;

@Metadata
public final class PanelEvent {

    public final byte roomTag;

    public final Long secondaryTagId;

    public final String roomName;

    public PanelEvent(byte roomTag, Long secondaryTagId, String roomName) {
        this.roomTag = roomTag;
        this.secondaryTagId = secondaryTagId;
        this.roomName = roomName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelEvent)) {
            return false;
        }
        PanelEvent panelEvent = (PanelEvent) obj;
        if (this.roomTag != panelEvent.roomTag || !Intrinsics.areEqual(this.secondaryTagId, panelEvent.secondaryTagId) || !Intrinsics.areEqual(this.roomName, panelEvent.roomName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This is the usual 31-multiplier mix. For roomTag 2 with both fields null it gives (2*31
        // + 0)*31 + 0 = 1922. The byte is signed, so negative tags give negative partial sums.
        int i = this.roomTag * 31;
        Long l = this.secondaryTagId;
        int i2 = 0;
        int hashCode = l == null ? 0 : l.hashCode();
        String str = this.roomName;
        if (str != null) {
            i2 = str.hashCode();
        }
        return ((i + hashCode) * 31) + i2;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder("RoomTagSelectCacheInfo(roomTag=");
        L.append(this.roomTag);
        L.append(", secondaryTagId=");
        L.append(this.secondaryTagId);
        L.append(", roomName=");
        return CommonUtils.appendStrChar(L, this.roomName, ')');
    }
}
