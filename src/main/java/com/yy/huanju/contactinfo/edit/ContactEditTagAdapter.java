/*
 * Binds each String tag into the contactInfoTag text view of the row layout. A null tag, holder or
 * item view, or a missing text view, returns early and leaves the row unchanged.
 */
package com.yy.huanju.contactinfo.edit;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;

import dora.voice.changer.R;

@Metadata
public final class ContactEditTagAdapter extends CommonSimpleAdapter {

    public ContactEditTagAdapter() {
        super(R.layout.n_);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Object data) {
        // The holder must be a ContactTagHolder and the item a String, or these casts throw.
        ContactTagHolder holder = (ContactTagHolder) viewHolder;
        String tagStr = (String) data;
        if (tagStr == null || holder == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(tagStr, "tagStr");
        TextView textView = null;
        View view = holder.itemView;
        if (view != null) {
            textView = (TextView) view.findViewById(com.yy.huanju.R.id.contactInfoTag);
        }
        // A layout without contactInfoTag gives null here, and the tag is skipped without an
        // error.
        if (textView == null) {
            return;
        }
        textView.setText(tagStr);
    }

    @Metadata
    public static final class ContactTagHolder extends BaseViewHolder {
        public ContactTagHolder(View view) {
            super(view);
        }
    }
}
