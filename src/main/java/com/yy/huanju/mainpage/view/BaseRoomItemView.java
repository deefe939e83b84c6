/*
 * Base LinearLayout for room item views. It holds two click listeners with getters and setters,
 * and an empty bindData hook that subclasses override to fill the view from a pair of RoomUserItem
 * values.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.mainpage.data.RoomUserItem;
import app.mainpage.listener.RoomClickListener;

public class BaseRoomItemView extends LinearLayout {
    /**
     * Both listeners are public fields and also have accessors; this class never invokes either
     * one itself.
     */
    public RoomClickListener mItemClickListener;
    public RoomClickListener mContactClickListener;

    public BaseRoomItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }


    public BaseRoomItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Does nothing here; subclasses override it to bind two items into one view.
     */
    public void bindData(RoomUserItem item, RoomUserItem other) {
    }

    public final RoomClickListener getMContactClickListener() {
        return this.mContactClickListener;
    }

    public final RoomClickListener getMItemClickListener() {
        return this.mItemClickListener;
    }

    public final void setMContactClickListener(RoomClickListener roomClickListener) {
        this.mContactClickListener = roomClickListener;
    }

    public final void setMItemClickListener(RoomClickListener roomClickListener) {
        this.mItemClickListener = roomClickListener;
    }
}
