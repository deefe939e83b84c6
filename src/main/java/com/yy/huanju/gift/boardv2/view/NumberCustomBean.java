package com.yy.huanju.gift.boardv2.view;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "custom count" row at the top of the gift number picker; a tap runs onClick. */
public final class NumberCustomBean implements BaseItemData {
    public final Function0<Unit> onClick;

    public NumberCustomBean(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getItemType() {
        return R.layout.item_gift_number_custom;
    }
}
