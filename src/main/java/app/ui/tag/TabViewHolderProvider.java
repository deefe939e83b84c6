/*
 * Builds one TabViewHolder per child of a ViewGroup through a TabViewFactory and keeps the holders
 * in items. Each holder gets one shared listener that keeps at most one holder selected. When a
 * holder reports that it became selected, every other selected holder is deselected, and the event
 * is then forwarded to selectedItemListener if one is set. init must run before findById can find
 * anything, and it only acts once.
 */
package app.ui.tag;

import android.view.View;
import android.view.ViewGroup;

import kotlin.ranges.RangesKt;
import kotlin.Metadata;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Metadata
public final class TabViewHolderProvider {
    public final ViewGroup viewGroup;
    public final TabViewFactory handlerView;

    public boolean initialized;
    public final List<TabViewHolder> items;
    public final SelectionListener itemListener;
    public SelectionListener selectedItemListener;


    public TabViewHolderProvider(ViewGroup viewGroup_, TabViewFactory handlerView_) {
        Intrinsics.checkNotNullParameter(viewGroup_, "viewGroup");
        Intrinsics.checkNotNullParameter(handlerView_, "handlerView");
        this.viewGroup = viewGroup_;
        this.handlerView = handlerView_;
        this.items = new ArrayList<>();
        // Deselecting another holder calls back into this listener with false, so
        // selectedItemListener hears those deselections before the selection that caused them.
        this.itemListener = new SelectionListener() {
            @Override
            public void onSelectionChanged(TabViewHolder tagView, boolean selected) {
                Intrinsics.checkNotNullParameter(tagView, "tagView");
                if (selected) {
                    // a newly selected item deselects every other selected item
                    for (TabViewHolder it : TabViewHolderProvider.this.items) {
                        // Matches by id, so a holder sharing the selected holder's id is never
                        // deselected.
                        if (tagView.id != it.id && it.isSelected()) {
                            it.deselect();
                        }
                    }
                }
                SelectionListener listener = TabViewHolderProvider.this.selectedItemListener;
                if (listener != null) {
                    listener.onSelectionChanged(tagView, selected);
                }
            }
        };
    }


    /**
     * Linear scan returning the first holder with that id, or null if there is none, including
     * before init.
     */
    public final TabViewHolder findById(int id) {
        Iterator<TabViewHolder> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            TabViewHolder it = iterator.next();
            if (it.id == id) {
                return it;
            }
        }
        return null;
    }

    public final void init() {
        // Guard so repeated calls add no duplicate holders; children added later are not picked
        // up.
        if (!this.initialized) {
            this.initialized = true;
            ViewGroup viewGroup = this.viewGroup;
            Iterator iterator = RangesKt.until(0, viewGroup.getChildCount()).iterator();
            while (iterator.hasNext()) {
                View child = viewGroup.getChildAt(((IntIterator) iterator).nextInt());
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(it)");
                TabViewHolder holder = this.handlerView.create(child);
                // A null from the factory skips that child, so item positions need not match child
                // indices.
                if (holder != null) {
                    holder.listener = this.itemListener;
                    this.items.add(holder);
                }
            }

        }
    }
}
