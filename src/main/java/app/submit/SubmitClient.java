/*
 * Posts JSON reports asynchronously to a fixed collector over one shared OkHttp client. submit()
 * sends a sensor report and clears sensor data once any response arrives. It then parses code,
 * data and info, stores the score and a running submit count, and, for code 1000, schedules an
 * AttestTask with the returned data before notifying the callback. submitCode() is
 * fire-and-forget: it only logs success or records the exception. Callbacks run on OkHttp worker
 * threads, not on the caller's thread.
 */
package app.submit;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sdk.bio.SolriLinManager;
import app.sensor.SensorHub;
import app.sensor.history.CheckHistory;
import app.sensor.history.ExceptionHistory;
import app.sensor.history.SensorHistory;
import app.store.EventStore;
import app.common.Constants;
import app.attest.AttestTask;
import app.crash.core.MiscUtils;
import app.util.CommonUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.solrilin.bio.models.HackEventModel;

public class SubmitClient {
    public static final String TAG = "a";

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public String baseUrl = String.valueOf(new char[]{'h', 't', 't', 'p', 's', ':', '/', '/', 'c', 'o', 'l', 'l', 'e', 'c', 't', 'o', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '/', 's', 'a', 't', '/'});
    /**
     * Both URLs are built once when the object is created, so reassigning baseUrl later does not
     * change them.
     */
    public String submitUrl = CommonUtils.appendTwoStr(new StringBuilder(), baseUrl, "submit");
    public String codeUrl = CommonUtils.appendTwoStr(new StringBuilder(), baseUrl, "code");
    public OkHttpClient client;

    /**
     * Each SubmitClient has its own client; submit and submitCode share its connection pool.
     */
    public SubmitClient() {
        //build a okhttp client
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //set the max idle connections to 5, keep alive time to 5 minutes
        builder.connectionPool(new ConnectionPool(5, 5L, TimeUnit.MINUTES));
        // no proxy
        builder.proxy(Proxy.NO_PROXY);
        //build the client
        client = builder.build();
    }

    public void submitCode(@NonNull JSONObject json) {
        MiscUtils.logInfo(TAG, CommonUtils.newBuilderStr("code:").append(json.toString()).toString());
        RequestBody body = RequestBody.create(JSON_TYPE, json.toString());
        Request.Builder reqBuild = new Request.Builder().url(codeUrl);
        reqBuild.method("POST", body);
        Request request = reqBuild.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ExceptionHistory.INSTANCE.recordException(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The response is closed unread and logged as success for any HTTP status, since
                // only transport failures reach onFailure.
                response.close();
                MiscUtils.logError(TAG, "code success!");
            }
        });
    }

    public void submit(@NonNull JSONObject jsonSubmit, ResultCallback callback) {
        String msg = "sb:" + jsonSubmit.toString();
        MiscUtils.logInfo(TAG, msg);
        // A mode of 1 (auto test) drops the report but still clears the sensor data, and the
        // callback is never called.
        int mode = SolriLinManager.mode;
        boolean isTest = mode == 1;
        if (isTest) {
            MiscUtils.logInfo(TAG, "no sb.");
            SensorHub.INSTANCE.clearAll();
            return;
        }
        RequestBody body = RequestBody.create(JSON_TYPE, jsonSubmit.toString());
        Request.Builder reqBuild = new Request.Builder().url(submitUrl);
        reqBuild.method("POST", body);
        Request request = reqBuild.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MiscUtils.logVerbose(TAG, e.toString());
                // A failed TLS handshake is also recorded as a certificate hack event stamped with
                // the current time, before the callback hears of it.
                if (e instanceof SSLHandshakeException) {
                    SensorHistory history = CheckHistory.INSTANCE;
                    int hackId = HackEventModel.HACK_ID_CERT;
                    MiscUtils.logError(CheckHistory.TAG, "hck_id:" + hackId);
                    history.addAsync(new HackEventModel(System.currentTimeMillis(), hackId));
                }
                // A null callback is allowed on every path; results are then only logged.
                if (callback != null)
                    callback.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Sensor data is cleared as soon as any response arrives, whatever its HTTP status
                // or body.
                SensorHub.INSTANCE.clearAll();
                //clear sensor data
                String res = null;
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        // string() reads the whole body and closes it.
                        res = responseBody.string();
                        MiscUtils.logError(TAG, res);
                    } catch (IOException e) {
                        MiscUtils.logVerbose(TAG, e.toString());
                        // With no callback, execution continues with res still null, and the parse
                        // below fails into the Throwable handler.
                        if (callback != null) {
                            callback.onFailure(e);
                            return;
                        }
                    }

                    try {
                        // Example: the reply {"code":1000,"data":"t","info":5} saves score 5,
                        // bumps the count, schedules AttestTask("t"), then calls onSuccess(1000,
                        // "t", 5). A missing or non-numeric key throws JSONException before
                        // anything is stored.
                        JSONObject jsonObject = new JSONObject(res);
                        int code = jsonObject.getInt("code");
                        String sign = jsonObject.getString("data");
                        int score = jsonObject.getInt("info");
                        // The score and count are saved before the scheduling below, so a failing
                        // schedule still leaves them updated.
                        EventStore.getDefault().prefs.edit().putInt("score", score).apply();
                        incrementSubmitCount(SubmitClient.this);

                        // Only code 1000 schedules an attestation over the returned data string.
                        // scheduler.schedule may throw, which the catch turns into onFailure.
                        if (code == 1000) {
                            String uploadTag = Constants.TAG;
                            SolriLinManager.scheduler.schedule(new AttestTask(sign), 0L);
                        }
                        if (callback != null)
                            callback.onSuccess(code, sign, score);
                    } catch (Throwable t) {
                        MiscUtils.logVerbose(TAG, t.toString());
                        if (callback != null)
                            callback.onFailure(t);
                    }
                } else {
                    // Without a body, the failure is reported to the callback as a JSONException
                    // carrying the same message.
                    MiscUtils.logDebug(TAG, "response body is null!");
                    if (callback != null)
                        callback.onFailure(new JSONException("response body is null!"));
                }
            }
        });
    }

    public static void incrementSubmitCount(SubmitClient client) {
        // Read, increment and write on pre_submit_count with a default of 0, so the first call
        // stores 1.
        int count = EventStore.getDefault().prefs.getInt("pre_submit_count", 0);
        count++;
        CommonUtils.putIntPrefs(EventStore.getDefault().prefs, "pre_submit_count", count);
        MiscUtils.logError(TAG, "sb count:" + count);
    }
}
