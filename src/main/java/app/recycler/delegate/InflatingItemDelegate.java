/*
 * Base for item delegates whose view holders are inflated from layouts. The final
 * onCreateViewHolder rejects a null context or parent, derives a LayoutInflater from the context
 * and passes it with the parent to the subclass's inflateViewHolder.
 */
package app.recycler.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class InflatingItemDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemDelegate<T, VH> {
    public abstract VH inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(context)");
        return inflateViewHolder(from, viewGroup);
    }
}
