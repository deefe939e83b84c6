/*
 * Reacts to the second wheel of VoteTimePickerDialog by storing its new index and, unless
 * scheduleCheck posts the delayed correction, redrawing that wheel.
 */
package app.chatroom.effect;

import com.yy.huanju.widget.wheel.WheelView;

import app.picker.WheelChangedListener;

public class MinuteChangeListener implements WheelChangedListener {

    public final VoteTimePickerDialog owner;

    public MinuteChangeListener(VoteTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(WheelView wheel, int oldVal, int newVal) {
        // Stored before scheduleCheck runs, because scheduleCheck reads this index.
        owner.minuteAdapter.currentIndex = newVal;

        if (!VoteTimePickerDialog.scheduleCheck(owner)) {
            owner.minuteWheel.invalidateWheel(true);
        }
    }

}
