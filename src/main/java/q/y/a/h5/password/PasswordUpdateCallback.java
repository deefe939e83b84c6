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
    public final PasswordUpdateTarget callback;
    public final String firstKey;
    public final int mode;
    public final String secondKey;

    public PasswordUpdateCallback(String str, String str2, int i, PasswordUpdateTarget passwordUpdateTarget) {
        this.firstKey = str;
        this.secondKey = str2;
        this.mode = i;
        this.callback = passwordUpdateTarget;
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthComplete(String str, String str2, String str3, long j, boolean z, int i) throws RemoteException {
        String str4 = this.firstKey;
        String str5 = this.secondKey;
        int i2 = this.mode;
        PasswordUpdateTarget passwordUpdateTarget = this.callback;
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String secondMd5 = MD5Utils.md5(str5);
        String firstMd5 = MD5Utils.md5(str4);
        // without a first key only the second salt is needed
        boolean z3 = !(TextUtils.isEmpty(str4) ? TextUtils.isEmpty(str3) : TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3));
        if (z3) {
            byte[] bArr = null;
            byte[] bytes;
            if (i2 == 0) {
                String e2 = DeviceUtils.encryptAndEncode(firstMd5, str2.getBytes(Charset.forName("UTF-8")));
                bytes = DeviceUtils.encryptAndEncode(secondMd5, str3.getBytes(Charset.forName("UTF-8"))).getBytes(Charset.forName("UTF-8"));
                bArr = e2.getBytes(Charset.forName("UTF-8"));
            } else {
                bytes = DeviceUtils.encryptAndEncode(secondMd5, str3.getBytes(Charset.forName("UTF-8"))).getBytes(Charset.forName("UTF-8"));
            }
            ProtoHelper.updatePassword(bArr, bytes, str3, i2, new PasswordUpdateListener(passwordUpdateTarget));
        } else if (passwordUpdateTarget != null) {
            ((UpdatePasswordActivity.PasswordResultCallback) passwordUpdateTarget).onUpdateFailed(-1, "data error");
        }
    }

    @Override // q.y.c.r.remote.DetailListener
    public void onAuthFailed(int i) throws RemoteException {
        CommonUtils.logInfoStr(" error : ", i, "UserPwdHelper");
        PasswordUpdateTarget passwordUpdateTarget = this.callback;
        if (passwordUpdateTarget != null) {
            ((UpdatePasswordActivity.PasswordResultCallback) passwordUpdateTarget).onUpdateFailed(i, "getSalt fail");
        }
    }
}
