/*
 * Request callback for a reward bind reply that routes the server's result to a RewardResult. Code
 * 200 goes to onRewardError with the reply's uid, code and information, and any other code goes to
 * onRewardCode. A timeout reports code 13. Remote failures while calling back are printed and
 * swallowed, and with no RewardResult the reply is ignored.
 */
package com.yy.sdk.module.reward;

import android.os.RemoteException;

import java.util.Objects;

import app.pcs.gift.RewardBindYyLightRes;
import app.reward.RewardResult;

import sg.bigo.svcapi.RequestCallback;

public class RewardManager$5 extends RequestCallback<RewardBindYyLightRes> {
    public final RewardManager rewardManager;
    public final RewardResult rewardResult;

    public RewardManager$5(RewardManager rewardManager2, RewardResult rewardResult2) {
        this.rewardManager = rewardManager2;
        this.rewardResult = rewardResult2;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        try {
            if (this.rewardResult != null) {
                this.rewardResult.onRewardCode(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(RewardBindYyLightRes res) {
        RewardManager rewardManager2 = this.rewardManager;
        RewardResult rewardResult2 = this.rewardResult;
        // Only checks that the manager is set; a null one throws NullPointerException before any
        // callback.
        Objects.requireNonNull(rewardManager2);
        if (rewardResult2 != null) {
            // 200 is the success code for this reply, not the manager's SUCCESS_CODE of 0.
            if (res.resCode == 200) {
                try {
                    rewardResult2.onRewardError(res.uid, res.resCode, res.information);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Failure passes only the code, without uid or text.
                    rewardResult2.onRewardCode(res.resCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
