/*
 * Holds the rooms for one top-three row as a list item whose item type is the layout resource id
 * R.layout.rh, also exposed as TYPE. Nothing limits the list length here; the matching view holder
 * reads only indices 0 to 2 and skips empty lists.
 */
package com.yy.huanju.recommond.listitem;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import app.recommend.room.model.HotRoomInfo;

import dora.voice.changer.R;

import java.util.List;

@Metadata
public final class TopThreeHotRoomRowBean implements BaseItemData {
    public static final Companion Companion = new Companion(null);
    public static final int TYPE = R.layout.rh;
    private final List<HotRoomInfo> list;

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TopThreeHotRoomRowBean(List<HotRoomInfo> list) {
        this.list = list;
    }

    public final List<HotRoomInfo> getList() {
        return this.list;
    }

    @Override
    public int getItemType() {
        return R.layout.rh;
    }
}
