/*
 * Forwards a click on a voted row to whatever listener the adapter holds in clickListener at the
 * moment of the click, so replacing that field also changes rows bound earlier.
 */
package app.moment.vote;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final VoteItemAdapter adapter;

    public ForwardClickListener(VoteItemAdapter voteItemAdapter) {
        this.adapter = voteItemAdapter;
    }

    @Override
    public void onClick(View view) {
        VoteItemAdapter voteItemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(voteItemAdapter, "this$0");
        View.OnClickListener onClickListener = voteItemAdapter.clickListener;
        // While no listener is set, the click is simply dropped.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
