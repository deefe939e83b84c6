/*
 * Click handler for one seat avatar in the seat picker. It toggles that seat in the
 * SeatSelectAdapter's selection, refreshes the affected rows, and only then runs the adapter's
 * onSelectChanged callback, so the callback sees the updated selection.
 */
package app.gift.board;

import android.view.View;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatClickListener implements View.OnClickListener {
        public final SeatSelectAdapter adapter;
        public final int position;

        public SeatClickListener(SeatSelectAdapter seatSelectAdapter, int position) {
            this.adapter = seatSelectAdapter;
            this.position = position;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SeatSelectAdapter seatSelectAdapter = this.adapter;
            int i = this.position;
            // In single-select mode a click replaces the previous selection
            if (!seatSelectAdapter.multiSelect) {
                seatSelectAdapter.selectedList.clear();
            }
            // The clear above runs first, so in single-select mode this test is false and the seat
            // gets selected. For example, clicking seat 2 while it is selected clears the list and
            // then selects seat 2 again, so a single-select click does not deselect. An
            // out-of-range position with a non-null list throws here.
            if (seatSelectAdapter.isSelected(i)) {
                List<SimpleJaldeVikInfo> list = seatSelectAdapter.seatList;
                if (list != null && i >= 0 && i < list.size()) {
                    seatSelectAdapter.selectedList.remove(list.get(i));
                }
            } else {
                seatSelectAdapter.select(i);
            }
            // In multi-select mode only one row changes. In single-select mode the previously
            // selected row changes too, and its position is not known here, so every row is
            // redrawn.
            if (seatSelectAdapter.multiSelect) {
                seatSelectAdapter.notifyItemChanged(i);
            } else {
                seatSelectAdapter.notifyDataSetChanged();
            }
            Function0<Unit> listener = seatSelectAdapter.onSelectChanged;
            if (listener != null) {
                listener.invoke();
            }
        }
    }
