/*
 * Copies one seat's wear value from an older ThemeStatus into a newer one. It writes 0 when the
 * older status or its array is missing, and does nothing when newStatus is null.
 */
package app.theme;

import kotlin.Metadata;

import com.yy.sdk.module.theme.ThemeStatus;

@Metadata
public final class SeatWearHolder {

    public ThemeStatus newStatus;
    public ThemeStatus old;

    /** Copies the old wear state of the seat into the new status, 0 when there is none. */
    public final int copySeatWear(int seat) {
        ThemeStatus newStatus = this.newStatus;
        int value = 0;
        if (newStatus != null) {
            int[] seatWearStatus = newStatus.seatWearStatus;
            ThemeStatus old = this.old;
            if (old != null) {
                int[] oldSeatWearStatus = old.seatWearStatus;
                if (oldSeatWearStatus != null) {
                    // seat must be a valid index in both arrays, or the array access throws.
                    value = oldSeatWearStatus[seat];
                }
            }
            seatWearStatus[seat] = value;
            return seatWearStatus[seat];
        }
        return 0;
    }
}
