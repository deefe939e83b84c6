/*
 * Immutable list item for a room: id, name, heat text and background are fixed at construction,
 * and the three strings must be non-null. The mask constructor replaces unset arguments with 0 or
 * empty strings before delegating, which is how the no-argument constructor yields a fully blank
 * bean.
 */
package com.yy.huanju.dorviNia.maindialog.view;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DorviNiaRoomBean implements BaseItemData {
    public static final Companion Companion = new Companion(null);
    private final long roomId;
    private final String roomName;
    private final String roomHot;
    private final String roomBackground;

    /**
     * Each string is null-checked before any field is assigned, so passing null throws and no
     * instance ever holds a null string.
     */
    public DorviNiaRoomBean(long roomId, String roomName, String roomHot, String roomBackground) {
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(roomHot, "roomHot");
        Intrinsics.checkNotNullParameter(roomBackground, "roomBackground");
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomHot = roomHot;
        this.roomBackground = roomBackground;
    }

    public final String getRoomBackground() {
        return this.roomBackground;
    }

    public final String getRoomHot() {
        return this.roomHot;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    // Bits of mask select which arguments fall back to their defaults
    public DorviNiaRoomBean(long roomId, String roomName, String roomHot, String roomBackground, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets roomId to 0L, and bits 2, 4 and 8 blank the name, hot and background. For
        // mask 6, roomId and background are kept while name and hot become empty.
        this((mask & 1) != 0 ? 0L : roomId, (mask & 2) != 0 ? "" : roomName, (mask & 4) != 0 ? "" : roomHot, (mask & 8) != 0 ? "" : roomBackground);
    }

    public DorviNiaRoomBean() {
        // 15 sets all four bits, so the nulls passed here are replaced by empty strings before the
        // primary constructor's null checks run.
        this(0L, null, null, null, 15, null);
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.p0;
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
