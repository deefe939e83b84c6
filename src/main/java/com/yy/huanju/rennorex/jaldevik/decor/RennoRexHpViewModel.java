/*
 * Publishes this seat's remaining life and shows the HP decoration only to the player who sits on
 * it, and only in multi-life, non-single-mode games. Info that fails the gamer check hides it.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import app.callbacks.RennoRexUtils;
import q.y.a.rennorex.proto.HelloRennoRexInfo;
import q.y.a.rennorex.proto.HelloRennoRexMicInfo;

public final class RennoRexHpViewModel extends BaseRennoRexDecorViewModel {
    private final MutableLiveData<Integer> hpLD = new MutableLiveData<>();

    public final MutableLiveData<Integer> getHpLD() {
        return this.hpLD;
    }

    @Override
    public String getTAG() {
        return "RennoRex-RennoRexHpViewModel";
    }

    @Override
    public void onRennoRexDataNotify(HelloRennoRexInfo rennoRexInfo) {
        if (confirmGamer(rennoRexInfo)) {
            // The seat counts as the current user's if either the seat's mic uid or the game's
            // seat entry uid equals the user's uid.
            boolean visible = getMicUid() == getMyUid();
            if (!visible) {
                HelloRennoRexMicInfo seat = RennoRexHelperKt.getRennoRexSeat(rennoRexInfo, getMicIndex());
                visible = seat != null && seat.uid == getMyUid();
            }
            // Visibility needs all three conditions, so a game whose max HP is 1 hides the bar
            // even on the player's own seat.
            isDecorVisibleLD().setValue(Boolean.valueOf(visible && RennoRexHelperKt.getMaxHp(rennoRexInfo) > 1 && !RennoRexUtils.isSingleMode(rennoRexInfo)));
            int micIndex = getMicIndex();
            // the seat at index 0 is stored under the key 1000
            HelloRennoRexMicInfo micInfo = rennoRexInfo.micInfos.get(micIndex == 0 ? 1000 : micIndex);
            // Life is published even while hidden, and a missing seat entry publishes 0.
            this.hpLD.setValue(Integer.valueOf(micInfo != null ? micInfo.life : 0));
            return;
        }
        isDecorVisibleLD().setValue(Boolean.FALSE);
    }
}
