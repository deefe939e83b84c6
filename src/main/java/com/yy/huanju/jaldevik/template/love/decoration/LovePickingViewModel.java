/*
 * Works out, for one seat, whether its selection badge is shown, whether it counts as selected,
 * and whether the current user may pick it. The room-wide info update recomputes these from the
 * seat's info entry and from the current user's own entry. The SelectionListener calls separately
 * set the picking state or hide the pick button, and a later info update can show it again. The
 * first two values are published only in stage 2; other stages hide the badge and the button.
 */
package com.yy.huanju.jaldevik.template.love.decoration;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import java.util.Map;

import app.lifecycle.viewmodel.SafeLiveData;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import kotlin.Pair;

import app.config.uidcache.ConfigUidCache;
import evvanix.EvvaNixMicInfo;
import evvanix.RoomEvvaNixInfo;
import q.y.a.t3.d1.f.seat.SeatStateListener;
import q.y.a.t3.d1.f.seat.SelectionListener;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;

public final class LovePickingViewModel extends BaseDecorateViewModel implements SeatStateListener, SelectionListener {
    private final SafeLiveData<Boolean> showSelectStatusLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> selectedStatusLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> pickingStatusLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> pickingVisibleLD = new SafeLiveData<>();
    /**
     * The uid is read once at construction and compared against every info entry.
     */
    private final int myUid = ConfigUidCache.getInstance().getUid();

    public final SafeLiveData<Boolean> getShowSelectStatusLD() {
        return this.showSelectStatusLD;
    }

    public final SafeLiveData<Boolean> getSelectedStatusLD() {
        return this.selectedStatusLD;
    }

    public final SafeLiveData<Boolean> getPickingStatusLD() {
        return this.pickingStatusLD;
    }

    public final SafeLiveData<Boolean> getPickingVisibleLD() {
        return this.pickingVisibleLD;
    }

    @Override
    public void onStageChanged(int stage) {
    }

    @Override
    public void onSeatSnapshotInfo(EvvaNixMicInfo evvaNixMicInfo) {
    }

    @Override
    public void onAllSeatEvvaNixInfo(RoomEvvaNixInfo roomEvvaNixInfo) {
        boolean isMySeatSelected;
        boolean z3 = false;
        // For any stage other than 2, the badge and the pick button are hidden and
        // selectedStatusLD keeps its last value.
        if (roomEvvaNixInfo.stage != 2) {
            this.pickingVisibleLD.setValue(Boolean.FALSE);
            this.showSelectStatusLD.setValue(Boolean.FALSE);
            return;
        }
        JaldeVikData currentJaldeVikData = getCurrentJaldeVikData();
        // Without a current seat nothing is published, so every value keeps what it had.
        if (currentJaldeVikData == null) {
            return;
        }
        // The info entry is looked up by seat number and may be null when the info has no entry
        // for this seat.
        EvvaNixMicInfo evvaNixMicInfo = roomEvvaNixInfo.micInfos.get(currentJaldeVikData.getNo());
        boolean hasPerson = hasPerson(currentJaldeVikData, roomEvvaNixInfo);
        Pair<Boolean, Boolean> checkMyOwnStatus = checkMyOwnStatus(roomEvvaNixInfo);
        boolean isParticipant = checkMyOwnStatus.getFirst().booleanValue();
        boolean hasStatusZero = checkMyOwnStatus.getSecond().booleanValue();
        if (hasPerson) {
            // The badge is hidden only for a participant whose own entry has status 0. A
            // non-participant, or a participant with any other status, sees it.
            this.showSelectStatusLD.setValue(Boolean.valueOf(!isParticipant || !hasStatusZero));
            if (isParticipant) {
                SafeLiveData<Boolean> safeLiveData = this.selectedStatusLD;
                // The seat counts as selected for a participant only when the entry exists,
                // belongs to the current user and has status 1. A null entry short-circuits to
                // false before status is read.
                if (!(evvaNixMicInfo != null && this.myUid == evvaNixMicInfo.uid) || evvaNixMicInfo.status != 1) {
                    isMySeatSelected = false;
                } else {
                    isMySeatSelected = true;
                }
                safeLiveData.setValue(Boolean.valueOf(isMySeatSelected));
            } else {
                // only the room owner sees the selection state of other seats
                RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
                boolean isOwner = false;
                if (currentRoom != null) {
                    isOwner = ((RoomEntity) currentRoom).isSelfOwner();
                }
                if (isOwner) {
                    SafeLiveData<Boolean> safeLiveData2 = this.selectedStatusLD;
                    // The owner sees the seat as selected when its entry exists with a nonzero uid
                    // and status 1.
                    if (!(evvaNixMicInfo == null || evvaNixMicInfo.uid == 0) && evvaNixMicInfo.status == 1) {
                        z3 = true;
                    }
                    safeLiveData2.setValue(Boolean.valueOf(z3));
                } else {
                    this.selectedStatusLD.setValue(Boolean.FALSE);
                }
            }
        } else {
            this.showSelectStatusLD.setValue(Boolean.FALSE);
        }
        if (isParticipant) {
            SafeLiveData<Boolean> safeLiveData3 = this.pickingVisibleLD;
            // The pick button needs all of these: someone on the seat, the current user's own
            // entry at status 0, an entry for this seat, and that entry not being the user's own.
            // This line also resets z3, which an owner branch cannot have set here because
            // participants never reach it.
            if (!hasPerson || !hasStatusZero || evvaNixMicInfo == null || evvaNixMicInfo.uid == this.myUid) {
                z3 = false;
            } else {
                z3 = true;
            }
            safeLiveData3.setValue(Boolean.valueOf(z3));
            return;
        }
        this.pickingVisibleLD.setValue(Boolean.FALSE);
    }

