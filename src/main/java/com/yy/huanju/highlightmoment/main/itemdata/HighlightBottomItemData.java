/*
 * List row with no data of its own; its view type is a layout resource id.
 */
package com.yy.huanju.highlightmoment.main.itemdata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

public final class HighlightBottomItemData implements BaseItemData {
    @Override
    public int getItemType() {
        return R.layout.on;
    }
}
