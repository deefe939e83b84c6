package com.yy.huanju.gift.boardv2.view;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A preset gift count row of the gift number picker: the count, its wording and what a pick does. */
public final class NumberItemBean implements BaseItemData {
    public final String number;
    public final String description;
    public final Function1<? super String, Unit> onClick;

    public NumberItemBean(String number, String description, Function1<? super String, Unit> onClick) {
        this.number = number;
        this.description = description;
        this.onClick = onClick;
    }

    @Override
    public int getItemType() {
        return R.layout.item_gift_number;
    }
}
