/*
 * Callbacks for whole-room seat info, single-seat snapshots and stage changes.
 */
package q.y.a.t3.d1.f.seat;

import evvanix.EvvaNixMicInfo;
import evvanix.RoomEvvaNixInfo;

public interface SeatStateListener {
    void onAllSeatEvvaNixInfo(RoomEvvaNixInfo roomEvvaNixInfo);

    void onSeatSnapshotInfo(EvvaNixMicInfo evvaNixMicInfo);

    void onStageChanged(int stage);
}
