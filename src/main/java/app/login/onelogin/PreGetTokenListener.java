/*
 * Handles the pre-fetch result of the BindPhoneHelper flow. Status 200 hands the same context to
 * startOneLogin, while a null result or any other status hides the host activity's progress and
 * reports error -1 through BindPhoneHelper's weak callback. Every outcome, including success,
 * reports ONE_LOGIN_ACTION_1 with type 2 and a res_code.
 */
package app.login.onelogin;

import android.content.Context;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.onelogin.info.utils.OneLoginStatReport;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.logging.Logger;
import app.onelogin.callback.OneLoginCallback;
import app.livestats.StatisManager;
import app.util.CommonUtils;

public final class PreGetTokenListener extends AbstractOneLoginListener {
    /**
     * Host context passed on to startOneLogin and used to hide progress.
     */
    public final Context context;

    public PreGetTokenListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(JSONObject jSONObject) {
        // With no status to report, this branch sends its own stat with res_code -1 and returns
        // before the shared report below.
        if (jSONObject == null) {
            Logger.error("BindPhoneUtil", "oneLoginPreGetToken onResult is null");
            WeakReference<OneLoginCallback> weakReference = BindPhoneHelper.callback;
            if (weakReference != null) {
                OneLoginCallback oneLoginCallback = weakReference.get();
                if (oneLoginCallback != null) {
                    oneLoginCallback.onError(2, "-1");
                }
            }
            Context context3 = this.context;
            BaseActivity baseActivity;
            if (context3 instanceof BaseActivity) {
                baseActivity = (BaseActivity) context3;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
            OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_1;
            if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("action", String.valueOf(report.getAction()));
                map.put("type", "2");
                map.put("res_code", "-1");
                CommonUtils.logMap("send guild stat : ", map);
                StatisManager.instance.reportEvent("050102000", map);
            }
            return;
        }
        Logger.info("BindPhoneUtil", "oneLoginPreGetToken onResult：" + jSONObject);
        int optInt = jSONObject.optInt("status");
        // Progress is not hidden here; BindPhoneHelper's page-created handler or its timeout hides
        // it later.
        if (optInt == 200) {
            BindPhoneHelper bindPhoneHelper = BindPhoneHelper.instance;
            bindPhoneHelper.startOneLogin(this.context);
        } else {
            // Any non-200 status, including 0 when the field is missing, is a failure.
            CommonUtils.logEStr("preGetToken fail status: ", optInt, "BindPhoneUtil");
            Context context4 = this.context;
            BaseActivity baseActivity = null;
            if (context4 instanceof BaseActivity) {
                baseActivity = (BaseActivity) context4;
            }
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
            WeakReference<OneLoginCallback> weakReference2 = BindPhoneHelper.callback;
            if (weakReference2 != null) {
                OneLoginCallback oneLoginCallback = weakReference2.get();
                if (oneLoginCallback != null) {
                    oneLoginCallback.onError(2, "-1");
                }
            }
        }
        // Reached on both success and failure, so res_code is 200 or the failing status, e.g. 0
        // when optInt finds no status field.
        OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_1;
        if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("action", String.valueOf(report.getAction()));
            map.put("type", "2");
            map.put("res_code", String.valueOf(optInt));
            CommonUtils.logMap("send guild stat : ", map);
            StatisManager.instance.reportEvent("050102000", map);
        }
    }
}
