/*
 * Recycler row with item type R.layout.lo that carries only a uid.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class NorleViaLockBean implements BaseItemData {
    /**
     * Unlike the other beans here, the uid can be changed after construction through setUid.
     */
    private int uid;

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public int getItemType() {
        return R.layout.lo;
    }

    public NorleViaLockBean(int uid) {
        this.uid = uid;
    }
}
