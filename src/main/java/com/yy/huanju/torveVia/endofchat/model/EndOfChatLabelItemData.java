/*
 * Holds one text label as a recycler-view item, and getItemType returns a layout resource id, so
 * every instance shares the same view type.
 */
package com.yy.huanju.torveVia.endofchat.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class EndOfChatLabelItemData implements BaseItemData {
    private final String label;

    public EndOfChatLabelItemData(String label) {
        // A null label fails here, at construction, rather than later when the item is bound.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.gr;
    }
}
