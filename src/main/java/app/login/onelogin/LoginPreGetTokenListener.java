/*
 * Handles the pre-fetch result of the OneLoginAuthUtil flow: status 200 hands the same context to
 * startAuth, while a null result or any other status hides the host activity's progress and
 * reports error -1 to OneLoginAuthUtil.loginResultCallback. Unlike PreGetTokenListener, it sends
 * no stat events.
 */
package app.login.onelogin;

import android.content.Context;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.yy.huanju.commonView.BaseActivity;

import org.json.JSONObject;

import app.logging.Logger;
import app.onelogin.callback.OneLoginCallback;
import app.util.CommonUtils;

public final class LoginPreGetTokenListener extends AbstractOneLoginListener {
    public final Context context;

    public LoginPreGetTokenListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(JSONObject jSONObject) {
        // Stays null unless the context is a BaseActivity, so progress is hidden only for such
        // hosts.
        BaseActivity baseActivity = null;
        // The null branch notifies before hiding progress; the failure branch below hides first.
        if (jSONObject == null) {
            Logger.error("LoginBindPhoneUtil", "oneLoginPreGetToken onResult is null");
            OneLoginCallback oneLoginCallback = OneLoginAuthUtil.loginResultCallback;
            if (oneLoginCallback != null) {
                oneLoginCallback.onError(2, "-1");
            }
            Context hostContext = this.context;
            if (hostContext instanceof BaseActivity) {
                baseActivity = (BaseActivity) hostContext;
            }
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
            return;
        }
        Logger.info("LoginBindPhoneUtil", "oneLoginPreGetToken onResult：" + jSONObject);
        int optInt = jSONObject.optInt("status");
        if (optInt == 200) {
            // Success leaves the progress indicator shown while the auth flow starts.
            OneLoginAuthUtil.instance.startAuth(this.context);
            return;
        }
        CommonUtils.logEStr("preGetToken fail status: ", optInt, "LoginBindPhoneUtil");
        Context context3 = this.context;
        if (context3 instanceof BaseActivity) {
            baseActivity = (BaseActivity) context3;
        }
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
        OneLoginCallback oneLoginCallback2 = OneLoginAuthUtil.loginResultCallback;
        if (oneLoginCallback2 != null) {
            oneLoginCallback2.onError(2, "-1");
        }
    }
}
