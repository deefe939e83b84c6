/*
 * Receives the web auth token result and, on success, posts the token to the URL it was built
 * with. On resultCode 0 with a non-empty token, it builds a JSON body with the token, appId 110
 * and isOldVersion false. It adds a JSON content-type header and sends the request through the
 * registered HttpService, and RpVerifyCallback handles the reply. An error from the auth side
 * shows the shared error toast and logs the reason.
 */
package app.config3;

import android.os.IBinder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import app.webauth.token.AuthListener;
import app.util.CommonUtils;
import service.http.HttpService;
import service.module.ModuleRegistry;

public final class WebTokenCallback implements AuthListener {
    public final String requestUrl;

    public WebTokenCallback(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override // app.webauth.token.AuthListener
    public IBinder asBinder() {
        return null;
    }

    @Override // app.webauth.token.AuthListener
    public void onError(int reason) {
        RpVerifyManager.instance.showErrorToast();
        Logger.log("UserRPVerifyManager", "get token fail,reason:" + reason);
    }

    @Override // app.webauth.token.AuthListener
    public void onResult(int resultCode, int extraCode, String token, int extraValue) {
        // A non-zero resultCode or a null or empty token ends here with no request, no toast and
        // no log.
        boolean hasToken = true;
        if (resultCode == 0) {
            if (token == null || token.length() == 0) {
                hasToken = false;
            }
            if (hasToken) {
                RpVerifyManager rpVerifyManager = RpVerifyManager.instance;
                String url = this.requestUrl;
                MediaType mediaType = RpVerifyManager.JSON_MEDIA_TYPE;
                JSONObject json = new JSONObject();
                try {
                    json.put("token", token);
                    json.put("appId", 110);
                    json.put("isOldVersion", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String jsonText = json.toString();
                RequestBody body = RequestBody.create(mediaType, jsonText);
                HashMap<String, String> headers = CommonUtils.newHashMapOne("content-type", "application/json; charset=utf-8");
                StringBuilder logBuilder = CommonUtils.buildFiveStrings("getWebTokenByAuth#requestUrl:", url, "\ntoken:", token, "\njsonBody:");
                logBuilder.append(body);
                logBuilder.append("\nextraHead:");
                logBuilder.append(headers);
                String logText = logBuilder.toString();
                // The post is asynchronous, so onResult returns before the reply arrives.
                ModuleRegistry.getModule(HttpService.class).postAsync(url, body, headers, new RpVerifyCallback());
            }
        }
    }
}
