/*
 * On popup dismissal, passes the event on to the spinner's own dismiss listener, then logs a stats
 * event if no seat was picked.
 */
package app.gift.spinner;

import android.widget.PopupWindow;

import app.livestats.StatisManager;
import app.util.CommonUtils;

import java.util.HashMap;

public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final JaldeVikSpinner owner;

    public SpinnerDismissListener(JaldeVikSpinner jaldeVikSpinner) {
        this.owner = jaldeVikSpinner;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        JaldeVikSpinner spinner = this.owner;
        PopupWindow.OnDismissListener dismissListener = spinner.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        // report a dismissal without any seat chosen
        if (!spinner.selected) {
            // The report carries list_action 0 and the room id from getRoomId, which is 0 when no
            // current room is found.
            HashMap map = CommonUtils.newHashMap(2, "list_action", "0");
            map.put("roomid", String.valueOf(spinner.getRoomId()));
            StatisManager.InstanceHolder.instance.reportEvent("0103069", map);
        }
    }
}
