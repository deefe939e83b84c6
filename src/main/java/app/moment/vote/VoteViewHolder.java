/*
 * Holds one poll row's views, found once by id when the holder is created so that VoteItemAdapter
 * can restyle them on every bind without repeated lookups. The checks throw at construction if the
 * inflated layout lacks any of the five ids. The casts fail if the progress or text ids refer to
 * views of another type.
 */
package app.moment.vote;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import dora.voice.changer.R;

@Metadata
public final class VoteViewHolder extends RecyclerView.ViewHolder {
    /**
     * Visible before a vote and made invisible, though it still takes up its space, once results
     * are shown.
     */
    public final View background;
    public final TextView contentView;
    public final TextView labelView;
    public final TextView percentView;
    /**
     * Gone before a vote; after one, it is either filled step by step by ProgressAnimator or set
     * at once to the truncated percentage.
     */
    public final ProgressBar progressBar;

    public VoteViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.bg_vote_list_item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bg_vote_list_item)");
        this.background = findViewById;
        View findViewById2 = view.findViewById(R.id.pb_vote_list_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.pb_vote_list_item)");
        this.progressBar = (ProgressBar) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_vote_list_item_label);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.….tv_vote_list_item_label)");
        this.labelView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_vote_list_item_content);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…v_vote_list_item_content)");
        this.contentView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_vote_list_item_percent);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…v_vote_list_item_percent)");
        this.percentView = (TextView) findViewById5;
    }
}
