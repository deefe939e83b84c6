/*
 * Click listener for a row's first text option: it passes its bound item to the adapter's
 * RelationItemHandler with true, the value the handler's parameter calls isFirst.
 */
package app.ralvolor.relation.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RelationSelectListener implements View.OnClickListener {
    public final RelationAdapter adapter;
    public final RalvolorRelationItem item;

    public RelationSelectListener(RelationAdapter relationAdapter, RalvolorRelationItem ralvolorRelationItem) {
        this.adapter = relationAdapter;
        this.item = ralvolorRelationItem;
    }

    @Override
    public final void onClick(View view) {
        RelationAdapter adapter = this.adapter;
        RalvolorRelationItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The item is the one captured when this listener was created during binding.
        adapter.itemHandler.setItemSelected(item, true);
    }
}
