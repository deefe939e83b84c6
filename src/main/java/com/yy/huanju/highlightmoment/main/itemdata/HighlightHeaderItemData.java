/*
 * Row with no data of its own; its item type is a layout resource id.
 */
package com.yy.huanju.highlightmoment.main.itemdata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

public final class HighlightHeaderItemData implements BaseItemData {
    @Override
    public int getItemType() {
        return R.layout.op;
    }
}
