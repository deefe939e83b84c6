/*
 * Passes a click on a picture row to the presenter's general click listener, handing over the
 * row's itemView rather than the clicked view.
 */
package app.picture;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final MainContentPresenter.PictureViewHolder holder;
    public final MainContentPresenter owner;
    public HolderClickListener(MainContentPresenter owner, MainContentPresenter.PictureViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        MainContentPresenter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The listener is read at click time, so setting or clearing it later takes effect. When
        // it is null, the click is ignored.
        View.OnClickListener listener = owner.clickListener;
        if (listener != null) {
            listener.onClick(holder.itemView);
        }
    }
}
