/*
 * Publishes whether the owner's heart counter is shown and the score stored for one uid. Both
 * values come from each room-wide info update, and the stage and seat-snapshot callbacks do
 * nothing.
 */
package com.yy.huanju.jaldevik.template.love.decoration;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import app.callbacks.RennoRexUtils;
import evvanix.EvvaNixMicInfo;
import evvanix.RoomEvvaNixInfo;
import q.y.a.t3.d1.f.seat.SeatStateListener;

public final class LoveOwnerHeartNumViewModel extends BaseDecorateViewModel implements SeatStateListener {
    private final SafeLiveData<Boolean> ownerHearNumVisibleLD = new SafeLiveData<>();
    private final SafeLiveData<Integer> heartBeatValueLD = new SafeLiveData<>();
    /**
     * The uid is captured once when the view model is built, so a later change of that uid is not
     * picked up here.
     */
    private final int ownerUid = RennoRexUtils.getUid();

    public final SafeLiveData<Boolean> getOwnerHearNumVisibleLD() {
        return this.ownerHearNumVisibleLD;
    }

    public final SafeLiveData<Integer> getHeartBeatValueLD() {
        return this.heartBeatValueLD;
    }

    @Override
    public void onStageChanged(int stage) {
    }

    @Override
    public void onSeatSnapshotInfo(EvvaNixMicInfo evvaNixMicInfo) {
    }

    @Override
    public void onAllSeatEvvaNixInfo(RoomEvvaNixInfo roomEvvaNixInfo) {
        // Visibility follows the room info's owner switch on every update, whether or not a score
        // exists.
        this.ownerHearNumVisibleLD.setValue(Boolean.valueOf(roomEvvaNixInfo.isOwnerDiamondSwitch()));
        SafeLiveData<Integer> safeLiveData = this.heartBeatValueLD;
        // A uid absent from uid2Score gives null and is published as 0. For example, map {7→12}
        // looked up with uid 9 gives 0.
        Integer num = roomEvvaNixInfo.uid2Score.get(this.ownerUid);
        if (num == null) {
            num = 0;
        }
        safeLiveData.setValue(num);
    }
}
