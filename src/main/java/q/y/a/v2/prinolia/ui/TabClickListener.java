/*
 * Click handler for one bound tab cell. It passes the cell's current adapter position and the
 * tab's name to the listener held by the binder that created it.
 */
package q.y.a.v2.prinolia.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.BindingViewHolder;

import q.y.a.v2.prinolia.data.GiftAchvTabData;

public final class TabClickListener implements View.OnClickListener {
    public final GiftTabDelegate owner;

    public final BindingViewHolder holder;

    public final GiftAchvTabData item;

    public TabClickListener(GiftTabDelegate owner, BindingViewHolder holder, GiftAchvTabData item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GiftTabDelegate delegate = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        GiftAchvTabData tabData = this.item;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(tabData, "$item");
        // The position is read when the click happens. A holder that is no longer laid out yields
        // RecyclerView.NO_POSITION, -1, which is passed on unchanged.
        delegate.handle.onTabClick(viewHolder.getAdapterPosition(), tabData.getTabName());
    }
}
