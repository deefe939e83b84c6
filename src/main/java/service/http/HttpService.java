package service.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.httpdns.cache.DnsConfig;
import app.httpdns.service.UploadCallback;
import okhttp3.Dns;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import service.module.Module;

/**
 * The app's HTTP module: shared OkHttp clients (with the HTTP DNS cache behind them) and simple
 * get/post helpers. HttpServiceImpl is the implementation.
 */
public interface HttpService extends Module {
    OkHttpClient getDefaultClient();

    /** Client with long read/write timeouts, for media and big transfers. */
    OkHttpClient getLongClient(Dns clientArg);

    /** Client with 15 s timeouts. */
    OkHttpClient getShortClient(Dns args);

    String getUserAgent();

    Response postSync(@NonNull String url, @NonNull RequestBody body, Map<String, String> headerMap) throws IOException;

    void postAsync(@NonNull String url, @NonNull RequestBody body, Map<String, String> headerMap, Callback callback);

    void get(@NonNull String url, Map<String, String> headerMap, @NonNull Callback callback);

    /** GET whose status and body reach [callback] as onSuccess/onError. */
    void getAsync(@NonNull String url, Map<String, String> headerMap, UploadCallback callback);

    void updateNetworkType(int netType, boolean available);

    /** Stores the host ips the DNS server returned, for front and back hosts. */
    void saveCache(@NonNull Map<String, ArrayList<Integer>> frontIps, @NonNull Map<String, ArrayList<Integer>> backIps, int netType);

    DnsConfig getDnsConfig();

    /** The client ip the linkd saw (DnsCacheHelper); the HTTP DNS cache belongs to one client ip like to one network type. */
    void updateClientIp(int clientIp, boolean available);
}
