/*
 * Drives the score badge on one seat: its visibility, its text and its background drawable. In the
 * prepare stage it shows prepared or unprepared, in the loading stage it hides, and in every other
 * stage it shows the seat's score. Seat updates set visibility directly for empty and locked
 * seats, and re-run the game-data path for occupied ones using the base class's latest info.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

import app.callbacks.RennoRexUtils;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;
import app.rennorex.model.RennoRexState;
import q.y.a.rennorex.proto.HelloRennoRexInfo;
import q.y.a.rennorex.proto.HelloRennoRexMicInfo;

public final class RennoRexScoreViewModel extends BaseRennoRexDecorViewModel implements JaldeVikUpdateView {
    private final MutableLiveData<String> scoreTextLD = new MutableLiveData<>();
    private final MutableLiveData<Integer> scoreBgResIdLD = new MutableLiveData<>();

    public final MutableLiveData<Integer> getScoreBgResIdLD() {
        return this.scoreBgResIdLD;
    }

    public final MutableLiveData<String> getScoreTextLD() {
        return this.scoreTextLD;
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    @Override
    public String getTAG() {
        return "RennoRex-RennoRexScoreViewModel";
    }

    /**
     * Checks run in a fixed order. An empty snapshot with a non-zero game seat uid shows the
     * badge, then a locked seat hides it, then an empty seat hides it. An occupied seat recomputes
     * everything from the latest game info.
     */
    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        HelloRennoRexMicInfo seat = RennoRexHelperKt.getRennoRexSeat(getLatestRennoRexInfo(), jaldeVikData.getNo());
        if (!jaldeVikData.isOccupied() && seat != null && seat.uid != 0) {
            isDecorVisibleLD().setValue(Boolean.TRUE);
        } else if (jaldeVikData.isLocked()) {
            isDecorVisibleLD().setValue(Boolean.FALSE);
        } else if (!jaldeVikData.isOccupied()) {
            isDecorVisibleLD().setValue(Boolean.FALSE);
        } else if (jaldeVikData.isOccupied()) {
            onRennoRexDataNotify(getLatestRennoRexInfo());
        }
    }

    @Override
    public void onRennoRexDataNotify(HelloRennoRexInfo rennoRexInfo) {
        Integer num;
        RennoRexState rennoRexStage = RennoRexUtils.getRennoRexStage(rennoRexInfo);
        // In the prepare stage visibility follows snapshot occupancy, and a missing snapshot hides
        // the badge.
        if (Intrinsics.areEqual(rennoRexStage, RennoRexState.PrepareState.INSTANCE)) {
            MutableLiveData<Boolean> isDecorVisibleLD = isDecorVisibleLD();
            JaldeVikData currentJaldeVikData = getCurrentJaldeVikData();
            boolean isOccupied = false;
            if (currentJaldeVikData != null && currentJaldeVikData.isOccupied()) {
                isOccupied = true;
            }
            isDecorVisibleLD.setValue(Boolean.valueOf(isOccupied));
            int micUid = getMicUid();
            // The seat shows as prepared if its uid is in the prepared-users list or equals the
            // uid returned by RennoRexUtils.getUid(). Otherwise it shows unprepared text and
            // background.
            if (rennoRexInfo.preparedUsers.contains(Integer.valueOf(micUid)) || getMicUid() == RennoRexUtils.getUid()) {
                this.scoreTextLD.setValue(AppUtils2.getString2(R.string.rob_sing_prepared));
                this.scoreBgResIdLD.setValue(Integer.valueOf(R.drawable.rob_sing_score_bg_prepared));
            } else {
                this.scoreTextLD.setValue(AppUtils2.getString2(R.string.rob_sing_unprepared));
                this.scoreBgResIdLD.setValue(Integer.valueOf(R.drawable.rob_sing_score_bg_unprepared));
            }
        } else if (Intrinsics.areEqual(rennoRexStage, RennoRexState.LoadingState.INSTANCE)) {
            isDecorVisibleLD().setValue(Boolean.FALSE);
        } else {
            // Any stage other than prepare and loading shows the badge. A missing seat entry gives
            // the text "0", and a score of 85 gives "85".
            isDecorVisibleLD().setValue(Boolean.TRUE);
            MutableLiveData<String> publishLiveData = this.scoreTextLD;
            int micIndex = getMicIndex();
            // the seat at index 0 is stored under the key 1000
            HelloRennoRexMicInfo seat = rennoRexInfo.micInfos.get(micIndex == 0 ? 1000 : micIndex);
            if (seat == null) {
                num = null;
            } else {
                num = Integer.valueOf(seat.score);
            }
            if (num == null) {
                num = 0;
            }
            publishLiveData.setValue(String.valueOf(num.intValue()));
            // The background switches between the active and normal score drawables according to
            // isRennoRexActive.
            this.scoreBgResIdLD.setValue(Integer.valueOf(RennoRexHelperKt.isRennoRexActive() ? R.drawable.rob_sing_score_bg_active : R.drawable.rob_sing_score_bg));
        }
    }
}
