/*
 * Wraps one music library entry as a list item that carries a mutable selected flag. The entry is
 * fixed at construction and cannot be null, while the flag can be flipped through the setter. The
 * item type this list item reports is a layout resource id, so the same number names both the view
 * type and the layout.
 */
package com.yy.huanju.rennorex.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfo;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class MusicLibInfoSelectBean implements BaseItemData {
    /**
     * One constant serves as both the item type and the layout to inflate, so every bean of this
     * class shares one view type.
     */
    public static final int TYPE = R.layout.item_rob_sing_song_mode;
    public static final Companion Companion = new Companion(null);
    private final HroomPlaymethodBrpc$MusicLibInfo info;
    private boolean isSelected;

    public MusicLibInfoSelectBean(HroomPlaymethodBrpc$MusicLibInfo info, boolean isSelected) {
        // A null info is rejected here with an exception, so getInfo never returns null.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.isSelected = isSelected;
    }

    public final HroomPlaymethodBrpc$MusicLibInfo getInfo() {
        return this.info;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return TYPE;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Default-argument constructor: isSelected falls back to false when bit 2 of mask is set.
    public MusicLibInfoSelectBean(HroomPlaymethodBrpc$MusicLibInfo info, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(info, (mask & 2) != 0 ? false : isSelected);
    }

    @Metadata
    public static final class Companion {
        /**
         * Empty holder whose constructor takes a marker that is ignored; it exists only so the
         * static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
