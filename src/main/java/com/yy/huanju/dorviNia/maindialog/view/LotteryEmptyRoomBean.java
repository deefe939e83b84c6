/*
 * Stateless list item with no data. Only getItemType is defined, returning a layout resource id,
 * so every instance behaves the same.
 */
package com.yy.huanju.dorviNia.maindialog.view;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class LotteryEmptyRoomBean implements BaseItemData {
    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.p1;
    }
}
