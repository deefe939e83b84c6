/*
 * Abstract handler for one kind of RecyclerView item: subclasses create view holders for items of
 * type T and bind items to them.
 */
package app.recycler.delegate;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> {
    public abstract void bindViewHolder(VH vh, T t);

    public abstract VH onCreateViewHolder(Context context, ViewGroup viewGroup);

    /**
     * The default recycling hook only rejects a null holder; subclasses may override it.
     */
    public void onViewRecycled(VH vh) {
        Intrinsics.checkParameterIsNotNull(vh, "holder");
    }

    public final int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // This can be RecyclerView.NO_POSITION when the holder has no current adapter position.
        return viewHolder.getAdapterPosition();
    }
}
