/*
 * Handles a tap on a seat row: tells the spinner's select listener, reports the choice with the
 * target uid and room, then closes the popup.
 */
package app.gift.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.util.CommonUtils;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;

import java.util.HashMap;
import java.util.List;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final JaldeVikSpinner owner;

    public SpinnerItemClickListener(JaldeVikSpinner jaldeVikSpinner) {
        this.owner = jaldeVikSpinner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        JaldeVikSpinner spinner = this.owner;
        // An empty list means the tapped row is the empty-list row, so the tap does nothing.
        if (!AppUtils2.isEmpty(spinner.micSeats)) {
            // Set before dismiss() so that a dismiss listener reading it, such as
            // SpinnerDismissListener, sees that a seat was chosen.
            spinner.selected = true;
            List<SimpleJaldeVikInfo> seats = spinner.micSeats;
            SimpleJaldeVikInfo seat = seats.get(position);
            JaldeVikSpinner.OnSeatSelectedListener selectListener = spinner.selectListener;
            if (selectListener != null) {
                selectListener.onSeatSelected(seat);
            }
            HashMap map = CommonUtils.newHashMap(3, "list_action", "1");
            // Masking with 4294967295L keeps the low 32 bits as a non-negative number; a uid of -1
            // is reported as 4294967295.
            map.put("to_uid", String.valueOf(seat.getUid() & 4294967295L));
            map.put("roomid", String.valueOf(spinner.getRoomId()));
            StatisManager.InstanceHolder.instance.reportEvent("0103069", map);
            PopupWindow popupWindow = spinner.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }
}
