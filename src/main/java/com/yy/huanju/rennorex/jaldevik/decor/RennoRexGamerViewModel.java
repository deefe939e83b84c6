/*
 * Raises an elimination action for one seat when the game is in the show-score stage and the
 * reported sing result names this seat with an elimination result. Any other stage or result
 * publishes nothing. Info that fails the gamer check hides the decoration.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.PublishLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.common.json.JsonUtils;
import app.callbacks.RennoRexUtils;
import app.rennorex.model.RennoRexState;
import q.y.a.rennorex.proto.HelloRennoRexInfo;

public final class RennoRexGamerViewModel extends BaseRennoRexDecorViewModel {
    private final PublishLiveData<Unit> eliminateActionLD = new PublishLiveData<>();

    public final PublishLiveData<Unit> getEliminateActionLD() {
        return this.eliminateActionLD;
    }

    @Override
    public String getTAG() {
        return "RennoRex-RennoRexGamerViewModel";
    }

    @Override
    public void onRennoRexDataNotify(HelloRennoRexInfo rennoRexInfo) {
        if (confirmGamer(rennoRexInfo)) {
            boolean eliminated = false;
            if (Intrinsics.areEqual(RennoRexUtils.getRennoRexStage(rennoRexInfo), RennoRexState.ShowScoreState.INSTANCE)) {
                int micIndex = getMicIndex();
                // The reserved map carries the sing result as a JSON string, and a missing or
                // empty value means no action.
                String singResult = rennoRexInfo.reserved.get("sing_result");
                if (singResult != null && singResult.length() != 0) {
                    int result;
                    try {
                        JSONObject object = JsonUtils.toJsonObject(singResult);
                        // The sing_mic value is normalized before it is compared with this seat's
                        // index. A mismatch, a missing key (optInt then gives 0) or unparsable
                        // JSON all leave result at 0. For example, JSON whose normalized sing_mic
                        // equals this seat and whose result is 2 publishes the action.
                        if (RennoRexUtils.normalizeMicIndex(object.optInt("sing_mic")) == micIndex) {
                            result = object.optInt("result", 0);
                        } else {
                            result = 0;
                        }
                    } catch (JSONException e) {
                        result = 0;
                    }
                    // a result of 2 marks the singer on this seat as eliminated
                    eliminated = result == 2;
                }
                if (eliminated) {
                    // This publishes once per qualifying notification, so repeated notifications
                    // in the show-score stage with the same result publish again.
                    this.eliminateActionLD.publish(Unit.INSTANCE);
                }
            }
        } else {
            isDecorVisibleLD().setValue(Boolean.FALSE);
        }
    }
}
