/*
 * Shows ResultRecord entries as rows of a filter list, all from one layout. Each row's text view
 * gets the record's resultCode. The v_selected view gets one of two backgrounds, chosen by the
 * record's isOnline flag. FilterGenderViewHolder adds no state beyond the base holder.
 */
package com.yy.huanju.contact.recommend.view;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.contact.data.ResultRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dora.voice.changer.R;

@Metadata
public final class FilterGenderAdapter extends BaseQuickAdapter {

    @Metadata
    public static final class FilterGenderViewHolder extends BaseViewHolder {
        public FilterGenderViewHolder(View view) {
            super(view);
            // The non-null check runs after super has already taken the view, so a null root fails
            // here rather than being stored.
            Intrinsics.checkNotNullParameter(view, "root");
        }
    }

    public FilterGenderAdapter() {
        super(R.layout.ny);
    }

    /** Each row is a FilterGenderViewHolder, as convert binds it. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new FilterGenderViewHolder(view);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        FilterGenderViewHolder filterGenderViewHolder = (FilterGenderViewHolder) baseViewHolder;
        ResultRecord resultRecord = (ResultRecord) item;
        // A null record or holder skips binding, leaving the recycled row's old text and
        // background in place.
        if (!(resultRecord == null || filterGenderViewHolder == null)) {
            Intrinsics.checkNotNullParameter(resultRecord, "info");
            ((TextView) filterGenderViewHolder.itemView.findViewById(com.yy.huanju.R.id.tv_filter_text)).setText(resultRecord.resultCode);
            boolean online = resultRecord.isOnline;
            // Example: isOnline true gives the drawable background; false keeps this colour
            // resource.
            int backgroundRes = R.color.ru;
            if (online) {
                backgroundRes = R.drawable.acn;
            }
            filterGenderViewHolder.itemView.findViewById(com.yy.huanju.R.id.v_selected).setBackgroundResource(backgroundRes);
        }
    }
}
