/*
 * Binds each HighlightMomentInfo to the HighlightMomentView card in the row layout by passing the
 * constant 1 and the info to bindData. The card draws all of the content itself.
 */
package com.yy.huanju.contactinfo.display.honor.adapter;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;
import com.yy.huanju.highlightmoment.view.HighlightMomentView;

import dora.voice.changer.R;

@Metadata
public final class ContactHighlightMomentAdapter extends CommonSimpleAdapter<HighlightMomentInfo, ContactHighlightMomentAdapter.ContactHighlightMomentHolder> {

    public ContactHighlightMomentAdapter() {
        super(R.layout.nf);
    }

    @Override
    public void convert(ContactHighlightMomentHolder baseViewHolder, HighlightMomentInfo data) {
        ContactHighlightMomentHolder holder = (ContactHighlightMomentHolder) baseViewHolder;
        HighlightMomentInfo info = (HighlightMomentInfo) data;
        // A null item or holder leaves the card showing whatever it was last bound to.
        if (info == null || holder == null) {
            return;
        }
        // The card lookup below is used without a null check, so the row layout must contain
        // highlightMomentCard.
        Intrinsics.checkNotNullParameter(info, "info");
        ((HighlightMomentView) holder.itemView.findViewById(com.yy.huanju.R.id.highlightMomentCard)).bindData(1, info);
    }

    @Metadata
    public static final class ContactHighlightMomentHolder extends BaseViewHolder {
        public ContactHighlightMomentHolder(View view) {
            super(view);
        }
    }
}
