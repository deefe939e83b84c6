/*
 * Handles clicks for one definition row by passing the bound item's definition number and text to
 * the adapter's listener.
 */
package q.y.a.k3.barrage.definition;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionClickListener implements View.OnClickListener {
    public final DefinitionAdapter adapter;
    public final DefinitionItem item;

    public DefinitionClickListener(DefinitionAdapter adapter, DefinitionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        DefinitionAdapter adapter = this.adapter;
        DefinitionItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        DefinitionSelectListener listener = adapter.listener;
        // The listener is read from the adapter at click time, not when this object is created.
        if (listener != null) {
            listener.onDefinitionSelected(item.definition, item.definitionText);
        }
    }
}
