/*
 * Snaps a vertical RecyclerView so that its last item comes to rest snapOffset pixels below the
 * padded top edge, and reports drag progress toward that point. While the user drags, the scroll
 * listener gives the SnapListener the distance from the padded top to the last attached child
 * whenever it is at most snapOffset, and it reports idle once dragging stops. findSnapView offers
 * only the adapter's last item, once it is within snapOffset; calculateDistanceToFinalSnap then
 * moves it to exactly that offset. Flings pick no target. resetView connects the helper, listener
 * and list, and nothing is reported before it runs.
 */
package app.contact.honor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

@Metadata
public final class VerticalSnapHelper extends SnapHelper {
    /**
     * Cached helper, replaced by getVerticalHelper whenever the layout manager changes.
     */
    public androidx.recyclerview.widget.OrientationHelper verticalHelper;
    public RecyclerView recyclerView;
    public SnapListener snapListener;
    /**
     * Snap distance in pixels from the padded top. While it is negative,
     * calculateDistanceToFinalSnap asks for no movement, so no snap scroll happens.
     */
    public int snapOffset = -1;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Any state other than dragging (1) ends the user's scroll.
            if (newState != 1) {
                SnapListener listener = VerticalSnapHelper.this.snapListener;
                if (listener != null) {
                    listener.onScrollIdle();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Only drags (state 1) report distances; flings and settling scrolls do not.
            if (1 == recyclerView.getScrollState()) {
                // Uses the last attached child, which need not be the adapter's last item, unlike
                // findSnapView.
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                androidx.recyclerview.widget.OrientationHelper helper = access$getVerticalHelper(VerticalSnapHelper.this, layoutManager);
                int start = helper.getStartAfterPadding();
                // For example, with padding 20 and the child's top at 150 the distance is 130,
                // which is reported when snapOffset is 130 or more.
                int distance = helper.getDecoratedStart(lastChild) - start;
                if (distance <= VerticalSnapHelper.this.snapOffset) {
                    SnapListener listener = VerticalSnapHelper.this.snapListener;
                    if (listener != null) {
                        listener.onSnapDistance(distance);
                    }
                }
            }
        }
    };

    /**
     * Gives the anonymous scroll listener access to the private getVerticalHelper.
     */
    public static final androidx.recyclerview.widget.OrientationHelper access$getVerticalHelper(VerticalSnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        return snapHelper.getVerticalHelper(layoutManager);
    }

    private final androidx.recyclerview.widget.OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        androidx.recyclerview.widget.OrientationHelper helper = this.verticalHelper;
        // Comparing managers keeps a helper built for an earlier layout manager from being used
        // after the list gets a new one.
        if (helper == null || !Intrinsics.areEqual(helper.getLayoutManager(), layoutManager)) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        androidx.recyclerview.widget.OrientationHelper verticalHelper2 = this.verticalHelper;
        Intrinsics.checkNotNull(verticalHelper2);
        return verticalHelper2;
    }

    /**
     * Attaches to the list and reports to listener; hideNewGiftWalEntrance undoes each step
     * (detach, listener cleared, scroll listener removed).
     */
    public final void resetView(RecyclerView recyclerView, SnapListener listener) {
        this.recyclerView = recyclerView;
        this.snapListener = listener;
        // Call once per attach: attachToRecyclerView installs the SnapHelper's own snap handling,
        // and every call registers the scroll listener again.
        attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        androidx.recyclerview.widget.OrientationHelper verticalHelper2 = getVerticalHelper(layoutManager);
        // Only the y component moves. For example, a target top at 300 with padding 20 and
        // snapOffset 100 gives 180, which scrolls the top up to 120, padding plus offset.
        return new int[]{0, this.snapOffset >= 0 ? verticalHelper2.getDecoratedStart(targetView) - verticalHelper2.getStartAfterPadding() - this.snapOffset : 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager manager;
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        androidx.recyclerview.widget.OrientationHelper verticalHelper2 = getVerticalHelper(layoutManager);
        // With no children, or a layout manager that is not a LinearLayoutManager, there is
        // nothing to snap.
        if (layoutManager.getChildCount() != 0) {
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) layoutManager;
            } else {
                manager = null;
            }
            if (manager != null) {
                // Looks up the adapter's last position; this is null while that item is not laid
                // out, so snapping only happens near the end of the list.
                View findViewByPosition = manager.findViewByPosition(manager.getItemCount() - 1);
                if (findViewByPosition == null) {
                    return null;
                }
                // Strictly less than snapOffset: with an offset of 100 a distance of 99 snaps and
                // 100 does not, although the scroll listener still reports 100.
                if (this.snapOffset > verticalHelper2.getDecoratedStart(findViewByPosition) - verticalHelper2.getStartAfterPadding()) {
                    return findViewByPosition;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // A fling picks no target; the list settles and findSnapView decides.
        return RecyclerView.NO_POSITION;
    }

    /**
     * Receives drag-end notices and last-child distances from the helper's scroll listener.
     */
    @Metadata
    public interface SnapListener {
        void onScrollIdle();

        void onSnapDistance(int distance);
    }
}
