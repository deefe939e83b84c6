/*
 * Immutable recycler row with item type R.layout.lm. It carries the uid, helloid,
 * SpecialFriendsBaseInfo, the user-info sparse array and the relation result, without the avatar
 * and nickname strings that CPBean adds.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.ralvolor.RalvolorUtils;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import norlevia.proto.SpecialFriendsBaseInfo;
import q.y.a.sparse.KeyedSparseArray;

@Metadata
public final class NorleViaBean implements BaseItemData {
    private final SpecialFriendsBaseInfo data;
    private final int helloid;
    private final RalvolorUtils.RelationResult relationBean;
    private final int uid;
    /**
     * The instance the caller passed is kept, not a copy.
     */
    private final KeyedSparseArray<SimpleContactStruct> userInfo;

    @Override
    public int getItemType() {
        return R.layout.lm;
    }

    public final int getUid() {
        return this.uid;
    }

    public final int getHelloid() {
        return this.helloid;
    }

    public final SpecialFriendsBaseInfo getData() {
        return this.data;
    }

    public final KeyedSparseArray<SimpleContactStruct> getUserInfo() {
        return this.userInfo;
    }

    public final RalvolorUtils.RelationResult getRelationBean() {
        return this.relationBean;
    }

    /**
     * Only the three object arguments are null-checked, and each failure names its field. uid and
     * helloid accept any int, including zero or negative values.
     */
    public NorleViaBean(int uid, int helloid, SpecialFriendsBaseInfo specialFriendsBaseInfo, KeyedSparseArray<SimpleContactStruct> keyedSparseArray, RalvolorUtils.RelationResult relationResult) {
        Intrinsics.checkNotNullParameter(specialFriendsBaseInfo, "data");
        Intrinsics.checkNotNullParameter(keyedSparseArray, "userInfo");
        Intrinsics.checkNotNullParameter(relationResult, "relationBean");
        this.uid = uid;
        this.helloid = helloid;
        this.data = specialFriendsBaseInfo;
        this.userInfo = keyedSparseArray;
        this.relationBean = relationResult;
    }
}