    @Override
    public void select() {
        this.pickingStatusLD.setValue(Boolean.TRUE);
    }

    @Override
    public void unSelect() {
        this.pickingStatusLD.setValue(Boolean.FALSE);
    }

    @Override
    public void hideSelectButton() {
        this.pickingVisibleLD.setValue(Boolean.FALSE);
    }

    /**
     * A seat counts as having a person if the seat data says it is occupied, or if the info still
     * lists a nonzero uid for its number.
     */
    private final boolean hasPerson(JaldeVikData jaldeVikData, RoomEvvaNixInfo roomEvvaNixInfo) {
        if (jaldeVikData.isOccupied()) {
            return true;
        }
        EvvaNixMicInfo evvaNixMicInfo = roomEvvaNixInfo.micInfos.get(jaldeVikData.getNo());
        if (evvaNixMicInfo == null || evvaNixMicInfo.uid == 0) {
            return false;
        }
        return true;
    }

    // first: I hold a seat or appear in the blind date info; second: my entry there has status 0
    private final Pair<Boolean, Boolean> checkMyOwnStatus(RoomEvvaNixInfo roomEvvaNixInfo) {
        // If more than one entry carries the user's uid, the one iterated last decides the status.
        // If none does, the second value stays false.
        boolean inEvvaNixInfo = false;
        boolean hasStatusZero = false;
        for (Map.Entry<Integer, EvvaNixMicInfo> entry : roomEvvaNixInfo.micInfos.entrySet()) {
            if (entry.getValue().uid == this.myUid) {
                hasStatusZero = entry.getValue().status == 0;
                inEvvaNixInfo = true;
            }
        }
        JaldeVikManager jaldeVikManager = JaldeVikManager.getInstance();
        // Holding a seat through the manager makes the user a participant even without an info
        // entry.
        if (!jaldeVikManager.hasMySeat() && !inEvvaNixInfo) {
            return new Pair<>(Boolean.FALSE, Boolean.valueOf(hasStatusZero));
        }
        return new Pair<>(Boolean.TRUE, Boolean.valueOf(hasStatusZero));
    }
}
