/*
 * Wraps one anonymous room's screen info as a list row and reports a layout resource id as its
 * item type.
 */
package com.yy.huanju.torveVia.matchedroom.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import app.torvevia.room.mic.AnonymousRoomInfo;

@Metadata
public final class DiceResultItemData implements BaseItemData {

    private final AnonymousRoomInfo roomScreenInfo;

    public DiceResultItemData(AnonymousRoomInfo roomScreenInfo) {
        // Null fails here, so getRoomScreenInfo never returns null.
        Intrinsics.checkNotNullParameter(roomScreenInfo, "roomScreenInfo");
        this.roomScreenInfo = roomScreenInfo;
    }

    public final AnonymousRoomInfo getRoomScreenInfo() {
        return this.roomScreenInfo;
    }

    @Override
    public int getItemType() {
        return R.layout.cz;
    }

}
