/*
 * Wraps one HotRoomInfo as a list item whose item type is the layout resource id R.layout.r1, the
 * same value exposed as TYPE. The Companion holds no state and only supplies the static Companion
 * instance.
 */
package com.yy.huanju.recommond.listitem;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import app.recommend.room.model.HotRoomInfo;

import dora.voice.changer.R;

@Metadata
public final class SingleHotRoomBean implements BaseItemData {
    public static final Companion Companion = new Companion(null);
    public static final int TYPE = R.layout.r1;
    /**
     * Stored as given with no null check, and the view holder reads it without one.
     */
    private final HotRoomInfo info;

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SingleHotRoomBean(HotRoomInfo hotRoomInfo) {
        this.info = hotRoomInfo;
    }

    public final HotRoomInfo getInfo() {
        return this.info;
    }

    @Override
    public int getItemType() {
        return R.layout.r1;
    }
}
