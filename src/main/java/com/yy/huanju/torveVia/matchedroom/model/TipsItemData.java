/*
 * Holds one non-null text string for a tip row and reports a layout id as its item type; a null
 * textStr fails in the constructor.
 */
package com.yy.huanju.torveVia.matchedroom.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class TipsItemData implements BaseItemData {
    
    private final String textStr;

    public TipsItemData(String textStr) {
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        this.textStr = textStr;
    }

    public final String getTextStr() {
        return this.textStr;
    }

    @Override
    public int getItemType() {
        return R.layout.d0;
    }

}
