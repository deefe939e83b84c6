/*
 * Immutable list row for a coin record. Its four values are set once in the constructor and read
 * back through getters, and getItemType reports a layout resource id as the row's type.
 */
package com.yy.huanju.dorviNia.currency.listitem;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class LotteryCoinRecordBean implements BaseItemData {
    /**
     * desc is stored without a null check, so getDesc returns null if the caller passed null.
     */
    private final String desc;
    private final boolean isAdd;
    private final long changeCount;
    private final long timeStamp;

    public LotteryCoinRecordBean(String desc, boolean isAdd, long changeCount, long timeStamp) {
        this.desc = desc;
        this.isAdd = isAdd;
        this.changeCount = changeCount;
        this.timeStamp = timeStamp;
    }

    public final long getChangeCount() {
        return this.changeCount;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final boolean isAdd() {
        return this.isAdd;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.oy;
    }
}
