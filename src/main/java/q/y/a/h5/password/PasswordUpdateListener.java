/*
 * Receives the server result of a password update started by PasswordUpdateCallback and passes it
 * on to the target. On success it shows a toast, hides the keyboard, closes the activity and
 * reports a settings stat. On failure it hands the code and message to onUpdateFailed.
 */
package q.y.a.h5.password;

import android.os.IBinder;
import android.os.RemoteException;

import app.notification2.LoginCallback;
import app.util.CommonUtils;

import com.draravik.settings.UpdatePasswordActivity;
import com.yy.huanju.settings.utils.SettingStatReport;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Objects;

public class PasswordUpdateListener implements LoginCallback {
    public final PasswordUpdateTarget callback;

    public PasswordUpdateListener(PasswordUpdateTarget passwordUpdateTarget) {
        this.callback = passwordUpdateTarget;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override // app.notification2.LoginCallback
    public void onCompleted() throws RemoteException {
        PasswordUpdateTarget passwordUpdateTarget = this.callback;
        if (passwordUpdateTarget != null) {
            UpdatePasswordActivity.PasswordResultCallback dVar = (UpdatePasswordActivity.PasswordResultCallback) passwordUpdateTarget;
            Objects.requireNonNull(dVar);
            HelloToast.show(R.string.bpo, 0, 200L);
            dVar.activity.hideKeyboard();
            dVar.activity.finish();
            HashMap hashMap = new HashMap();
            // page_from is added only when the activity has one, so the reported map may be empty.
            if (dVar.activity.mPageFrom != null) {
                hashMap.put("page_from", dVar.activity.mPageFrom);
            }
            // The fourth stat value is 1 when the activity is not in update-password mode and 0
            // when it is.
            SettingStatReport.SETTING_ACTION_13.new StatParams(null, null, null, Integer.valueOf(!dVar.activity.isUpdatePassword() ? 1 : 0), null, hashMap, null, null, null, null, null, 1984).report();
        }
    }

    @Override // app.notification2.LoginCallback
    public void onResult(int code, String message) throws RemoteException {
        // This line is logged even when the target is null; only the forwarding is skipped.
        CommonUtils.logInfoStr("updatePassword onOpFailed code : ", code, "UserPwdHelper");
        PasswordUpdateTarget passwordUpdateTarget = this.callback;
        if (passwordUpdateTarget != null) {
            ((UpdatePasswordActivity.PasswordResultCallback) passwordUpdateTarget).onUpdateFailed(code, message);
        }
    }
}
