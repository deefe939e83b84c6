package q.y.a.playlist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.playlist.SingersOnJaldevikView;

import app.core.DensityUtils;

@Metadata
public final class SingersItemDecoration extends RecyclerView.ItemDecoration {

    public final SingersOnJaldevikView view;

    public SingersItemDecoration(SingersOnJaldevikView singersOnJaldevikView) {
        this.view = singersOnJaldevikView;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A child being removed can report NO_POSITION (-1); it then takes the 12dp gap, unless
        // the adapter is empty.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // The list's adapter is the jaldevik view's mListAdapter (it sets it on this list).
        RecyclerView.Adapter<?> seatSelectAdapter = recyclerView.getAdapter();
        // The adapter must be assigned on the jaldevik view before layout, otherwise this throws
        // instead of measuring.
        if (seatSelectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
        } else if (childAdapterPosition != seatSelectAdapter.getItemCount() - 1) {
            rect.right += DensityUtils.dpToPx(12);
        } else {
            rect.right += DensityUtils.dpToPx(5);
        }
    }
}
