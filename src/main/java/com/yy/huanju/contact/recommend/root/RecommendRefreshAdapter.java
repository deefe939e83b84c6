/*
 * Binds ContactItem entries of a recommendation list into RecommendCommonViewHolder rows, all
 * inflated from one layout. For each non-null holder and item, convert stores the row's adapter
 * position on the item and binds it. It then gives the holder a reference to this adapter and to
 * the reporter fragment. The reporter field must be assigned before any row is bound, because
 * convert throws an uninitialized-property exception when it is null.
 */
package com.yy.huanju.contact.recommend.root;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.contact.data.ContactItem;
import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.contact.recommend.view.RecommendCommonViewHolder;

import dora.voice.changer.R;

@Metadata
public final class RecommendRefreshAdapter extends BaseQuickAdapter {
    /**
     * Exposure reporter handed to every bound holder; it must be set before the list shows data,
     * or convert throws.
     */
    public ListExposureBaseFragment reporter;

    public RecommendRefreshAdapter() {
        super(R.layout.n5);
    }

    /** Each row is a RecommendCommonViewHolder, as convert binds it. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new RecommendCommonViewHolder(view);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        RecommendCommonViewHolder recommendCommonViewHolder = (RecommendCommonViewHolder) baseViewHolder;
        ContactItem contactItem = (ContactItem) item;
        StringBuilder builder = CommonUtils.newBuilderStr("itemView: ");
        View view = null;
        builder.append((recommendCommonViewHolder == null || (view = recommendCommonViewHolder.itemView) == null) ? null : Integer.valueOf(view.getHeight()));
        builder.toString();
        // If either the holder or the item is null, binding is skipped and the row keeps whatever
        // it showed before.
        if (!(recommendCommonViewHolder == null || contactItem == null)) {
            // The item records the row index it was last bound at; each rebind overwrites it with
            // the holder's current adapter position.
            contactItem.position = recommendCommonViewHolder.getAdapterPosition();
            recommendCommonViewHolder.bind(contactItem);
            Intrinsics.checkNotNullParameter(this, "adapter");
            recommendCommonViewHolder.recyclerAdapter = this;
            ListExposureBaseFragment listExposureBaseFragment = this.reporter;
            if (listExposureBaseFragment != null) {
                Intrinsics.checkNotNullParameter(listExposureBaseFragment, "reporter");
                recommendCommonViewHolder.mReporter = listExposureBaseFragment;
                return;
            }
            // Reached only when reporter is null; by then the item is already bound and the
            // adapter link is already set on the holder.
            Intrinsics.throwUninitializedPropertyAccessException("mReporter");
            throw null;
        }
    }
}
