/*
 * Shows personality tags as text: each String item is set into the personalityTag TextView of an
 * item_personality_tag cell. The base CommonSimpleAdapter is used raw, so convert casts the holder
 * to PersonalityTagHolder and the item to String itself.
 */
package com.yy.huanju.chat.message.adapter;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;

import dora.voice.changer.R;

@Metadata
public final class PersonalityTagAdapter extends CommonSimpleAdapter {

    @Metadata
    public static final class PersonalityTagHolder extends BaseViewHolder {
        public PersonalityTagHolder(View view) {
            super(view);
        }
    }

    public PersonalityTagAdapter() {
        super(R.layout.item_personality_tag);
    }

    @Override // com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        PersonalityTagHolder holder = (PersonalityTagHolder) baseViewHolder;
        // A non-String item throws ClassCastException here, so the list may hold only Strings;
        // null items are skipped just below.
        String info = (String) item;
        if (info == null || holder == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(info, "info");
        ((TextView) holder.itemView.findViewById(R.id.personalityTag)).setText(info);
    }
}
