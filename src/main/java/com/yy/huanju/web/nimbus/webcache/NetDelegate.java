/*
 * Carries out webcache download tasks over HTTP by turning each task into a GET or POST on
 * OkHttpNetAccess. download reads the task's data, fills in missing headers or body with defaults
 * and picks the method from the type string. get and post wrap the call so that a Throwable thrown
 * while starting the request reaches the callback as a failure instead of propagating.
 */
package com.yy.huanju.web.nimbus.webcache;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.download.DownloadTask;
import app.download.network.NetworkCallback;
import app.download.network.NetworkClient;

import sg.bigo.webcache.download.delegate.OkHttpNetAccess;

/**
 * 使用OkHttp库实现网络请求
 */
public final class NetDelegate implements NetworkClient {
    @Override
    public void download(String type, DownloadTask task, NetworkCallback callback) {
            DownloadTask.DownloadTaskData taskData = task.taskData;
            // A task with no data, or with a type other than exactly Get or Post, is ignored and
            // the callback is never called.
            if (taskData != null) {
                if (Intrinsics.areEqual(type, "Get")) {
                    String url = taskData.url;
                    Map<String, String> headers = taskData.headers;
                    // Null header maps become empty maps, so OkHttpNetAccess is never handed null
                    // from this path.
                    if (headers == null) {
                        headers = MapsKt.emptyMap();
                    }

                    Map<String, String> m = taskData.extraHeaders;
                    if (m == null) {
                        m = MapsKt.emptyMap();
                    }

                    get(url, headers, m, callback);
                } else if (Intrinsics.areEqual(type, "Post")) {
                    String url = taskData.url;
                    String body = taskData.body;
                    if (body == null) {
                        // A missing POST body is sent as an empty JSON object.
                        body = "{}";
                    }

                    Map<String, String> m = taskData.extraHeaders;
                    if (m == null) {
                        m = MapsKt.emptyMap();
                    }

                    post(url, body, m, callback);
                }

            }
    }

    public void get(String url, Map<String, String> headerMap, Map<String, String> extraMap, NetworkCallback callback) {
        Throwable exceptionOrNull = null;
        // Only exceptions raised inside this call are caught here; if the callback is null, they
        // are swallowed.
        try {
            OkHttpNetAccess.INSTANCE.get(url, headerMap, extraMap, callback);
        } catch (Throwable th) {
            exceptionOrNull = th;
        }
        if (exceptionOrNull == null) {
            return;
        }
        if (callback != null) {
            // The failure code is -100, and the message is Throwable.toString(), meaning the class
            // name followed by the message.
            callback.onFailure(-100, exceptionOrNull.toString());
        }
    }

    @Override
    public void post(String url, String data, Map<String, String> extraMap, NetworkCallback callback) {
        Throwable exceptionOrNull = null;
        try {
            // Handled the same way as get: a Throwable thrown here becomes onFailure(-100, ...)
            // when a callback is given.
            OkHttpNetAccess.INSTANCE.post(url, data, extraMap, callback);
        } catch (Throwable th) {
            exceptionOrNull = th;
        }
        if (exceptionOrNull == null) {
            return;
        }
        if (callback != null) {
            callback.onFailure(-100, exceptionOrNull.toString());
        }
    }
}
