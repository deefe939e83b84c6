/*
 * Immutable recycler row whose item type is the layout resource R.layout.nm. It holds the uid and
 * helloid, the avatar URL and nickname strings, the SpecialFriendsBaseInfo record, a keyed sparse
 * array of SimpleContactStruct and a RalvolorUtils.RelationResult. The constructor rejects null
 * for every object argument, so none of the getters returns null. The two ints are stored without
 * any range check.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.ralvolor.RalvolorUtils;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import q.y.a.sparse.KeyedSparseArray;
import norlevia.proto.SpecialFriendsBaseInfo;

/**
 * CP row. It combines the fields of NorleViaBean with the avatar URL and nickname of the
 * partner.
 */
@Metadata
public final class CPBean implements BaseItemData {
    private final String avatarUrl;
    private final SpecialFriendsBaseInfo data;
    private final int helloid;
    private final String nickName;
    private final RalvolorUtils.RelationResult relationBean;
    private final int uid;
    /**
     * Stored as the same instance the caller passed, so later changes the caller makes to the
     * array show through this row.
     */
    private final KeyedSparseArray<SimpleContactStruct> userInfo;

    /**
     * The item type is a layout resource id, which ties this bean to its row layout.
     */
    @Override
    public int getItemType() {
        return R.layout.nm;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final SpecialFriendsBaseInfo getData() {
        return this.data;
    }

    public final int getHelloid() {
        return this.helloid;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final RalvolorUtils.RelationResult getRelationBean() {
        return this.relationBean;
    }

    public final int getUid() {
        return this.uid;
    }

    public final KeyedSparseArray<SimpleContactStruct> getUserInfo() {
        return this.userInfo;
    }

    /**
     * The null-check messages use the field names, so a null argument is reported as data,
     * userInfo or relationBean rather than by the parameter name.
     */
    public CPBean(int uid, int helloid, String avatarUrl, String nickName, SpecialFriendsBaseInfo specialFriendsBaseInfo, KeyedSparseArray<SimpleContactStruct> keyedSparseArray, RalvolorUtils.RelationResult relationResult) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(specialFriendsBaseInfo, "data");
        Intrinsics.checkNotNullParameter(keyedSparseArray, "userInfo");
        Intrinsics.checkNotNullParameter(relationResult, "relationBean");
        this.uid = uid;
        this.helloid = helloid;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.data = specialFriendsBaseInfo;
        this.userInfo = keyedSparseArray;
        this.relationBean = relationResult;
    }
}
