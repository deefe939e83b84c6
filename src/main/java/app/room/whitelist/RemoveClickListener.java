/*
 * Turns a tap on a whitelist row into a removal request by passing the row's item straight to the
 * adapter's view model.
 */
package app.room.whitelist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {

    public final WhiteListBaseAdapter adapter;

    public final WhiteListItem item;

    @Override
    public final void onClick(View view) {
        WhiteListBaseAdapter adapter = this.adapter;
        WhiteListItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // There is no confirmation or position lookup here; the view model receives only the item.
        adapter.viewModel.onItemRemove(item);
    }

    public RemoveClickListener(WhiteListBaseAdapter adapter, WhiteListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
