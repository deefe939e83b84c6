/*
 * Completes the web activity list request started by ClientStateHelper.fetch(). On failure, on any
 * status and when an exception is caught, it sets ClientStateHelper.fetched and posts
 * PendingTaskRunner to the main thread, so the pending task runs whether or not any entries were
 * parsed.
 */
package app.config3;

import app.apm.util.AppUtils2;
import app.logging.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class WebActivityFetchCallback implements okhttp3.Callback {
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Logger.logInfo("WebActivityCfgManager", "onFailure, error = " + e);
        ClientStateHelper clientStateHelper = ClientStateHelper.INSTANCE;
        ClientStateHelper.fetched = true;
        AppUtils2.runOnMainThread(PendingTaskRunner.instance);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        Logger.logInfo("WebActivityCfgManager", "on response, response = " + response);
        try {
            if (response.isSuccessful()) {
                ClientStateHelper clientStateHelper = ClientStateHelper.INSTANCE;
                ResponseBody responseBody = response.body();
                // Parse errors are caught inside access$parseConfig, so only an IOException from
                // reading the body reaches the catch below.
                ClientStateHelper.access$parseConfig(clientStateHelper, responseBody != null ? responseBody.string() : null);
            }
            // This is set after unsuccessful responses too. If an exception is thrown before it,
            // for example on a null response, the catch block sets the flag and runs the pending task.
            ClientStateHelper clientStateHelper2 = ClientStateHelper.INSTANCE;
            ClientStateHelper.fetched = true;
            AppUtils2.runOnMainThread(PendingTaskRunner.instance);
        } catch (Exception e) {
            e.printStackTrace();
            ClientStateHelper.fetched = true;
            AppUtils2.runOnMainThread(PendingTaskRunner.instance);
        } finally {
            // The body is closed on every path, and the null check keeps this step from failing
            // when response itself is null.
            ResponseBody body = response != null ? response.body() : null;
            if (body != null) {
                body.close();
            }
        }
    }
}
