/*
 * Result handler tied to one target uid. A result of 200 sets the countdown of the PincodeView to
 * 2 when that view is present, and sends a follow update notification for the target uid; any
 * other result is ignored. A removal callback shows a delayed toast.
 */
package app.contactinfo.logout;

import kotlin.Metadata;

import com.yy.huanju.contactinfo.display.logout.ContactLogoutPresenter;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.profile.contract.PincodeView;
import app.notification2.NotifyUtil;
import app.userinfo.aidl.BaseResultHandler;
import app.apm.util.AppUtils2;
import app.core.AppState;

@Metadata
public final class LogoutCallback extends BaseResultHandler {

    public final ContactLogoutPresenter presenter;

    public final int targetUid;

    public LogoutCallback(final ContactLogoutPresenter presenter, final int targetUid) {
        this.presenter = presenter;
        this.targetUid = targetUid;
    }

    @Override
    public void onUidStatusChanged(int result) {
        if (result == 200) {
            PincodeView pv = presenter.getPresenter(PincodeView.class);
            if (pv != null) {
                pv.setCountdown(2);
            }
            NotifyUtil.sendFollowUpdate(AppState.getContext(), targetUid, 2);
        }
    }

    @Override
    public void onUidRemoved(int e) {
        HelloToast.showTextToastDelayedDefault(
                AppUtils2.getString2(R.string.sz), 0, 0L, 6
        );
    }

}
