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

/**
 * Drag-only reordering: long press and swipe are off, so dragging must be started by an explicit
 * startDrag call.
 */
public class TabDragCallback extends ItemTouchHelper.Callback {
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
     * Grids allow 15 (up, down, left, right); linear lists allow 3 (up, down) only. Unknown
     * managers default to all four; swipe flags are always 0.
     */
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int i;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if ((layoutManager instanceof GridLayoutManager) || (layoutManager instanceof StaggeredGridLayoutManager)) {
            i = 15;
        } else if (layoutManager instanceof LinearLayoutManager) {
            i = 3;
        } else {
            i = 15;
        }
        return makeMovementFlags(i, 0);
    }

    /**
     * Highlights the name label of the picked-up item; casting host to AllTabsAdapter throws if
     * another TabSortHost is used.
     */
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        TabSortHost tabSortHost = this.host;
        if (tabSortHost != null) {
            Objects.requireNonNull((AllTabsAdapter) tabSortHost);
            if (viewHolder instanceof BaseViewHolder) {
                ((TextView) ((BaseViewHolder) viewHolder).getView(R.id.tv_name)).setBackgroundResource(R.drawable.hq);
            }
        }
    }

    /**
     * Restores the normal label background when the drag ends.
     */
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        TabSortHost tabSortHost = this.host;
        if (tabSortHost != null) {
            Objects.requireNonNull((AllTabsAdapter) tabSortHost);
            if (viewHolder instanceof BaseViewHolder) {
                ((TextView) ((BaseViewHolder) viewHolder).getView(R.id.tv_name)).setBackgroundResource(R.drawable.hp);
            }
        }
    }

    /**
     * Unreachable while swipe is disabled; here a null host throws.
     */
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        TabSortHost tabSortHost = this.host;
        viewHolder.getLayoutPosition();
        Objects.requireNonNull((AllTabsAdapter) tabSortHost);
    }

    /**
     * Items of different view types never swap, which keeps the sections apart.
     */
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }
        TabSortHost tabSortHost = this.host;
        int layoutPosition = viewHolder.getLayoutPosition();
        int layoutPosition2 = viewHolder2.getLayoutPosition();
        AllTabsAdapter adapter = (AllTabsAdapter) tabSortHost;
        // Adjacent swaps shift every item between the two positions by one, e.g. moving 1 to 4
        // swaps (1,2), (2,3), (3,4).
        if (layoutPosition < layoutPosition2) {
            int i = layoutPosition;
            while (i < layoutPosition2) {
                int i2 = i + 1;
                Collections.swap(adapter.mData, i, i2);
                i = i2;
            }
        } else {
            int i3 = layoutPosition;
            while (i3 > layoutPosition2) {
                int i4 = i3 - 1;
                Collections.swap(adapter.mData, i3, i4);
                i3 = i4;
            }
        }
        // A single move notification matches the shifted data, since the swaps amount to one
        // removal and insertion.
        adapter.notifyItemMoved(layoutPosition, layoutPosition2);
        // Returning true tells the helper the move has been applied and notified.
        return true;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }
}
