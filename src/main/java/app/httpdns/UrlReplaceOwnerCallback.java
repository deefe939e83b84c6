/*
 * Handles the response to the first backup-URL config request. A parsed JSON body goes to
 * UrlReplaceUtil.saveBackupUrls. A failed call, or a response that is unsuccessful or has no body,
 * falls back to the third-party fetch in UrlReplaceUtil.fetchBackupUrlConfig.
 */
package app.httpdns;

import androidx.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.logging.Logger;

import app.threading.SdkHelper;

import net.selsatia.stat.ProtoStatMonitor;

import org.json.JSONObject;

import java.io.IOException;

public class UrlReplaceOwnerCallback implements Callback {
    @Override
    public void onFailure(@Nullable Call call, @Nullable IOException e) {
        Logger.error("HttpUrlReplaceUtil", "fetchByOwner, onFailure: " + call, e);
        // Stat id 776468 pairs this timeout with the markResponse call in onResponse.
        ProtoStatMonitor.instance.reportTimeout(776468, "HttpUrlReplaceUtil");
        // try third
        UrlReplaceUtil.fetchBackupUrlConfig();
    }

    @Override
    public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
        ProtoStatMonitor.instance.markResponse(776468, "HttpUrlReplaceUtil");
        if (response == null || !response.isSuccessful() || response.body() == null) {
            Logger.warn("HttpUrlReplaceUtil", "fetchByOwner, response null: " + response);
            // try third
            UrlReplaceUtil.fetchBackupUrlConfig();
            return;
        }
        try {
            JSONObject json = SdkHelper.stringToJsonObject2("http_url_replace", response.body().string());
            UrlReplaceUtil.saveBackupUrls(json);
        } catch (Exception e) {
            // A parse or save error is only logged; unlike the failure paths, it does not trigger
            // the third-party fetch.
            Logger.error("HttpUrlReplaceUtil", "fetchByOwner, error: ", e);
        }
    }
}
