/*
 * Base row data holding an anonymous room's screen info, extended by QuizEntranceItemData and
 * QuizResultItemData, which replace its layout id. The info is not final: the setter can swap it
 * later, and like the constructor it rejects null, so the getter never returns null.
 */
package com.yy.huanju.torveVia.matchedroom.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import app.torvevia.room.mic.AnonymousRoomInfo;

@Metadata
public class WithImageItemData implements BaseItemData {

    private AnonymousRoomInfo infoAnonymousRoomScreen;

    public WithImageItemData(AnonymousRoomInfo infoAnonymousRoomScreen) {
        Intrinsics.checkNotNullParameter(infoAnonymousRoomScreen, "infoAnonymousRoomScreen");
        this.infoAnonymousRoomScreen = infoAnonymousRoomScreen;
    }

    public final AnonymousRoomInfo getInfoAnonymousRoomScreen() {
        return this.infoAnonymousRoomScreen;
    }

    public final void setInfoAnonymousRoomScreen(AnonymousRoomInfo anonymousRoomInfo) {
        Intrinsics.checkNotNullParameter(anonymousRoomInfo, "<set-?>");
        this.infoAnonymousRoomScreen = anonymousRoomInfo;
    }

    @Override
    public int getItemType() {
        return R.layout.d2;
    }

}
