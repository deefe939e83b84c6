/*
 * Click handler that SoundEffectAdapter attaches to each item view. On a click it passes its bound
 * item to the adapter's current listener.
 */
package app.soundeffect.view;

import android.view.View;

import app.soundeffect.model.SoundEffectItem;

import kotlin.jvm.internal.Intrinsics;

public final class SoundEffectItemClickListener implements View.OnClickListener {
    public final SoundEffectAdapter adapter;
    public final SoundEffectItem soundEffectItem;

    public SoundEffectItemClickListener(SoundEffectAdapter soundEffectAdapter, SoundEffectItem soundEffectItem) {
        this.adapter = soundEffectAdapter;
        this.soundEffectItem = soundEffectItem;
    }

    @Override
    public final void onClick(View view) {
        SoundEffectAdapter adapter = this.adapter;
        SoundEffectItem item = this.soundEffectItem;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$soundEffectItem");
        // The listener is read when the click happens, not at bind time, so a listener set after
        // binding still gets clicks. A null listener makes the click do nothing.
        SoundEffectAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
