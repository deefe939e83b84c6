/*
 * Binds one sound-effect row shown in edit mode. Each bind takes the SoundEffectItem held by the
 * row's SoundEffectEditData and writes its name into the soundEffectName text view.
 */
package com.yy.huanju.component.soundeffect.view;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import app.soundeffect.model.SoundEffectItem;

/**
 * Description: //编辑状态下的音效条目
 */
@Metadata
public final class SoundEffectEditHolder extends BaseViewHolder<SoundEffectEditData> {

    private final BaseRecyclerAdapter adapter;

    public SoundEffectEditHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void updateItem(SoundEffectEditData data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the name is bound. The text view is looked up by id on every bind, and position is
        // not read, so a row shows the same text wherever it sits.
        SoundEffectItem soundEffectItem = data.getInfo();
        ((TextView) this.itemView.findViewById(R.id.soundEffectName)).setText(soundEffectItem.getSoundEffectName());
    }
}
