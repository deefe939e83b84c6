/*
 * Maps status codes from a friend-request call to UI reactions, using actionType to choose between
 * some outcomes and updating the given RelationItemData on one of them.
 */
package app.friend.fans;

import app.apm.util.AppUtils2;
import app.soldezo.HMVerifyLauncher;
import app.userinfo.aidl.BaseResultHandler;

import kotlin.Metadata;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import follow.model.RelationItemData;

@Metadata
public final class FriendRequestResultHandler extends BaseResultHandler {
    public final int actionType;
    public final RelationItemData viewModel;

    public FriendRequestResultHandler(int actionType, RelationItemData viewModel) {
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

    @Override
    public void onUidStatusChanged(int i) {
        // On 200, action type 2 sets countLiveData to 2; every other action type shows toast t0
        // instead.
        if (i == 200) {
            if (this.actionType == 2) {
                this.viewModel.countLiveData.setValue(2);
            } else {
                HelloToast.showTextToast(AppUtils2.getString(R.string.t0), 0, 0L, 6);
            }
        } else if (i == 432) {
            // On 432, only action type 1 opens the verification flow; other action types do
            // nothing.
            if (this.actionType == 1) {
                HMVerifyLauncher.startVerify$default(6, 0, null, null, null, 30);
            }
        } else if (i == 420) {
            HelloToast.showResToast(R.string.ic, 0, 0L, 6);
        } else if (i == 421) {
            HelloToast.showResToast(R.string.ib, 0, 0L, 6);
        } else if (i == 422) {
            HelloToast.showResToast(R.string.ia, 0, 0L, 6);
        }
    }

    @Override
    public void onUidRemoved(int i) {
        // Shows toast sz whatever code is passed.
        HelloToast.showTextToast(AppUtils2.getString(R.string.sz), 0, 0L, 6);
    }
}
