package app.mainpage.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;
import app.core.DensityUtils;

/**
 * Gives the first item 13dp left padding, the last item 13dp right padding, and all others 10dp
 * right padding.
 */
@Metadata
public final class RoomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = DensityUtils.dpToPx(13.0f);
        }
        // "Last" is judged by the adapter's item count, not the attached child count.
        if (position != state.getItemCount() - 1) {
            outRect.right = DensityUtils.dpToPx(10.0f);
        } else {
            outRect.right = DensityUtils.dpToPx(13.0f);
        }
    }
}
