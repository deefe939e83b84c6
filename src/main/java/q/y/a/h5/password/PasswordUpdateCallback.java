/*
 * Handles the salt reply in the change-password flow. When the salts arrive, onAuthComplete takes
 * the MD5 of the passwords and encrypts and encodes each with its salt through DeviceUtils. It
 * sends the result to ProtoHelper.updatePassword together with a PasswordUpdateListener, which
 * reports the outcome to the same target. Missing salts, and a failed salt request, go straight to
 * the target through onUpdateFailed.
 */
package q.y.a.h5.password;

import android.os.RemoteException;
import android.text.TextUtils;

import sg.bigo.sdk.stat.util.MD5Utils;
import app.login.dispatch.ProtoHelper;
import q.y.c.r.remote.DetailListener;
import solrilin.DeviceUtils;
import app.util.CommonUtils;

import com.draravik.settings.UpdatePasswordActivity;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class PasswordUpdateCallback extends DetailListener.Stub {
    /**
     * May be null, in which case every report is skipped. When set it is cast to
     * UpdatePasswordActivity.PasswordResultCallback, so it has to be one.
     */
    public final PasswordUpdateTarget callback;
    public final String firstKey;
    public final int mode;
    public final String secondKey;

    public PasswordUpdateCallback(String currentPassword, String newPassword, int opType, PasswordUpdateTarget passwordUpdateTarget) {
        this.firstKey = currentPassword;
        this.secondKey = newPassword;
        this.mode = opType;
        this.callback = passwordUpdateTarget;
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthComplete(String token, String firstSalt, String secondSalt, long expiry, boolean flag, int id) throws RemoteException {
        String currentPassword = this.firstKey;
        String newPassword = this.secondKey;
        int opType = this.mode;
        PasswordUpdateTarget passwordUpdateTarget = this.callback;
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String secondMd5 = MD5Utils.md5(newPassword);
        String firstMd5 = MD5Utils.md5(currentPassword);
        // without a first key only the second salt is needed
        boolean hasSalts = !(TextUtils.isEmpty(currentPassword) ? TextUtils.isEmpty(secondSalt) : TextUtils.isEmpty(firstSalt) || TextUtils.isEmpty(secondSalt));
        if (hasSalts) {
            byte[] currentPasswordBytes = null;
            byte[] newPasswordBytes;
            // Mode 0 sends both the current and the new password encoded. Any other mode sends
            // only the new one and passes null as the current bytes.
            if (opType == 0) {
                String currentEncoded = DeviceUtils.encryptAndEncode(firstMd5, firstSalt.getBytes(Charset.forName("UTF-8")));
                newPasswordBytes = DeviceUtils.encryptAndEncode(secondMd5, secondSalt.getBytes(Charset.forName("UTF-8"))).getBytes(Charset.forName("UTF-8"));
                currentPasswordBytes = currentEncoded.getBytes(Charset.forName("UTF-8"));
            } else {
                newPasswordBytes = DeviceUtils.encryptAndEncode(secondMd5, secondSalt.getBytes(Charset.forName("UTF-8"))).getBytes(Charset.forName("UTF-8"));
            }
            // secondSalt travels with the encoded bytes, and the new listener keeps the same
            // target, so the server's success or failure reaches it.
            ProtoHelper.updatePassword(currentPasswordBytes, newPasswordBytes, secondSalt, opType, new PasswordUpdateListener(passwordUpdateTarget));
        } else if (passwordUpdateTarget != null) {
            ((UpdatePasswordActivity.PasswordResultCallback) passwordUpdateTarget).onUpdateFailed(-1, "data error");
        }
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthFailed(int errorCode) throws RemoteException {
        CommonUtils.logInfoStr(" error : ", errorCode, "UserPwdHelper");
        PasswordUpdateTarget passwordUpdateTarget = this.callback;
        if (passwordUpdateTarget != null) {
            ((UpdatePasswordActivity.PasswordResultCallback) passwordUpdateTarget).onUpdateFailed(errorCode, "getSalt fail");
        }
    }
}
