/*
 * Value record for one slide entry: a sequence index, the slide position, the room to enter and a
 * mutable status. Equality and hashing cover all four fields.
 */
package app.calvavia;

import app.room.session.EnterRoomInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.content.Status;

@Metadata
public final class CalvaViaInfo {

    /**
     * Each entry gets the next number from the slide counter in CalvaViaState, and leaveRoom
     * matches on position.
     */
    public final int index;
    public final int position;

    public final EnterRoomInfo enterRoomInfo;

    /**
     * Status changes in place, so an entry's hashCode changes whenever its status is set.
     */
    public Status status;

    public void setStatus(Status status) {
        this.status = status;
    }

    public CalvaViaInfo(int index, int position, EnterRoomInfo enterRoomInfo, Status status) {
        this.index = index;
        this.position = position;
        this.enterRoomInfo = enterRoomInfo;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalvaViaInfo)) return false;
        CalvaViaInfo calvaViaInfo = (CalvaViaInfo) other;
        if (index != calvaViaInfo.index) return false;
        if (position != calvaViaInfo.position) return false;
        if (!Intrinsics.areEqual(enterRoomInfo, calvaViaInfo.enterRoomInfo)) return false;
        return status == calvaViaInfo.status;
    }

    @Override
    public int hashCode() {
        // enterRoomInfo and status are dereferenced here. Example: index 1 and position 2 give
        // (1*31+2)*31 = 1023, so the result is (h + 1023)*31 + s, where h and s are the room and
        // status hashes.
        return ((enterRoomInfo.hashCode() + ((this.index * 31) + this.position) * 31) * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        return "CalvaViaInfo(" +
                "index=" +
                this.index +
                ", " +
                "position=" +
                this.position +
                ", " +
                "enterRoomInfo=" +
                this.enterRoomInfo +
                ", " +
                "status=" +
                this.status +
                ')';
    }
}
