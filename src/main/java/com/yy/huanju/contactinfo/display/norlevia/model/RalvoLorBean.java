/*
 * Immutable recycler row with item type R.layout.nn. It bundles a uid, a RalvolorRelationData and
 * a reference to a NorleViaViewModel, so whoever binds the row can reach that view model.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.bosomfriend.viewmodel.NorleViaViewModel;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import app.ralvolor.relation.model.RalvolorRelationData;

@Metadata
public final class RalvoLorBean implements BaseItemData {
    private final RalvolorRelationData data;
    private final NorleViaViewModel mViewModel;
    private final int uid;

    @Override
    public int getItemType() {
        return R.layout.nn;
    }

    public final RalvolorRelationData getData() {
        return this.data;
    }

    public final NorleViaViewModel getMViewModel() {
        return this.mViewModel;
    }

    public final int getUid() {
        return this.uid;
    }

    /**
     * Only data is null-checked. The view model is stored unchecked, so getMViewModel can return
     * null and callers must handle that case.
     */
    public RalvoLorBean(int uid, RalvolorRelationData ralvolorRelationData, NorleViaViewModel norleViaViewModel) {
        Intrinsics.checkNotNullParameter(ralvolorRelationData, "data");
        this.uid = uid;
        this.data = ralvolorRelationData;
        this.mViewModel = norleViaViewModel;
    }
}
