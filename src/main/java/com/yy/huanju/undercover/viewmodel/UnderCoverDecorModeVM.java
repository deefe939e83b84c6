/*
 * Publishes the current undercover game mode for decoration views. Each all-seats update is turned
 * into a mode by AppUtils.getMode, and observers read it through getModeLD.
 */
package com.yy.huanju.undercover.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.misc.AppUtils;
import app.undercover.listener.SeatInfoListener;
import app.undercover.model.UndercoverInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

@Metadata
public final class UnderCoverDecorModeVM extends BaseDecorateViewModel implements SeatInfoListener {
    private final MutableLiveData<Integer> modeLD = new MutableLiveData<>();

    public final MutableLiveData<Integer> getModeLD() {
        return this.modeLD;
    }

    @Override
    public void onAllSeatUndercoverInfo(UndercoverInfo undercoverInfo) {
        Intrinsics.checkNotNullParameter(undercoverInfo, "allInfo");
        // LiveData.setValue must run on the main thread, so this callback has to arrive there.
        // Each update replaces the previous mode.
        this.modeLD.setValue(AppUtils.getMode(undercoverInfo));
    }
}
