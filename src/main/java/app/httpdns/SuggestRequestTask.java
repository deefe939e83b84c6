/*
 * Sends a single form field, params, holding the given value as a POST to the suggestion endpoint,
 * and reports the outcome through the optional UploadCallback. run builds the percent-encoded
 * FormBody by hand. It resolves the URL through UrlReplaceUtil.getBackupUrl so that a configured
 * replacement is used, then posts asynchronously through the registered HttpService.
 */
package app.httpdns;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Response;

import service.http.HttpService;
import app.httpdns.service.UploadCallback;

import app.logging.Logger;

import service.module.ModuleRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SuggestRequestTask implements Runnable {
    public final String value;
    public final UploadCallback callback;

    public SuggestRequestTask(String value, UploadCallback callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        FormBody postBody;
        List<String> encodedNames = new ArrayList<>();
        List<String> encodedValues = new ArrayList<>();
        String paramValue = value;
        Objects.requireNonNull("params", "name == null");
        // A null value throws NullPointerException here, before any request is made or the
        // callback is called.
        Objects.requireNonNull(paramValue, "value == null");
        // Name and value are both percent-encoded with the same reserved-character set, so
        // FormBody receives names and values that are already encoded.
        encodedNames.add(HttpUrl.Companion.canonicalize$okhttp("params", 0, "params".length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null));
        encodedValues.add(HttpUrl.Companion.canonicalize$okhttp(paramValue, 0, paramValue.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null));
        postBody = new FormBody(encodedNames, encodedValues);
        ModuleRegistry.getModule(HttpService.class).postAsync(
                UrlReplaceUtil.getBackupUrl("https://suggest.example/app/suggest_bug/index"), postBody, null, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure reports code 13 with the exception's message.
                        Logger.warn("HttpManager", "commonGetRequest fail", e);
                        if (callback != null) {
                            callback.onError(13, e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String msg = response.body().string();
                            if (callback != null) {
                                // Only status 200 counts as success; any other status passes the
                                // status and the body text to onError, so a 500 gives onError(500,
                                // body, null).
                                if (response.code() == 200) {
                                    callback.onSuccess(response.code(), msg);
                                } else {
                                    callback.onError(response.code(), msg, null);
                                }
                            }
                        } catch (IOException e) {
                            Logger.warn("HttpManager", "IOException", e);
                            if (callback != null) {
                                // Failing to read the body reports code 1 with no message.
                                callback.onError(1, null, e);
                            }
                        }
                    }
                });
    }
}
