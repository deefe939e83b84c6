/*
 * Lets a RecyclerView reorder items by dragging, with no swipe. Each move step reorders the
 * adapter's backing list in place and notifies the adapter. The helper records where a drag began
 * and where the item last landed. An optional listener is told when a drag starts and, on release,
 * whether the item ended on a different position.
 */
package app.album;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import java.util.Collections;

import androidx.recyclerview.widget.ItemTouchHelper;

@Metadata
public final class DragCallbackHelper extends ItemTouchHelper.Callback {
    public final BaseRecyclerAdapter adapter;
    /**
     * Adapter position of the dragged item when the drag began, or -1 if no view holder was given.
     */
    public int dragFromPosition = -1;
    /**
     * Target of the latest onMove. It is reset to -1 at drag start, so a drag with no move step
     * reports no change.
     */
    public int dragPosition = -1;
    public DragListener listener;

    public DragCallbackHelper(BaseRecyclerAdapter baseRecyclerAdapter) {
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "adapter");
        this.adapter = baseRecyclerAdapter;
    }

    /**
     * Left empty because getMovementFlags passes 0 as the swipe flags, so swiping is not enabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // grids drag in all four directions, lists only up and down
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 15 combines UP, DOWN, LEFT and RIGHT (1|2|4|8); 3 below is UP|DOWN.
            return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        }
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(viewHolder2, "target");
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = viewHolder2.getAdapterPosition();
        this.dragPosition = adapterPosition2;
        // Moving down: adjacent swaps carry the item forward one slot at a time. For example, 1 to
        // 3 swaps (1,2) then (2,3), so the items that were at 2 and 3 each shift up by one.
        if (adapterPosition < adapterPosition2) {
            int i = adapterPosition;
            while (i < adapterPosition2) {
                Collections.swap(this.adapter.getData(), i, i + 1);
                i++;
            }
        } else if (adapterPosition2 + 1 <= adapterPosition) {
            int pos = adapterPosition;
            while (true) {
                Collections.swap(this.adapter.getData(), pos, pos - 1);
                if (pos == adapterPosition2 + 1) {
                    break;
                }
                pos--;
            }
        }
        // The list is already reordered, so only the move notification remains. Returning true
        // tells ItemTouchHelper the move was accepted.
        this.adapter.notifyItemMoved(adapterPosition, adapterPosition2);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The view holder can be null here, for example when the state returns to idle, so the
        // position is read only when one is present.
        Integer valueOf = viewHolder != null ? Integer.valueOf(viewHolder.getAdapterPosition()) : null;
        // 2 is ACTION_STATE_DRAG: the start position is recorded and the previous target is
        // cleared before the listener hears of it.
        if (2 == actionState) {
            this.dragFromPosition = valueOf != null ? valueOf.intValue() : -1;
            this.dragPosition = -1;
            DragListener dragListener = this.listener;
            if (dragListener != null) {
                dragListener.onDragStarted();
            }
        } else if (actionState == 0) {
            int dropPosition = this.dragPosition;
            // the drag changed something only if the item landed on another position
            boolean moved = dropPosition != -1 && dropPosition != this.dragFromPosition;
            DragListener dragListener2 = this.listener;
            if (dragListener2 != null) {
                dragListener2.onDragEnded(moved);
            }
        }
    }

    /**
     * Receives drag start and end events. Assign it to the listener field before a drag begins, or
     * the events of that drag are not delivered.
     */
    @Metadata
    public interface DragListener {
        void onDragEnded(boolean moved);

        void onDragStarted();
    }
}
