/*
 * Immutable list item for one lottery winner: head icon, nick name and prize name, plus a layout
 * resource id returned as the item type.
 */
package com.yy.huanju.dorviNia.resultdialog.model;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LotteryWinnerBean implements BaseItemData {
    private final String headIcon;
    private final String nickName;
    private final String prizeName;

    /**
     * All three arguments are null-checked first, so a null throws before any field is set and a
     * bean never holds a null string.
     */
    public LotteryWinnerBean(String headIcon, String nickName, String prizeName) {
        Intrinsics.checkNotNullParameter(headIcon, "headIcon");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        this.headIcon = headIcon;
        this.nickName = nickName;
        this.prizeName = prizeName;
    }

    public final String getHeadIcon() {
        return this.headIcon;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPrizeName() {
        return this.prizeName;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.p3;
    }
}
