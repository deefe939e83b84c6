/*
 * Recycler row with item type R.layout.lp. It pairs one SpecialFriendsBaseInfo record with the
 * user-info sparse array it is shown with, and it carries no uid of its own.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import q.y.a.sparse.KeyedSparseArray;
import norlevia.proto.SpecialFriendsBaseInfo;

@Metadata
public final class NorleViaMemoryBean implements BaseItemData {
    private final SpecialFriendsBaseInfo data;
    private final KeyedSparseArray<SimpleContactStruct> userInfo;

    @Override
    public int getItemType() {
        return R.layout.lp;
    }

    public final SpecialFriendsBaseInfo getData() {
        return this.data;
    }

    public final KeyedSparseArray<SimpleContactStruct> getUserInfo() {
        return this.userInfo;
    }

    /**
     * Both arguments must be non-null and are stored without copying, so changes the caller makes
     * to the sparse array are visible here.
     */
    public NorleViaMemoryBean(SpecialFriendsBaseInfo specialFriendsBaseInfo, KeyedSparseArray<SimpleContactStruct> keyedSparseArray) {
        Intrinsics.checkNotNullParameter(specialFriendsBaseInfo, "data");
        Intrinsics.checkNotNullParameter(keyedSparseArray, "userInfo");
        this.data = specialFriendsBaseInfo;
        this.userInfo = keyedSparseArray;
    }
}
