/*
 * Holds a uid and its SimpleContactStruct as one immutable row item for a recycler view.
 */
package com.yy.huanju.relationchain.friend.model;

import kotlin.Metadata;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class FansBatchManageBean implements BaseItemData {
    private final int uid;
    private final SimpleContactStruct userInfo;

    public FansBatchManageBean(int uid, SimpleContactStruct userInfo) {
        this.uid = uid;
        this.userInfo = userInfo;
    }

    public final int getUid() {
        return this.uid;
    }

    public final SimpleContactStruct getUserInfo() {
        return this.userInfo;
    }

    @Override
    public int getItemType() {
        // The layout id serves as the item type, so every item of this class uses the same row
        // view.
        return R.layout.nx;
    }
}
