/*
 * Abstract base for relation list view holders; it only passes itemView to RecyclerView.ViewHolder
 * and then null-checks it.
 */
package q.y.a.x4.a.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class RelationViewHolder extends RecyclerView.ViewHolder {
    /**
     * 适配器相关基类
     */
    public RelationViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
