/*
 * Sends a file to an upload URL as an asynchronous multipart POST and turns the outcome into
 * reporter events and listener calls. postFileToDfs builds the request, takes a long-timeout
 * client derived once from the shared base client in ClientHolder, and enqueues it with a
 * PostFileCallback that keeps every argument of the call. That callback sorts results into
 * transport failure, HTTP 200 with or without a url field, 401, and other codes. On 401 it may
 * fetch a new token and call postFileToDfs again with token retry switched off, so each upload
 * gets at most one token refresh.
 */
package app.upload.http;

import app.core.AppState;
import app.log.Log2;
import app.logging.FileUploadCallback;
import k0.a.k.e.c.token.TokenManager;

import okhttp3.RequestBody;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClientProvider {
    public ClientHolder holder = new ClientHolder();

    public static HttpClientProvider instance;

    /**
     * Lazily creates the single provider under the class lock, so concurrent first calls share one
     * instance and one ClientHolder.
     */
    public static synchronized HttpClientProvider getInstance() {
        if (instance == null) {
            instance = new HttpClientProvider();
        }
        return instance;
    }


    /**
     * Runs on the caller's thread only up to enqueue, and the outcome arrives later on an OkHttp
     * dispatcher thread through PostFileCallback. A null file throws NullPointerException with
     * message "file == null".
     */
    public void postFileToDfs(int channel, String url, File file, String token, long triggerTime, int retryTime, boolean allowTokenRetry, String customInfo, UploadResultListener listener) {
        // Hex of the current time in milliseconds, e.g. 255 gives "ff". The multipart body uses
        // the boundary chosen by MultipartBody.Builder, so this value appears only as text inside
        // the extra form part below.
        String boundary = Long.toHexString(System.currentTimeMillis());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        Objects.requireNonNull(file, "file == null");
        // request body backed by the file
        RequestBody requestBody = RequestBody.create(mediaType, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The token travels as a plain form field named Authorization, not as an HTTP header.
        builder.addFormDataPart("Authorization", token);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // FORM makes the body multipart/form-data; without it the builder defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "multipart/form-data; boundary=" + boundary);
        if (!headerMap.isEmpty()) {
            // Each map entry becomes its own form-data part named after the key, with the value as
            // an untyped body; with the single entry here that is a part named Content-Type.
            for (String headerKey : headerMap.keySet()) {
                Headers headers = Headers.of("Content-Disposition", "form-data; name=\"" + headerKey + "\"");
                RequestBody partBody = RequestBody.create(null,headerMap.get(headerKey));
                builder.addPart(headers, partBody);
            }
        }
        MultipartBody multipartBody = builder.build();
        Request.Builder builder1 = new Request.Builder().url(url);
        builder1.method("POST", multipartBody);
        Request request = builder1.build();

        Log2.i("HttpManager","use ok http client in postFileToDfs");
        OkHttpClient uploadClient;
        // uploadLock guards lazy creation of uploadClient; getClient takes initLock inside it, so
        // the lock order is uploadLock then initLock.
        synchronized (holder.uploadLock) {
            if (holder.uploadClient == null) {
                OkHttpClient client = holder.getClient();
                // newBuilder keeps the base client's connection pool, dispatcher, interceptors and
                // 20 s connect timeout; only the read and write timeouts are widened, to 300 s and
                // 45 s.
                OkHttpClient.Builder uploadBuilder = client.newBuilder();
                uploadBuilder.readTimeout(300000L, TimeUnit.MILLISECONDS);
                uploadBuilder.writeTimeout(45000L, TimeUnit.MILLISECONDS);
                holder.uploadClient = uploadBuilder.build();
            }
            uploadClient = holder.uploadClient;
        }
        Call call = uploadClient.newCall(request);
        // Every argument is kept in the callback so a 401 can replay the same upload with a fresh
        // token.
        call.enqueue(new PostFileCallback(this,channel,triggerTime,file,retryTime,customInfo,listener,allowTokenRetry,url));
    }


    /**
     * Holds the full argument set of one postFileToDfs call, which the 401 path needs to rebuild
     * the request.
     */
    public class PostFileCallback implements Callback {

        public final HttpClientProvider provider;
        public final int channel;
        public final long triggerTime;
        public final File file;
        public final int retryTime;
        public final String customInfo;
        public final UploadResultListener listener;
        public final boolean allowTokenRetry;
        public final String url;

        public PostFileCallback(HttpClientProvider provider, int channel, long triggerTime, File file, int retryTime, String customInfo, UploadResultListener listener, boolean allowTokenRetry, String url) {
            this.provider = provider;
            this.channel = channel;
            this.triggerTime = triggerTime;
            this.file = file;
            this.retryTime = retryTime;
            this.customInfo = customInfo;
            this.listener = listener;
            this.allowTokenRetry = allowTokenRetry;
            this.url = url;
        }

        /**
         * Also reached from onResponse when reading the body fails. Name-resolution failures get
         * result 13: an UnknownHostException, or any message containing lowercase "dns".
         * Everything else gets 10. The listener receives 10 in both cases, with the exception
         * attached. A missing file reports size 0.
         */
        @Override
        public void onFailure(Call call, IOException e) {
            Log2.e("HttpManager", "postFileToDfs onFailure : " + e.getMessage());
            if (e instanceof UnknownHostException
                    || (e.getMessage() != null && e.getMessage().contains("dns"))) {
                UploadReporter.getInstance().reportEvent(channel, 13,
                        e.getClass().getName() + ":" + e.getMessage(), triggerTime, String.valueOf(file.length()),
                        retryTime, customInfo);
            } else {
                UploadReporter.getInstance().reportEvent(channel, 10,
                        e.getClass().getName() + ":" + e.getMessage(), triggerTime, String.valueOf(file.length()),
                        retryTime, customInfo);
            }
            if (listener != null) {
                listener.onFailure(10, e.getMessage(), e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            response.toString();
            // Stays empty when the response has no body, which on a 200 leads to the empty-url
            // branch.
            String resp = "";
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // A read error is handled like a transport failure: the body is closed here
                    // and the status code is never examined.
                    resp = body.string();
                } catch (IOException e) {
                    body.close();
                    onFailure(call, e);
                    return;
                }
            }
            // http ok code is 200, http failure code is below 200 or above 200
            int httpCode = response.code();
            if (httpCode == 200) {
                String fileUrl = "";
                try {
                    // Any JSON problem, including a missing url key, leaves fileUrl empty; e.g.
                    // {"id":1} with status 200 ends in the failure branch below.
                    fileUrl = new JSONObject(resp).getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (fileUrl.isEmpty()) {
                    Log2.e("HttpManager", "post file failed: fileUrl is empty");
                    // Result 14 marks a 200 without a usable url; the listener still receives code
                    // 200 through onFailure.
                    UploadReporter.getInstance()
                            .reportEvent(channel, 14, "the file url is empty",
                                    triggerTime, String.valueOf(file.length()), retryTime, customInfo);
                    if (listener != null) {
                        listener.onFailure(response.code(), response.message(), null);
                    }
                } else {
                    file.getAbsolutePath();
                    UploadReporter.getInstance();
                    // Success goes straight to the reporter with response_code "0" and the
                    // returned file_url, using the same keys that UploadReporter.reportEvent
                    // writes for failures.
                    if (UploadReporter.reporter != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("channel", String.valueOf(channel));
                        map.put("response_code", "0");
                        map.put("error_message", "");
                        map.put("upload_trigger_time", String.valueOf(triggerTime));
                        map.put("upload_file_size", String.valueOf(file.length()));
                        map.put("file_url", fileUrl);
                        map.put("retry_time", String.valueOf(retryTime));
                        if (customInfo != null && !customInfo.isEmpty()) {
                            map.put("custom_info", customInfo);
                        }
                        ((FileUploadCallback) UploadReporter.reporter).onUploadResult(map);
                    }
                    // delete tmp file
                    file.delete();
                    if (listener != null) {
                        listener.onSuccess(response.code(), response.message(), fileUrl);
                    }
                }
            } else if (httpCode == 401) {
                // token invalid
                if (allowTokenRetry) {
                    // Only the first 401 of an upload gets here; the replay passes allowTokenRetry
                    // false, so a second 401 falls through to the failure report.
                    TokenManager.requestToken(new TokenRetryCallback(this));
                    return;
                }

                // With token retry disabled or used up, 401 is reported as 10401, the same code
                // the token-failure path uses.
                UploadReporter.getInstance().reportEvent(channel, response.code() + 10000, response.message(), triggerTime, String.valueOf(file.length()), retryTime, customInfo);
                if (listener != null) {
                    listener.onFailure(response.code(), response.message(), null);
                }
            } else {
                Log2.e("HttpManager", "post file failed: " + response.message());
                // Every status other than 200 and 401 lands here, including other 2xx codes; e.g.
                // 503 is reported as 10503.
                UploadReporter.getInstance().reportEvent(channel, response.code() + 10000, response.message(), triggerTime, String.valueOf(file.length()), retryTime, customInfo);
                if (listener != null) {
                    listener.onFailure(response.code(), response.message(), null);
                }
            }

            if (body != null) {
                try {
                    body.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Bridges the token request back to the stored upload. It reads the current token from
         * TokenManager instead of using the value passed to onSuccess.
         */
        public class TokenRetryCallback implements TokenResultListener {

            public final PostFileCallback callback;

            public TokenRetryCallback(PostFileCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSuccess(int code, String value) {
                String token = TokenManager.getToken();
                // Starts a new call whose callback has allowTokenRetry false; retryTime is passed
                // unchanged.
                callback.provider.postFileToDfs(callback.channel, callback.url, callback.file, token,
                        callback.triggerTime, callback.retryTime, false, callback.customInfo, callback.listener);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log2.e("HttpManager", "request token fail");
                // Reports 10401 "Unauthorized" and hands the listener 401, matching what a second
                // 401 would report.
                UploadReporter.getInstance().reportEvent(callback.channel,
                        10401, "Unauthorized",
                        callback.triggerTime, String.valueOf(callback.file.length()), callback.retryTime, callback.customInfo);
                if (callback.listener != null) {
                    callback.listener.onFailure(401, "Unauthorized", null);
                }
            }
        }
    }


    // inner classes ===================================================================================================

    public static final class ClientHolder {

        public final Object initLock = new Object();

        public final Object uploadLock = new Object();
        public OkHttpClient client;

        /**
         * Derived from client with longer read and write timeouts; built lazily in postFileToDfs
         * under uploadLock.
         */
        public OkHttpClient uploadClient;

        /**
         * Returns the same base client on every call after the first. It has 20 s connect, read
         * and write timeouts and RetryInterceptor2 as an application interceptor, so calls through
         * it or its derived upload client get one automatic retry after an IOException.
         */
        public OkHttpClient getClient() {
            synchronized (initLock) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                            .readTimeout(20000L, TimeUnit.MILLISECONDS)
                            .writeTimeout(20000L, TimeUnit.MILLISECONDS);

                    builder.addInterceptor(new RetryInterceptor2(AppState.getContext()));

                    client = builder.build();
                }
                return client;
            }
        }

    }
}
