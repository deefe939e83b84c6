/*
 * Handles a check change on one seat row of a JaldeVikAdapter. Checking records the seat's uid in
 * the adapter's checkedStates, keyed by position, and forwards the event to the adapter's
 * listener; unchecking removes that entry and also forwards the event. The adapter's checkedStates
 * is the shared state that all such listeners change.
 */
package app.chatroom.gift;

import android.widget.CompoundButton;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final JaldeVikAdapter selectionOwner;
    public final int position;

    public SelectionCheckListener(JaldeVikAdapter jaldeVikAdapter, int i) {
        this.selectionOwner = jaldeVikAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        JaldeVikAdapter jaldeVikAdapter = this.selectionOwner;
        int position = this.position;
        if (isChecked) {
            // At most two seats can be selected at once.
            if (jaldeVikAdapter.checkedStates.size() < 2) {
                if (jaldeVikAdapter.onCheckedChangeListener != null) {
                    Integer uid = jaldeVikAdapter.seatUids.get(position);
                    // The uid is set as the button's tag before the null check, so the forwarded
                    // listener can read it from the view.
                    compoundButton.setTag(uid);
                    if (uid != null) {
                        jaldeVikAdapter.checkedStates.put(position, jaldeVikAdapter.seatUids.get(position));
                        jaldeVikAdapter.onCheckedChangeListener.onCheckedChanged(compoundButton, true);
                    }
                }
            } else {
                // Undoes the tick so a third seat cannot stay checked; setChecked re-enters
                // onCheckedChanged with isChecked false.
                compoundButton.setChecked(false);
            }
        } else if (jaldeVikAdapter.onCheckedChangeListener != null) {
            Integer uid = jaldeVikAdapter.seatUids.get(position);
            compoundButton.setTag(uid);
            if (uid != null) {
                jaldeVikAdapter.checkedStates.remove(Integer.valueOf(position));
                jaldeVikAdapter.onCheckedChangeListener.onCheckedChanged(compoundButton, false);
            }
        }
    }
}
