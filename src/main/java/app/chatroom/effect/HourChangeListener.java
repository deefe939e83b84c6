/*
 * Reacts to the first wheel of VoteTimePickerDialog. It stores the new index, then either
 * schedules the zero-value correction or redraws the wheel; at index 30 it also pins the second
 * wheel to 0 and disables it.
 */
package app.chatroom.effect;

import com.yy.huanju.widget.wheel.WheelView;

import app.picker.WheelChangedListener;

public class HourChangeListener implements WheelChangedListener {

    public final VoteTimePickerDialog owner;

    public HourChangeListener(VoteTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(WheelView wheel, int oldVal, int newVal) {
        owner.hourAdapter.currentIndex = newVal;

        if (!VoteTimePickerDialog.scheduleCheck(owner)) {
            // The wheel is redrawn only when scheduleCheck posted no correction.
            owner.hourWheel.invalidateWheel(true);
        }

        if (newVal == 30) {
            owner.selectMinuteItem(0);
            owner.minuteWheel.setEnabled(false);
        } else {
            owner.minuteWheel.setEnabled(true);
        }
    }

}
