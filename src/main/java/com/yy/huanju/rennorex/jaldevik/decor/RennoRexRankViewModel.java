/*
 * Shows a rank border around a seat for the top three places and publishes the border drawable's
 * resource id for the view. Info that fails the gamer check hides the border but leaves the last
 * published id unchanged.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel;

import dora.voice.changer.R;

import app.callbacks.RennoRexUtils;
import app.rennorex.model.RennoRexState;
import q.y.a.rennorex.proto.HelloRennoRexInfo;
import q.y.a.rennorex.proto.HelloRennoRexMicInfo;

public final class RennoRexRankViewModel extends BaseRennoRexDecorViewModel {
    private final MutableLiveData<Integer> rankBorderResIdLD = new MutableLiveData<>();

    public final MutableLiveData<Integer> getRankBorderResIdLD() {
        return this.rankBorderResIdLD;
    }

    @Override
    public void onRennoRexDataNotify(HelloRennoRexInfo rennoRexInfo) {
        MutableLiveData<Integer> publishLiveData;
        Integer num;
        if (confirmGamer(rennoRexInfo)) {
            int micIndex = getMicIndex();
            // the seat at index 0 is stored under the key 1000
            HelloRennoRexMicInfo micInfo = rennoRexInfo.micInfos.get(micIndex == 0 ? 1000 : micIndex);
            // A missing seat entry counts as rank 0, which hides the border and clears the
            // drawable below.
            int rank = micInfo != null ? micInfo.rank : 0;
            // Visible only after the loading stage in the state ordering, for ranks 1 to 3, and
            // outside single mode.
            isDecorVisibleLD().setValue(Boolean.valueOf(RennoRexUtils.getRennoRexStage(rennoRexInfo).compareTo(RennoRexState.LoadingState.INSTANCE) > 0 && 1 <= rank && 3 >= rank && !RennoRexUtils.isSingleMode(rennoRexInfo)));
            // Ranks 1, 2 and 3 each map to their own border drawable. Any other rank, including 0,
            // publishes 0 as the resource id and returns early.
            if (rank == 1) {
                publishLiveData = this.rankBorderResIdLD;
                num = Integer.valueOf(R.drawable.rob_sing_rank_border_1);
            } else if (rank == 2) {
                publishLiveData = this.rankBorderResIdLD;
                num = Integer.valueOf(R.drawable.rob_sing_rank_border_2);
            } else if (rank != 3) {
                this.rankBorderResIdLD.setValue(0);
                return;
            } else {
                publishLiveData = this.rankBorderResIdLD;
                num = Integer.valueOf(R.drawable.rob_sing_rank_border_3);
            }
            publishLiveData.setValue(num);
        } else {
            isDecorVisibleLD().setValue(Boolean.FALSE);
        }
    }
}
