/*
 * Forwards a click on an achievement cell to the delegate's ItemClickCallback, passing the
 * holder's adapter position.
 */
package q.y.a.v2.achievement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.BindingViewHolder;

public final class AchievementClickListener implements View.OnClickListener {
    public final AchievementDelegate achievementDelegate;
    public final BindingViewHolder holder;

    public AchievementClickListener(AchievementDelegate achievementDelegate, BindingViewHolder bindingViewHolder) {
        this.achievementDelegate = achievementDelegate;
        this.holder = bindingViewHolder;
    }

    public final void onClick(View view) {
        AchievementDelegate delegate = this.achievementDelegate;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The position is read at click time, so it follows any moves after binding. An unbound
        // holder gives RecyclerView.NO_POSITION (-1), which is passed on unchecked.
        delegate.callback.onItemClick(viewHolder.getAdapterPosition());
    }
}
