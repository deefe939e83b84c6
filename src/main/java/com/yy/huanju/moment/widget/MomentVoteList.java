/*
 * A vote widget built on ConstraintLayout. It shows a title line led by an icon, a vertical list
 * of options drawn by VoteItemAdapter, a totals line and a create button. The constructor inflates
 * the layout into this view, binds the four child views and attaches the adapter. setItems
 * replaces the options, clears the selection and recomputes the totals. setTitle and setLabel
 * rebuild the icon-prefixed title text. The styling set in updateTotals depends on whether the
 * adapter has a selected index.
 */
package com.yy.huanju.moment.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.moment.vote.EditVoteClickListener;
import app.moment.vote.VoteItem2;
import app.moment.vote.VoteItemAdapter;
import app.moment.vote.VoteItemClickListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.apm.util.AppUtils2;

@Metadata
public final class MomentVoteList extends ConstraintLayout {

    public static final int defaultFlags;

    /**
     * Drawable resource drawn as the title's leading icon; it is only applied when updateTitle
     * runs.
     */
    public int label = R.drawable.b98;

    /**
     * The constructor never calls updateTitle, so the title view shows its layout content until
     * setTitle or setLabel is called.
     */
    public String title = "";
    public final VoteItemAdapter voteAdapter = new VoteItemAdapter();

    public TextView tvTitle;
    public RecyclerView rvItems;

    public TextView tvTotals;

    public TextView tvCreate;

    public MomentVoteList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MomentVoteList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CommonUtils.prepareMap(context, "context");
        // With attachToRoot set to true the inflated children join this layout, and the returned
        // view is this layout, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.yr, this, true);

        View findViewById = view.findViewById(R.id.tv_vote_list_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_vote_list_title)");
        tvTitle = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.rv_vote_list_items);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.rv_vote_list_items)");
        rvItems = (RecyclerView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tv_vote_list_total);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_vote_list_total)");
        tvTotals = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.tv_vote_list_create);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_vote_list_create)");
        tvCreate = (TextView) findViewById4;

        // The create button always uses the shared EditVoteClickListener instance, independent of
        // the listeners passed to the adapter.
        tvCreate.setOnClickListener(EditVoteClickListener.INSTANCE);

        rvItems.setAdapter(voteAdapter);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false, so options
        // run top to bottom.
        rvItems.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    }

    public final int getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    static {
        defaultFlags = 0;
    }

    public final void updateTotals() {
        // Sums every option's count. For example, counts 3, 5 and 0 give 8, and an empty list
        // gives 0.
        Iterator it = voteAdapter.items.iterator();
        int totals = 0;
        while (it.hasNext()) {
            totals += ((VoteItem2) it.next()).count;
        }
        TextView tvTotals2 = tvTotals;
        // The views are assigned in the constructor, so the throw branches are reached only if a
        // field is later set to null.
        if (tvTotals2 != null) {
            tvTotals2.setText(AppUtils2.getFormattedString(R.string.cc2, Integer.valueOf(totals)));
            // Nothing selected yet: grey totals and hide the create button
            if (voteAdapter.selectedIndex == -1) {
                tvTotals.setTextColor(Color.parseColor("#999999"));
                TextView tvCreate2 = tvCreate;
                if (tvCreate2 != null) {
                    // 8 is View.GONE, so the hidden button takes no layout space; the return skips
                    // the selected-state styling below.
                    tvCreate2.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvCreate");
                throw null;
            }
            // Once an option is selected, the totals turn dark and the create button becomes
            // visible (0 is View.VISIBLE).
            tvTotals.setTextColor(Color.parseColor("#34383C"));
            TextView tvCreate3 = tvCreate;
            if (tvCreate3 != null) {
                tvCreate3.setVisibility(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvCreate");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTotals");
        throw null;
    }

    public final void updateTitle() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Two spaces precede the title: the first becomes the icon and the second separates it
        // from the text, so "Poll" becomes "  Poll" with the icon at index 0. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        ssb.append(" ").append(" ").append(title);
        // The first placeholder character is replaced by the label icon
        ssb.setSpan(new ImageSpan(getContext(), label), 0, 1, 33);
        TextView textView = tvTitle;
        if (textView != null) {
            textView.setText(ssb);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
    }

    public final void setClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        VoteItemAdapter adapter = voteAdapter;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Stored on the adapter, which applies it to the rows it binds.
        adapter.clickListener = listener;
    }

    public final void setItems(List<VoteItem2> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        VoteItemAdapter adapter = voteAdapter;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(items, "items");
        // The adapter keeps its own list instance and only its contents are replaced.
        adapter.items.clear();
        adapter.items.addAll(items);
        // -1 marks "no selection", so after new items arrive updateTotals hides the create button
        // and greys the totals.
        adapter.selectedIndex = -1;
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    public final void setLabel(int resId) {
        // Setting the label immediately rebuilds the title with the current title text.
        label = resId;
        updateTitle();
    }

    public final void setOnVoteItemClickListener(VoteItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        VoteItemAdapter adapter = voteAdapter;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(listener, "listener");
        adapter.itemListener = listener;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        title = value;
        updateTitle();
    }
}
