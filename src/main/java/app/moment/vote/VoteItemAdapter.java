/*
 * Shows a poll's options in a RecyclerView in one of two states, chosen by selectedIndex. Before a
 * vote (-1), each row shows its text and a numbered label and reports taps by position to
 * itemListener. After a vote, each row shows a progress bar and percentage, highlights the chosen
 * row and forwards taps to clickListener. Setting animating before a rebind makes the bars fill
 * from zero.
 */
package app.moment.vote;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import dora.voice.changer.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.util.CommonUtils;

import solrilin.AppUtils;

@Metadata
public final class VoteItemAdapter extends RecyclerView.Adapter {
    /**
     * Read by each row bind and cleared when the last position binds, so only one pass of binds
     * animates.
     */
    public boolean animating;
    public View.OnClickListener clickListener;
    public List<VoteItem2> items = new ArrayList();
    public VoteItemClickListener itemListener;
    /**
     * -1 means no vote yet; any other value is the row index of the user's choice and is drawn
     * highlighted.
     */
    public int selectedIndex = -1;

    /**
     * Share of all votes for the item at index, in percent with one decimal place, or 0 when nobody has
     * voted. The total is recounted on every call.
     */
    public final double getPercent(int index) {
        int totalCount = 0;
        for (VoteItem2 voteItem2 : this.items) {
            totalCount += voteItem2.count;
        }
        if (totalCount == 0) {
            return 0.0d;
        }
        // Earlier items are rounded to one decimal place, e.g. 1 vote of 3 gives 33.3. With a
        // single item this test is false, so that item gets the full 100.
        if (index < this.items.size() - 1) {
            double d = ((double) 100) * ((double) this.items.get(index).count);
            double d2 = (double) totalCount;
            return new BigDecimal(d / d2).setScale(1, RoundingMode.HALF_UP).doubleValue();
        }
        // The last item takes whatever remains so the total is 100
        double remaining = 100.0d;
        // Every earlier item is recomputed here, each with its own total recount. For counts 1,1,1
        // this gives 33.3, 33.3 and about 33.4.
        int size = this.items.size() - 1;
        for (int i = 0; i < size; i++) {
            remaining -= getPercent(i);
        }
        // Half-up rounding of earlier items can push their sum past 100; the last item then shows
        // 0 rather than a negative share.
        if (remaining < 0.0d) {
            return 0.0d;
        }
        return remaining;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoteViewHolder voteViewHolder2 = (VoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(voteViewHolder2, "holder");
        VoteItem2 voteItem2 = this.items.get(position);
        if (this.selectedIndex == -1) {
            voteViewHolder2.background.setVisibility(View.VISIBLE);
            voteViewHolder2.progressBar.setVisibility(View.GONE);
            // The label drawable is found by name with the position appended, so each position
            // needs a matching drawable; getIdentifier yields 0 when none exists.
            voteViewHolder2.labelView.setBackground(AppUtils2.getDrawable2(AppUtils2.getResources2().getIdentifier(CommonUtils.concatStrInt("label_vote_list_item_unvoted_", position), "drawable", AppState.getContext().getPackageName())));
            voteViewHolder2.contentView.setText(voteItem2.content);
            voteViewHolder2.contentView.setTextColor(AppUtils2.getColor2(R.color.gq));
            // Resets the bold style a recycled holder may still carry from the voted state.
            voteViewHolder2.contentView.setTypeface((Typeface) null, 0);
            voteViewHolder2.percentView.setVisibility(View.INVISIBLE);
            voteViewHolder2.itemView.setOnClickListener(new ItemClickListener(this, position));
        } else {
            voteViewHolder2.background.setVisibility(View.INVISIBLE);
            voteViewHolder2.progressBar.setVisibility(View.VISIBLE);
            voteViewHolder2.progressBar.setProgressDrawable(position == this.selectedIndex ? AppUtils2.getDrawable2(R.drawable.a05) : AppUtils2.getDrawable2(R.drawable.a06));
            // Every row bound while the flag is set starts its own animation chain from 0.
            if (this.animating) {
                voteViewHolder2.progressBar.setProgress(0);
                voteViewHolder2.progressBar.postDelayed(new ProgressAnimator(voteViewHolder2, this, position), 20);
            } else {
                voteViewHolder2.progressBar.setProgress((int) getPercent(position));
            }
            voteViewHolder2.labelView.setBackground(position == this.selectedIndex ? AppUtils2.getDrawable2(R.drawable.b97) : AppUtils2.getDrawable2(AppUtils2.getResources2().getIdentifier(CommonUtils.concatStrInt("label_vote_list_item_voted_unselected_", position), "drawable", AppState.getContext().getPackageName())));
            voteViewHolder2.contentView.setText(voteItem2.content);
            voteViewHolder2.contentView.setTextColor(position == this.selectedIndex ? AppUtils2.getColor2(R.color.gr) : AppUtils2.getColor2(R.color.gs));
            voteViewHolder2.contentView.setTypeface((Typeface) null, position == this.selectedIndex ? 1 : 0);
            voteViewHolder2.percentView.setVisibility(View.VISIBLE);
            TextView textView = voteViewHolder2.percentView;
            // Recounted only so that a poll with no votes shows "0%" instead of the formatted
            // "0.0%".
            int totalCount = 0;
            for (VoteItem2 voteItem22 : this.items) {
                totalCount += voteItem22.count;
            }
            textView.setText(totalCount == 0 ? "0%" : AppUtils.formatString("%.1f", Double.valueOf(getPercent(position))) + "%");
            voteViewHolder2.percentView.setTextColor(position == this.selectedIndex ? AppUtils2.getColor2(R.color.gr) : AppUtils2.getColor2(R.color.gs));
            voteViewHolder2.itemView.setOnClickListener(new ForwardClickListener(this));
        }
        // Cleared once the last position binds, so rows bound afterwards, such as ones scrolled
        // back into view, show their final value without animating.
        if (position == this.items.size() - 1 && this.animating) {
            this.animating = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = AppUtils2.getInflater(parent).inflate(R.layout.ys, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new VoteViewHolder(inflate);
    }
}
