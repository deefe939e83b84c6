/*
 * Reports a click on a row that has not been voted on by passing the row's position to the
 * adapter's itemListener, which is read when the click happens; if none is set, nothing occurs.
 */
package app.moment.vote;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final VoteItemAdapter adapter;
    /**
     * Captured when the row was bound and never updated, so a rebind has to install a new
     * instance.
     */
    public final int position;

    public ItemClickListener(VoteItemAdapter voteItemAdapter, int i) {
        this.adapter = voteItemAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VoteItemAdapter voteItemAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(voteItemAdapter, "this$0");
        VoteItemClickListener voteItemClickListener = voteItemAdapter.itemListener;
        if (voteItemClickListener != null) {
            voteItemClickListener.onItemClick(i);
        }
    }
}
