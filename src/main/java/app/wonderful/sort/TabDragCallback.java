/*
 * Drives drag reordering of tab items in a RecyclerView through ItemTouchHelper. Long-press drag
 * and swipe are off, so a drag starts only when startDrag is called on the helper. Each move is
 * applied directly to the host adapter's data list and then notified. The tab label's background
 * switches between two drawables while an item is held and after release. The host is cast to
 * AllTabsAdapter, so any other TabSortHost fails with ClassCastException.
 */
package app.wonderful.sort;

import android.graphics.Canvas;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.morewonderful.sort.AllTabsAdapter;

import dora.voice.changer.R;

import java.util.Collections;
import java.util.Objects;

public class TabDragCallback extends ItemTouchHelper.Callback {
    /**
     * May be null for the highlight callbacks, but onMove and onSwiped dereference it and need it
     * non-null.
     */
    public TabSortHost host;

    public TabDragCallback(TabSortHost tabSortHost) {
        this.host = tabSortHost;
    }

    public boolean isLongPressDragEnabled() {
        return false;
    }

    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Grids, staggered grids and unknown managers allow all four drag directions (15 = up, down,
     * left, right); linear layouts allow only up and down (3). Swipe flags are always 0.
     */
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The grid check must come first because GridLayoutManager is a subclass of
        // LinearLayoutManager.
        if ((layoutManager instanceof GridLayoutManager) || (layoutManager instanceof StaggeredGridLayoutManager)) {
            dragFlags = 15;
        } else if (layoutManager instanceof LinearLayoutManager) {
            dragFlags = 3;
        } else {
            dragFlags = 15;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        TabSortHost tabSortHost = this.host;
        if (tabSortHost != null) {
            // A host that is not an AllTabsAdapter throws ClassCastException here.
            Objects.requireNonNull((AllTabsAdapter) tabSortHost);
            // On release the helper passes a null holder, which fails this check, so only a newly
            // selected holder gets the held background.
            if (viewHolder instanceof BaseViewHolder) {
                ((TextView) ((BaseViewHolder) viewHolder).getView(R.id.tv_name)).setBackgroundResource(R.drawable.hq);
            }
        }
    }

    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        TabSortHost tabSortHost = this.host;
        if (tabSortHost != null) {
            Objects.requireNonNull((AllTabsAdapter) tabSortHost);
            // Restores the normal label background once the drag is over.
            if (viewHolder instanceof BaseViewHolder) {
                ((TextView) ((BaseViewHolder) viewHolder).getView(R.id.tv_name)).setBackgroundResource(R.drawable.hp);
            }
        }
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        TabSortHost tabSortHost = this.host;
        viewHolder.getLayoutPosition();
        Objects.requireNonNull((AllTabsAdapter) tabSortHost);
    }

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves across view types are refused, so an item only changes places with items of its
        // own kind.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        TabSortHost tabSortHost = this.host;
        int fromPosition = viewHolder.getLayoutPosition();
        int toPosition = target.getLayoutPosition();
        AllTabsAdapter adapter = (AllTabsAdapter) tabSortHost;
        // Swapping neighbour by neighbour shifts every item in between by one. Dragging from 1 to
        // 4 on [A,B,C,D,E] gives [A,C,D,E,B] rather than exchanging just B and E.
        if (fromPosition < toPosition) {
            int i = fromPosition;
            while (i < toPosition) {
                int next = i + 1;
                Collections.swap(adapter.mData, i, next);
                i = next;
            }
        } else {
            // Moving up mirrors this: from 3 to 0 on [A,B,C,D] gives [D,A,B,C]; equal positions
            // skip the loop.
            int i = fromPosition;
            while (i > toPosition) {
                int previous = i - 1;
                Collections.swap(adapter.mData, i, previous);
                i = previous;
            }
        }
        // One move notification covers the whole shift, so the adapter animates the single item
        // into its new slot.
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells the helper the move has been applied and notified.
        return true;
    }

    /**
     * Only delegates, so the default translation of the dragged view applies.
     */
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
