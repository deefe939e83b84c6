/*
 * Keeps the upload token in static fields and fetches a new one over HTTP. The token, its request
 * time and its lifetime decide isTokenValid. The callbacks write the token and request time, and
 * saveToken persists them to the "upload_file_sdk" preferences, where UploadRecordChecker reads
 * them back. requestToken POSTs to UploadConfig.tokenUrl in one of two forms: with a paused
 * UploadManager that has a listener it sends that listener's parameters and uses
 * SecureTokenCallback, and otherwise it sends the bucket and uses TokenCallback. Either form fails
 * at once with code 12 if UploadManager is not initialised.
 */
package k0.a.k.e.c.token;

import android.content.SharedPreferences;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.AppState;
import app.logging.Logger;
import app.upload.http.HttpClientProvider;
import app.upload.http.RetryInterceptor2;
import app.upload.http.TokenResultListener;
import app.upload.http.UploadConfig;
import app.upload.task.UploadManager;
import app.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {
    /**
     * Null until it is fetched or restored; getToken turns null into an empty string.
     */
    public static String token;
    public static final MediaType jsonMediaType = MediaType.parse("application/json");
    /**
     * Lifetime in ms, two hours by default; SecureTokenCallback may replace it with the server's
     * token_expire.
     */
    public static long tokenValidityMillis = 7200000L;
    /**
     * -1 until a token is fetched or restored, which makes any token count as expired.
     */
    public static long tokenRequestTime = -1L;


    /**
     * Saves in two separate edits; apply updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public static void saveToken(String token,long currentTimeMillis){
        final String PREF_NAME = "upload_file_sdk";
        final String KEY_TOKEN = "key_token";
        final String KEY_TOKEN_REQUEST_TIME = "key_token_request_time";

        SharedPreferences sharePre = AppUtils.getSharedPreferences(AppState.getContext(), PREF_NAME, 0);
        sharePre.edit().putString(KEY_TOKEN, token).apply();
        sharePre.edit().putLong(KEY_TOKEN_REQUEST_TIME, currentTimeMillis).apply();
    }

    public static String getToken(){
        if(token == null){
            return "";
        }else {
            return token;
        }
    }

    public static boolean isTokenValid(){
        // Example: a token fetched at 1,000,000 ms with the default lifetime stays valid through
        // 8,200,000 ms and expires just after.
        return token != null && !token.isEmpty() && tokenRequestTime + tokenValidityMillis >= System.currentTimeMillis();
    }

    public static void requestToken(TokenResultListener listener){
        // Both conditions are needed for the parameter-based request; a paused manager with no
        // listener gets the bucket request.
        if(UploadManager.getInstance().paused && UploadManager.getInstance().listener != null){
            if(!UploadManager.inited){
                listener.onFailure(12,"requestTokenFromServerWithSecurity sdk not init");
            }else{
                HttpClientProvider.getInstance();

                Logger.warn("upload-DfsTool"," requestTokenFromServerWithSecurity" + "use ok http client in requestTokenFromServer");

                OkHttpClient httpClient;
                synchronized (new Object()) {
                    // A new client is built for every request, with 20-second connect, read and
                    // write timeouts and a RetryInterceptor2.
                    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

                    okHttpClientBuilder.connectTimeout(20000L, TimeUnit.MILLISECONDS);
                    okHttpClientBuilder.readTimeout(20000L, TimeUnit.MILLISECONDS);
                    okHttpClientBuilder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
                    okHttpClientBuilder.addInterceptor(new RetryInterceptor2(AppState.getContext()));
                    httpClient = okHttpClientBuilder.build();
                }
                Call httpCall;

                // Each parameter becomes a top-level string field of the JSON body; a JSON error
                // is printed, and the body is sent with whatever was added before it.
                Map<String, String> valueMap = UploadManager.getInstance().listener.getRequestParams();
                JSONObject jsonObject = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(jsonMediaType, jsonObject.toString());

                Headers.Builder headersBuilder = new Headers.Builder();

                // Configured headers are copied as given; with none, the request is built without
                // setting headers.
                if(UploadConfig.headers != null && !UploadConfig.headers.isEmpty()){
                    for (Map.Entry<String, String> entry : UploadConfig.headers.entrySet()) {
                        headersBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
                Headers header = headersBuilder.build();


                Request request;
                if(header.names().isEmpty()){
                    Request.Builder requestBuilder = new Request.Builder().url(UploadConfig.tokenUrl);
                    requestBuilder.method("POST", requestBody);
                    request = requestBuilder.build();
                }else{
                    Request.Builder requestBuilder = new Request.Builder().url(UploadConfig.tokenUrl);
                    requestBuilder.headers(header);
                    requestBuilder.method("POST", requestBody);
                    request = requestBuilder.build();
                }
                jsonObject.toString();
                httpCall = httpClient.newCall(request);

                Callback callback = new SecureTokenCallback(listener);
                // enqueue returns at once, and the listener is called later on an OkHttp
                // dispatcher thread, not on the caller's thread.
                httpCall.enqueue(callback);
            }
        }else if(!UploadManager.inited){
            listener.onFailure(12,"sdk not init");
        }else{
            HttpClientProvider.getInstance();

            Logger.warn("upload-DfsTool","use ok http client in requestTokenFromServer");

            OkHttpClient httpClient;
            synchronized (new Object()) {
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

                okHttpClientBuilder.connectTimeout(20000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.readTimeout(20000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
                okHttpClientBuilder.addInterceptor(new RetryInterceptor2(AppState.getContext()));
                httpClient = okHttpClientBuilder.build();
            }
            Call httpCall;

            JSONObject jsonObject = new JSONObject();
            try {
                // The body is just the bucket field from UploadConfig; a null bucket leaves it out
                // and sends {}.
                jsonObject.put("bucket", UploadConfig.bucket);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(jsonMediaType, jsonObject.toString());

            Headers.Builder headersBuilder = new Headers.Builder();

            if(UploadConfig.headers != null && !UploadConfig.headers.isEmpty()){
                for (Map.Entry<String, String> entry : UploadConfig.headers.entrySet()) {
                    headersBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            Headers header = headersBuilder.build();


            Request request;
            if(header.names().isEmpty()){
                Request.Builder requestBuilder = new Request.Builder().url(UploadConfig.tokenUrl);
                requestBuilder.method("POST", requestBody);
                request = requestBuilder.build();
            }else{
                Request.Builder requestBuilder = new Request.Builder().url(UploadConfig.tokenUrl);
                requestBuilder.headers(header);
                requestBuilder.method("POST", requestBody);
                request = requestBuilder.build();
            }
            httpCall = httpClient.newCall(request);

            // TokenCallback takes the token straight from data and sets no lifetime.
            Callback callback = new TokenCallback(listener);

            httpCall.enqueue(callback);
        }
    }
}
