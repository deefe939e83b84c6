/*
 * List row that holds one HighlightMomentInfo for binding, with a layout resource id as its view
 * type.
 */
package com.yy.huanju.highlightmoment.main.itemdata;

import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

public final class HighlightCardItemData implements BaseItemData {
    /**
     * Stored as passed, with no null check.
     */
    private final HighlightMomentInfo info;

    public HighlightCardItemData(HighlightMomentInfo info) {
        this.info = info;
    }

    public final HighlightMomentInfo getInfo() {
        return this.info;
    }

    @Override
    public int getItemType() {
        return R.layout.ob;
    }
}
