/*
 * A lyric list of RennoRexLrcItem lines that ignores touches and moves a highlighted line forward
 * as playback progress grows. setLrc measures every line, stores a shrink factor as the view's
 * tag, and submits the list. setProgress counts the lines that have ended, scrolls to that index,
 * switches off the previous line, and lights and fills the current one. currentPosition and
 * lastProgress start at -1 and are only ever raised.
 */
package com.yy.huanju.rennorex.lrc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.rennorex.lrc.LrcWord;
import app.rennorex.lrc.RennoRexLrcItemBinder;
import app.rennorex.lrc.SpacingItemDecoration;
import app.util.CommonUtils;

import com.yy.huanju.widget.recyclerview.RecyclerViewEx;

import java.util.List;

import sg.bigo.arch.adapter.MultiTypeListAdapter;

@Metadata
public class LrcRecyclerView extends RecyclerView {
    /**
     * Set in setupRecyclerView, which the constructor calls; getMAdapter throws if it is read
     * before that.
     */
    public MultiTypeListAdapter<RennoRexLrcItem> mAdapter;
    public int currentPosition;
    public long lastProgress;

    /**
     * The adapter is created, registered and stored before setAdapter reads it back through
     * getMAdapter.
     */
    public final void setupRecyclerView(Context context) {
        MultiTypeListAdapter<RennoRexLrcItem> multiTypeListAdapter = new MultiTypeListAdapter<>(new app.list.adapter.DiffItemCallback<>(), true);
        multiTypeListAdapter.register(RennoRexLrcItem.class, new RennoRexLrcItemBinder());
        setMAdapter(multiTypeListAdapter);
        setAdapter(getMAdapter());
        setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context));
        addItemDecoration(new SpacingItemDecoration());
        RecyclerViewEx.disableItemChangeAnimation(this);
    }

    public final MultiTypeListAdapter<RennoRexLrcItem> getMAdapter() {
        MultiTypeListAdapter<RennoRexLrcItem> multiTypeListAdapter = this.mAdapter;
        if (multiTypeListAdapter != null) {
            return multiTypeListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Every touch is consumed without calling super, so the user cannot drag the list; only
        // setProgress moves it.
        return true;
    }

    public final void setLrc(List<RennoRexLrcItem> list) {
        Intrinsics.checkNotNullParameter(list, "datas");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A detached view used only for its paint to measure line widths; it is never added to the
        // layout.
        LrcTextView lrcTextView = new LrcTextView(context, null, 0);
        float textSize = 16.0f;
        lrcTextView.setTextSize(16.0f);
        float scale = 1.0f;
        // textSize and scale carry over from line to line, so the final scale is the smallest
        // factor any line needed. For example, if one line needs two shrinks and every other line
        // needs none, the result is 0.81.
        for (RennoRexLrcItem rennoRexLrcItem : list) {
            float measureText = lrcTextView.getPaint().measureText(rennoRexLrcItem.values());
            // shrink the text size until the line fits
            while (true) {
                RennoRexLrcItemBinder.Companion companion = RennoRexLrcItemBinder.Companion;
                if (measureText > RennoRexLrcItemBinder.lrcOffset) {
                    // Each pass shrinks by 10%, e.g. 16 → 14.4 → 12.96, until the line width is at
                    // most lrcOffset; scale tracks the total factor, e.g. 0.81 after two passes.
                    textSize *= 0.9f;
                    scale *= 0.9f;
                    lrcTextView.setTextSize(textSize);
                    measureText = lrcTextView.getPaint().measureText(rennoRexLrcItem.values());
                } else {
                    break;
                }
            }
        }
        // The factor is kept as the view's tag rather than applied to this view.
        setTag(Float.valueOf(scale));
        getMAdapter().submitList(list, false, () -> kotlin.Unit.INSTANCE);
    }

    public final void setMAdapter(MultiTypeListAdapter<RennoRexLrcItem> multiTypeListAdapter) {
        Intrinsics.checkNotNullParameter(multiTypeListAdapter, "<set-?>");
        this.mAdapter = multiTypeListAdapter;
    }

    public final void setProgress(long progress) {
        // Progress that does not exceed the last value seen is ignored, so repeated or earlier
        // positions change nothing.
        if (progress > this.lastProgress) {
            this.lastProgress = progress;
            int i = 0;
            int endedLines = 0;
            for (RennoRexLrcItem rennoRexLrcItem : getMAdapter().getCurrentList()) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // A line counts as ended once progress reaches its last word's endPoint; last()
                // throws on an empty word list, so every item needs at least one word.
                if (progress >= CollectionsKt.last(rennoRexLrcItem.getContent()).endPoint) {
                    endedLines++;
                }
                i = next;
            }
            // Clamped to the last index: with 5 items all ended, the target is 4.
            int min = Math.min(endedLines, getMAdapter().getItems().size() - 1);
            int oldPosition = this.currentPosition;
            if (min > oldPosition) {
                this.currentPosition = min;
                // A step of one line animates; larger jumps are instant. Moving from 2 to 3
                // scrolls smoothly, and moving from 2 to 5 jumps. The first move, from -1 to 0, is
                // a single step.
                if (min - oldPosition > 1) {
                    scrollToPosition(min);
                } else {
                    smoothScrollToPosition(min);
                }
            }
            RennoRexLrcItem item = getMAdapter().getItem(Math.max(0, this.currentPosition - 1));
            if (item != null) {
                item.setCurrentPoint(0L);
            }
            RennoRexLrcItem item2 = getMAdapter().getItem(Math.max(0, this.currentPosition - 1));
            if (item2 != null) {
                item2.setLight(false);
            }
            getMAdapter().notifyItemChanged(Math.max(0, this.currentPosition - 1));
            RennoRexLrcItem item3 = getMAdapter().getItem(this.currentPosition);
            // Lines with word highlighting follow the live progress; other lines are filled to
            // their last word's end, or to Long.MAX_VALUE when the item has no content.
            if (item3 != null ? item3.getSupportWordLight() : false) {
                RennoRexLrcItem item4 = getMAdapter().getItem(this.currentPosition);
                if (item4 != null) {
                    item4.setCurrentPoint(this.lastProgress);
                }
            } else {
                RennoRexLrcItem item5 = getMAdapter().getItem(this.currentPosition);
                if (item5 != null) {
                    RennoRexLrcItem item6 = getMAdapter().getItem(this.currentPosition);
                    List<LrcWord> content;
                    LrcWord lastWord;
                    long endPoint;
                    if (item6 != null && (content = item6.getContent()) != null && (lastWord = CollectionsKt.last(content)) != null) {
                        endPoint = lastWord.endPoint;
                    } else {
                        endPoint = Long.MAX_VALUE;
                    }
                    item5.setCurrentPoint(endPoint);
                }
            }
            RennoRexLrcItem item7 = getMAdapter().getItem(this.currentPosition);
            if (item7 != null) {
                item7.setLight(true);
            }
            // Notifying the change makes the adapter rebind the row, so the new point and light
            // are drawn.
            getMAdapter().notifyItemChanged(this.currentPosition);
        }
    }

    public LrcRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LrcRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
        setupRecyclerView(context);
        // Starting at -1 lets a first progress of 0 pass the check, and makes reaching index 0
        // count as a forward move.
        this.currentPosition = -1;
        this.lastProgress = -1L;
    }
}
