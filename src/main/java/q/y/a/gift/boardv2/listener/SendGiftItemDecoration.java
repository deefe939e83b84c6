/*
 * Spaces the recipient list horizontally by adding a right gap to each child's offsets, wider
 * between items than after the last one.
 */
package q.y.a.gift.boardv2.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gift.board.SeatSelectAdapter;
import app.download2.DeviceUtils;

import com.yy.huanju.gift.boardv2.view.SendGiftUserListView;

import kotlin.jvm.internal.Intrinsics;

public final class SendGiftItemDecoration extends RecyclerView.ItemDecoration {
    public final SendGiftUserListView listView;

    public SendGiftItemDecoration(SendGiftUserListView sendGiftUserListView) {
        this.listView = sendGiftUserListView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report -1 here; it then gets the 12dp gap unless the adapter is
        // empty, where the last index is also -1 and it gets 5dp.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        SeatSelectAdapter seatSelectAdapter = this.listView.mListAdapter;
        if (seatSelectAdapter != null) {
            // The last item gets a smaller right gap than the others
            if (childAdapterPosition != seatSelectAdapter.getItemCount() - 1) {
                outRect.right += DeviceUtils.systemDpToPx(12);
            } else {
                outRect.right += DeviceUtils.systemDpToPx(5);
            }
        } else {
            // The decoration must run only after mListAdapter is set; otherwise it throws.
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
        }
    }
}
