/*
 * Receives the SDK callbacks for the token request that startAuth starts and turns them into calls
 * on the shared OneLoginAuthUtil.loginResultCallback. When the auth page is created, it cancels
 * the fallback timeout, hides the progress dialog once and reports a stat. onResult maps the JSON
 * outcome either to onSuccess with the process id, token and auth code, or to onError with code 2
 * and a string reason.
 */
package app.login.onelogin;

import android.app.Activity;
import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.yy.huanju.commonView.BaseActivity;

import org.json.JSONObject;

import app.logging.Logger;
import app.stat2.ReportStat;
import app.onelogin.callback.OneLoginCallback;

public final class TokenListener extends AbstractOneLoginListener {
    /**
     * The context from startAuth. It is used only to hide progress when it is a BaseActivity.
     */
    public final Context context;

    public TokenListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAuthActivityCreate(Activity activity) {
        // The timeout is removed before the guard, so every creation cancels it, even a repeated
        // one.
        OneLoginAuthUtil.mainHandler.removeCallbacks(OneLoginAuthUtil.timeoutTask);

        // Only the first creation after startAuth continues. Later ones return here.
        if (OneLoginAuthUtil.authPageShown) return;
        OneLoginAuthUtil.authPageShown = true;
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }

        // 拉起授权页信号
        OneLoginCallback cb = OneLoginAuthUtil.loginResultCallback;
        if (cb != null) cb.onAuthPageShown();

        // Reports stat id 86 with no extra data.
        int oneLoginEnterMethod = 86;
        ReportStat.report(oneLoginEnterMethod, null);

    }

    @Override
    public void onResult(JSONObject jsonObject) {
        // A null result reports error "-1" and hides progress itself, because the page-created
        // path may never have run.
        if (jsonObject == null) {
            Logger.error("LoginBindPhoneUtil", "requestToken onResult jsonObject is null");
            OneLoginCallback cb = OneLoginAuthUtil.loginResultCallback;
            if (cb != null) cb.onError(2, "-1");


            BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
        } else {
            Logger.info("LoginBindPhoneUtil", "requestToken onResult：" + jsonObject);
            // Status 200 means success. optString returns an empty string for a missing key, so
            // onSuccess can receive empty values.
            if (jsonObject.optInt("status") == 200) {
                String oneLoginProcessId = jsonObject.optString("process_id");
                String oneLoginToken = jsonObject.optString("token");
                String oneLoginAuthCode = jsonObject.optString("authcode");
                OneLoginHelper.with().dismissAuthActivity();
                OneLoginCallback cb = OneLoginAuthUtil.loginResultCallback;
                if (cb != null) cb.onSuccess(0, oneLoginProcessId, oneLoginToken, oneLoginAuthCode);

            } else {
                String errorCode = jsonObject.optString("errorCode");
                // Codes "-20301" and "-20302" are treated as the user closing the page and
                // reported as "-2". This branch does not dismiss the page.
                if (kotlin.jvm.internal.Intrinsics.areEqual(errorCode, "-20301") || kotlin.jvm.internal.Intrinsics.areEqual(errorCode, "-20302")) {
                    Logger.error("LoginBindPhoneUtil", "user close oneLogin page");
                    OneLoginCallback cb = OneLoginAuthUtil.loginResultCallback;
                    if (cb != null) cb.onError(2, "-2");

                } else {
                    Logger.error("LoginBindPhoneUtil", "requestToken fail, errorCode: " + errorCode);
                    // "-20303" is passed through as its own reason, and any other code collapses
                    // to "-1". Both cases then dismiss the auth page.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(errorCode, "-20303")) {
                        OneLoginCallback cb = OneLoginAuthUtil.loginResultCallback;
                        if (cb != null) cb.onError(2, "-20303");

                    } else {
                        OneLoginCallback cb = OneLoginAuthUtil.loginResultCallback;
                        if (cb != null) cb.onError(2, "-1");

                    }

                    OneLoginHelper.with().dismissAuthActivity();
                }
            }
        }

    }
}
