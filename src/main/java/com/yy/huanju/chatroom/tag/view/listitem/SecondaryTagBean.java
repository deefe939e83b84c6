/*
 * Holds one secondary tag row for a recycler list: the panel item it shows plus a selection flag
 * that can change in place. It reports a fixed layout resource as its item type, so the adapter
 * can pick the matching row layout and view holder.
 */
package com.yy.huanju.chatroom.tag.view.listitem;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.room.tag.model.PanelItem;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class SecondaryTagBean implements BaseItemData {
    private final PanelItem info;
    /**
     * Mutable so selection can flip without rebuilding the bean; the view holder reads it on each
     * bind.
     */
    private boolean isSelected;
    /**
     * The layout resource id doubles as the view type, so every bean of this class maps to the
     * same row layout.
     */
    public static final int TYPE = R.layout.qp;
    public static final CompanionObject Companion = new CompanionObject(null);

    public SecondaryTagBean(PanelItem info, boolean isSelected) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.isSelected = isSelected;
    }

    public final PanelItem getInfo() {
        return this.info;
    }

    @Metadata
    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker marker) {
        }
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return TYPE;
    }

    // Applies the default value of isSelected when bit 2 of the mask is set.
    public SecondaryTagBean(PanelItem panelItem, boolean isSelected, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 gives false whatever isSelected holds, while a mask of 0 keeps
        // the passed value.
        this(panelItem, (defaultsMask & 2) != 0 ? false : isSelected);
    }
}
