/*
 * View holder for MomentFooterData rows: it passes the view and adapter to BaseViewHolder, and
 * binding only checks that the data is non-null, leaving the inflated layout unchanged.
 */
package com.yy.huanju.moment.contactmoment.itemview;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

@Metadata
public final class MomentFooterHolder extends BaseViewHolder<MomentFooterData> {
    public MomentFooterHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "adapter");
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseViewHolder
    public void updateItem(MomentFooterData momentFooterData, int position) {
        Intrinsics.checkNotNullParameter(momentFooterData, "data");
    }
}
