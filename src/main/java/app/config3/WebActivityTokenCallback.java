/*
 * Turns an auth token into the form-encoded POST for the web activity list and sends it
 * asynchronously, with WebActivityFetchCallback handling the reply. If the token request fails, or
 * the result has a non-zero serviceId or an empty token, nothing is sent.
 * ClientStateHelper.fetched then stays false, so a later fetch() tries again.
 */
package app.config3;

import android.os.IBinder;

import solrilin.AppUtils;

import app.core.AppVersion2;
import app.logging.Logger;
import service.http.HttpService;
import service.module.ModuleRegistry;
import app.util.CommonUtils;
import app.webauth.token.AuthListener;

import java.util.HashMap;

public final class WebActivityTokenCallback implements AuthListener {
    public final String requestUrl;

    public WebActivityTokenCallback(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public void onError(int subCode) {
        Logger.logInfo("WebActivityCfgManager", "get token fail");
    }

    @Override
    public void onResult(int serviceId, int subCode, String token, int parentalControl) {
        if (serviceId != 0 || token == null || token.length() == 0) {
            return;
        }
        ClientStateHelper clientStateHelper = ClientStateHelper.INSTANCE;
        String url = this.requestUrl;
        okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
        formBody.add("token", token);
        formBody.add("os_type", "1");
        String channel = AppUtils.defaultTag;
        // A missing channel tag is sent as an empty string so the field is always present.
        formBody.add("channel", channel == null ? "" : channel);
        formBody.add("app_id", "110");
        formBody.add("app_version", AppVersion2.getVersionName());
        formBody.add("build_version", String.valueOf(AppVersion2.getVersionCode()));
        okhttp3.FormBody requestBody = formBody.build();
        // The header map holds the single content-type entry that matches the form encoding.
        HashMap<String, String> headers = CommonUtils.newHashMap(1, "content-type", "application/x-www-form-urlencoded; charset=utf-8");
        ModuleRegistry.getModule(HttpService.class).postAsync(url, requestBody, headers, new WebActivityFetchCallback());
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
