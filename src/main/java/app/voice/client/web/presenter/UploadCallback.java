/*
 * Receives the result of uploading the recorded file and reports it to the page as event type 3
 * through the presenter's runnables. A success reply is a JSON string whose "url" field becomes
 * the finish event's url. An empty or unparseable reply, and any upload error, becomes a failure
 * event. lastProgressTime throttles progress on excluded models and is reset on success and on
 * error, so the next upload's first progress is sent at once.
 */
package app.voice.client.web.presenter;

import android.os.Build;

import kotlin.collections.ArraysKt;
import app.threading.SdkHelper;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.apm.util.AppUtils2;
import app.logupload.UploadListener;

public final class UploadCallback implements app.httpdns.service.UploadCallback {
    public long lastProgressTime;

    @Override
    public void onSuccess(int resultCode, String url) {
        this.lastProgressTime = 0;
        // An empty reply is reported as failure code -1, the same code used when the recorded file
        // is missing.
        if (url == null || url.length() == 0) {
            RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
            AppUtils2.runOnMainThread(new FailResultEvent(3, -1));
            return;
        }
        try {
            JSONObject jsonObject = SdkHelper.stringToJsonObject("upload_media_url", url);
            Intrinsics.checkNotNullExpressionValue(jsonObject, "stringToJsonObject(\n    \u2026                        )");
            // optString gives "" when the reply has no url field, so the page then gets a success
            // with an empty url, not a failure.
            String optString = jsonObject.optString("url");
            Intrinsics.checkNotNullExpressionValue(optString, "jsonObject.optString(\"url\")");
            RecordPlayJsPresenter.sendSuccessResultEvent(RecordPlayJsPresenter.instance, 3, optString, null, 4);
        } catch (JSONException | JsonStrNullException e) {
            RecordPlayJsPresenter recordPlayJsPresenter2 = RecordPlayJsPresenter.instance;
            AppUtils2.runOnMainThread(new FailResultEvent(3, -1));
        }
    }

    @Override
    public void onProgress(int sentSize, int totalSize) {
        int percent = 100;
        if (totalSize > 0) {
            // For example, 512 of 2048 gives 25. An unknown total of 0 or less reports 100.
            // sentSize*100 is computed as a long so large files stay in range.
            percent = (int) ((sentSize * 100L) / totalSize);
        }
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        // On the listed models progress events are sent at most once a second
        if (ArraysKt.contains(RecordPlayJsPresenter.excludedModels, Build.MODEL)) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.lastProgressTime;
            if (j == 0 || currentTimeMillis - j > 1000) {
                // The total size travels in the duration field. On a throttled model, a call 600
                // ms after the last sent one is dropped.
                AppUtils2.runOnMainThread(new ProgressEvent(3, percent, totalSize));
                this.lastProgressTime = currentTimeMillis;
            }
            return;
        }
        AppUtils2.runOnMainThread(new ProgressEvent(3, percent, totalSize));
    }

    @Override
    public void onError(int errCode, String message, Throwable th) {
        // The message and throwable are not passed on; the page gets only errCode.
        this.lastProgressTime = 0;
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        AppUtils2.runOnMainThread(new FailResultEvent(3, errCode));
    }
}
