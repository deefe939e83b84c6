/*
 * Handles the response to the third-party backup-URL config request: a successful body is
 * decrypted to JSON and handed to UrlReplaceUtil.saveBackupUrls.
 */
package app.httpdns;

import androidx.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.logging.Logger;

import solrilin.DeviceUtils;

import net.selsatia.stat.ProtoStatMonitor;

import java.io.IOException;

public class UrlReplaceThirdCallback implements Callback {
    @Override
    public void onFailure(@Nullable Call call, @Nullable IOException e) {
        Logger.error("HttpUrlReplaceUtil", "fetchByThird, onFailure: " + call, e);
        // This is the last source, so a failure is recorded under stat id 776724 and nothing else
        // is tried.
        ProtoStatMonitor.instance.reportTimeout(776724, "HttpUrlReplaceUtil");
        // third should not try other way
    }

    @Override
    public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
        ProtoStatMonitor.instance.markResponse(776724, "HttpUrlReplaceUtil");
        if (response != null && response.isSuccessful() && response.body() != null) {
            UrlReplaceUtil.saveBackupUrls(DeviceUtils.decryptToJson(response.body().string()));
            return;
        }
        // Responses that are unsuccessful or have no body are only logged.
        Logger.warn("HttpUrlReplaceUtil", "fetchByThird, response null: " + response);
    }
}
