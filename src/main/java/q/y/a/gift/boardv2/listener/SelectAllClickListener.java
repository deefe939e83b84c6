/*
 * Handles the select-all control of the gift recipient list. Each click flips the seat adapter
 * between every seat selected and none selected, rebuilding the selection from scratch. It then
 * redraws the list, refreshes the send button, calls the view's optional selection listener and
 * records one of two statistics events, for selecting all or cancelling it, tagged with the
 * current room id.
 */
package q.y.a.gift.boardv2.listener;

import android.view.View;

import app.gift.board.SeatSelectAdapter;
import app.room.session.RoomSessionManager;

import com.yy.huanju.gift.boardv2.view.SendGiftUserListView;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.noble.util.GiftBoardStatReport;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class SelectAllClickListener implements View.OnClickListener {
    public final SendGiftUserListView listView;

    public SelectAllClickListener(SendGiftUserListView sendGiftUserListView) {
        this.listView = sendGiftUserListView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendGiftUserListView listView = this.listView;
        SeatSelectAdapter adapter = listView.mListAdapter;
        // mListAdapter must be set before any click; a null adapter raises Kotlin's
        // uninitialized-property exception.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
        }
        // Toggles between selecting every seat and selecting none
        boolean selectAll = !adapter.isAllSelected();
        // Clearing first means select-all starts from an empty set and the deselect branch simply
        // leaves it empty.
        adapter.selectedList.clear();
        if (selectAll) {
            List<SimpleJaldeVikInfo> seats = adapter.seatList;
            if (seats != null) {
                // Indices run from 0 to size minus 1; an empty list gives first 0 and last -1, so
                // the loop is skipped.
                IntRange indices = CollectionsKt.getIndices(seats);
                int position = indices.getFirst();
                int last = indices.getLast();
                if (position <= last) {
                    // Inclusive walk: with 3 seats, positions 0, 1 and 2 are selected and the loop
                    // breaks after 2.
                    while (true) {
                        adapter.select(position);
                        if (position == last) {
                            break;
                        }
                        position++;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        SeatSelectAdapter updatedAdapter = listView.mListAdapter;
        if (updatedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
        }
        // The send button state is taken from the adapter after the selection has been rebuilt.
        listView.updateSendButton(updatedAdapter.isAllSelected());
        Function0<Unit> onSelectChanged = listView.getOnUserSelectedListener();
        if (onSelectChanged != null) {
            onSelectChanged.invoke();
        }
        SeatSelectAdapter currentAdapter = listView.mListAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
        }
        // The state is read again after the listener has run, so the event reported matches the
        // adapter state at that moment.
        if (currentAdapter.isAllSelected()) {
            GiftBoardStatReport.GIFT_BOARD_SEND_GIFT_TO_ALL_USER_CLICK.new Report(
                    RoomSessionManager.getInstance().getRoomId(), null, null, null, null, null, null, 126).report();
        } else {
            GiftBoardStatReport.GIFT_BOARD_CANCEL_SEND_GIFT_TO_ALL_USER_CLICK.new Report(
                    RoomSessionManager.getInstance().getRoomId(), null, null, null, null, null, null, 126).report();
        }
    }
}
