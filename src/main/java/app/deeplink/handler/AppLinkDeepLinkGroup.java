/*
 * Turns an app link on a fixed web host into an in-app deep link by asking a server. The last path
 * segment of the incoming URI is sent as an id in a JSON POST, and the "deepLink" string in the
 * reply is dispatched on the UI thread through DeepLinkRunnable. The handler marks itself handled
 * before sending, so the real outcome arrives later through the okhttp callback. That callback
 * reports either an open or a failure with reason 2. Send, response and timeout are each marked on
 * ProtoStatMonitor under the same id and tag.
 */
package app.deeplink.handler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import app.main.common.json.JsonUtils;
import deeplink.DeepLinkReport;
import deeplink.DeepLinkRouter;

import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import kotlin.Pair;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import service.http.HttpService;
import service.module.ModuleRegistry;
import net.selsatia.stat.ProtoStatMonitor;
import app.livestats.StatReporter;

public final class AppLinkDeepLinkGroup extends DeepLinkRegistry {
    public static final String[] hosts = {"z.520hello.com"};
    public final List<DeepLinkHandler> handlers = new ArrayList<>(1);

    public AppLinkDeepLinkGroup() {
        this.handlers.add(new AppLinkHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    public static final class AppLinkHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "z.520hello.com";
        }

        public AppLinkHandler() {
            super();
        }

        @Override
        public void handle(final Activity activity, final Uri uri, final Bundle bundle) {
            uri.toString();
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            // Takes the text after the last slash, or the whole path when there is none. For
            // example, "/s/ab12" gives "ab12" and "ab12" gives "ab12". A null path was turned into
            // "", so the id is "".
            String applinkId = kotlin.text.StringsKt.substringAfterLast(path, "/", path);
            // Set before the request runs, so handled is already true when handle returns,
            // whatever the server later answers.
            this.handled = true;
            // Ask the server which deep link this app link id stands for
            Request.Builder builder = new Request.Builder().url("https://gateway.example/web/act/act36828/getDeepLink");
            MediaType bodyType = MediaType.parse("application/json");
            // Builds the body {"clientType":"0","id":<applinkId>} by converting the map to a
            // JSONObject.
            HashMap map = new HashMap();
            map.put("clientType", "0");
            map.put("id", applinkId);
            Map jsonMap = kotlin.collections.MapsKt.toMap(map);
            RequestBody body = RequestBody.create(bodyType, new JSONObject(jsonMap).toString());
            builder.method("POST", body);
            Request req = builder.build();
            // An action "1" event with the applink id is reported before the request is enqueued.
            StatReporter.reportEvent("0109001", kotlin.collections.MapsKt.mapOf(new Pair<>("action", "1"), new Pair<>("applink_id", applinkId)));
            ProtoStatMonitor.instance.markSend(790804, "AppLinkDeepLinkHandler");
            // enqueue runs the call asynchronously, so handle returns at once and the callback
            // methods run on an okhttp worker thread.
            okhttp3.Call call = ModuleRegistry.getModule(HttpService.class).getDefaultClient().newCall(req);
            okhttp3.Callback callback = new okhttp3.Callback() {
                @Override
                @SuppressLint("HelloJSONGet")
                public void onResponse(okhttp3.Call requestCall, Response response) {
                    ProtoStatMonitor.instance.markResponse(790804, "AppLinkDeepLinkHandler");
                    try {
                        ResponseBody responseBody;
                        String responseText;
                        // A missing response or body gives null text, which is replaced by ""
                        // before parsing.
                        if (response != null && (responseBody = response.body()) != null) {
                            responseText = responseBody.string();
                        } else {
                            responseText = null;
                        }
                        JSONObject data = JsonUtils.toJsonObjectSafe(responseText == null ? "" : responseText).optJSONObject("data");
                        if (data != null) {
                            data.toString();
                        }
                        // A missing "data" object, or an empty or missing "deepLink", is handled
                        // as failure reason 2, the same as a thrown exception.
                        String optString = data != null ? data.optString("deepLink") : null;
                        if (optString != null && !(optString.length() <= 0)) {
                            byte sourceType = DeepLinkWeihuiActivity.getSourceType(bundle);
                            String tag = DeepLinkRouter.TAG;
                            DeepLinkReport.reportOpen(sourceType, uri);
                            // The dispatch is posted to the UI thread because this callback runs
                            // on a background thread.
                            AppUtils2.runOnUiThread(new DeepLinkRunnable(activity, optString));
                        } else {
                            byte sourceType = DeepLinkWeihuiActivity.getSourceType(bundle);
                            DeepLinkRouter.handleFailure(sourceType, uri, 2);
                        }
                    } catch (Exception e) {
                        byte sourceType2 = DeepLinkWeihuiActivity.getSourceType(bundle);
                        DeepLinkRouter.handleFailure(sourceType2, uri, 2);
                        Logger.error("AppLinkDeepLinkHandler", e.getMessage(), e);
                    }
                    // Runs after both the success path and the catch path, because the catch does
                    // not rethrow.
                    if (response != null) {
                        response.close();
                    }
                }

                @Override
                public void onFailure(okhttp3.Call requestCall, IOException exception) {
                    // A transport failure is recorded as a timeout on the monitor and then
                    // reported as failure reason 2.
                    ProtoStatMonitor.instance.reportTimeout(790804, "AppLinkDeepLinkHandler");
                    byte sourceType = DeepLinkWeihuiActivity.getSourceType(bundle);
                    DeepLinkRouter.handleFailure(sourceType, uri, 2);
                    Logger.error("AppLinkDeepLinkHandler", exception != null ? exception.getMessage() : null, exception);
                }
            };
            call.enqueue(callback);
        }
    }
}
