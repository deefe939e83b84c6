package app.contact.honor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import m.q.b.v_2;
import m.q.b.z_2;

/**
 * Snaps only the last item of a vertical list, so that its top rests snapOffset pixels below the
 * list start.
 */
@Metadata
public final class VerticalSnapHelper extends v_2 {
    public m.q.b.a0_2 verticalHelper;
    public RecyclerView recyclerView;
    public SnapListener snapListener;
    /**
     * A negative offset turns snapping off: no view is found and the distance is 0.
     */
    public int snapOffset = -1;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.f(recyclerView, "recyclerView");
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
            Intrinsics.f(recyclerView, "recyclerView");
            // Reports only while the user drags; fling and settle movement is ignored.
            if (1 == recyclerView.getScrollState()) {
                // The last attached child is used, which is the last item only when the list end
                // is on screen.
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                m.q.b.a0_2 helper = access$getVerticalHelper(VerticalSnapHelper.this, layoutManager);
                int start = helper.g();
                int distance = helper.b(lastChild) - start;
                // Example: offset 100, child top 60 below start gives distance 60, which is
                // reported.
                if (distance <= VerticalSnapHelper.this.snapOffset) {
                    SnapListener listener = VerticalSnapHelper.this.snapListener;
                    if (listener != null) {
                        listener.onSnapDistance(distance);
                    }
                }
            }
        }
    };

    public static final m.q.b.a0_2 access$getVerticalHelper(VerticalSnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        return snapHelper.getVerticalHelper(layoutManager);
    }

    private final m.q.b.a0_2 getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        m.q.b.a0_2 helper = this.verticalHelper;
        // The helper is rebuilt whenever the layout manager changes, so it never measures a stale
        // manager.
        if (helper == null || !Intrinsics.areEqual(helper.a, layoutManager)) {
            this.verticalHelper = new z_2(layoutManager);
        }
        m.q.b.a0_2 verticalHelper2 = this.verticalHelper;
        Intrinsics.checkNotNull(verticalHelper2);
        return verticalHelper2;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.f(layoutManager, "layoutManager");
        Intrinsics.f(targetView, "targetView");
        m.q.b.a0_2 verticalHelper2 = getVerticalHelper(layoutManager);
        // Scrolls by the gap beyond the offset: top at 150 with offset 100 scrolls 50; only the
        // vertical part moves.
        return new int[]{0, this.snapOffset >= 0 ? verticalHelper2.b(targetView) - verticalHelper2.g() - this.snapOffset : 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager manager;
        Intrinsics.f(layoutManager, "layoutManager");
        m.q.b.a0_2 verticalHelper2 = getVerticalHelper(layoutManager);
        // Empty lists and non-linear managers never snap.
        if (layoutManager.getChildCount() != 0) {
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) layoutManager;
            } else {
                manager = null;
            }
            if (manager != null) {
                // Null when the last item is not laid out, so nothing snaps until it is visible.
                View findViewByPosition = manager.findViewByPosition(manager.getItemCount() - 1);
                if (findViewByPosition == null) {
                    return null;
                }
                // Snaps only once the last item's top is nearer than the offset; at exactly the
                // offset it does not.
                if (this.snapOffset > verticalHelper2.b(findViewByPosition) - verticalHelper2.g()) {
                    return findViewByPosition;
                }
                return null;
            }
        }
        return null;
    }

    @Metadata
    public interface SnapListener {
        void onScrollIdle();

        void onSnapDistance(int distance);
    }
}
