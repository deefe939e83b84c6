/*
 * HTTP service module that builds and caches OkHttp clients, sends GET and POST requests, and
 * feeds network and IP changes into DnsManager. ClientHolder builds one base client on first use;
 * getLongClient and getShortClient each derive a variant from it with different timeouts, created
 * once under its own lock and reused after that. Every request built here gets the User-Agent set
 * in the constructor; get and getAsync use the base client, while postSync and postAsync use the
 * long client. saveCache pushes new IP lists both into DnsManager and into the HttpDnsCache
 * preferences. The constructor sets static fields that the static initializers of HttpDnsCache and
 * PingStatusCache read once, so those classes depend on it having run before they are loaded.
 */
package app.httpdns.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import okhttp3.Request;
import okhttp3.Dns;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.core.AppVersion2;
import app.core.ProcessNameUtils;
import service.http.HttpService;
import app.http.HttpServiceConfig;
import app.httpdns.HostHeaderInterceptor;
import app.httpdns.InterceptorFactory;
import app.httpdns.NullStub;
import app.httpdns.PassThroughInterceptor;
import app.httpdns.cache.DnsConfig;
import app.httpdns.cache.DnsEventListener;
import app.httpdns.cache.DnsManager;
import app.httpdns.cache.HttpDnsCache;
import app.logging.Logger;
import app.monitor.BusyMonitorCenter;
import app.monitor.OkHttpBusyMonitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import service.module.BaseModule;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import lib.base.http.client.api.stat.HttpStatTracker;
import lib.base.http.client.api.stat.ResetTask;

public class HttpServiceImpl extends BaseModule<HttpServiceConfig> implements HttpService {

    private static final String TAG = "HttpServiceImpl";
    /**
     * Set by the constructor. When it is non-null, the base client gets the factory's interceptors
     * and the DNS event listener, and the cache classes fill their static tables at class load.
     */
    public static InterceptorFactory clientFactory;
    /**
     * Sent as the User-Agent header on every request built in this class.
     */
    public static String userAgent;
    public static NullStub sessionStore;
    /**
     * True from the static block and again from the constructor; while it is true,
     * HostHeaderInterceptor is not added and HostReplaceInterceptor does not log host changes.
     */
    public static boolean skipExtraInterceptors;
    public ClientHolder clientHolder = new ClientHolder(null);

    static {
        MediaType.parse("text/plain; charset=utf-8");
        MediaType.parse("application/json");
        MediaType.parse("image/jpeg");
        MediaType.parse("video/mp4");
        MediaType.parse("");
        skipExtraInterceptors = true;
    }

    /**
     * Each construction overwrites the shared static fields for all users. A base client that was
     * already built keeps the interceptors of the earlier factory, because it is cached.
     */
    public HttpServiceImpl(Context context, HttpServiceConfig config) {
        super(context, config);

        clientFactory = new InterceptorFactory();
        userAgent = new StringBuilder("dora-android/").append(AppVersion2.getVersionCode()).toString();
        sessionStore = new NullStub();
        skipExtraInterceptors = true;
    }

    @Override
    public void onInit() {

    }

    /**
     * Only a move to the foreground does anything: it queues a ResetTask for HttpStatTracker on
     * the background executor.
     */
    public void onStateChanged(boolean isBackground) {
        if (!isBackground) {
            AppExecutors executors = AppExecutors.getInstance();
            executors.submit(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new ResetTask(HttpStatTracker.Holder.INSTANCE)), null, null);
        }
    }

    @Override
    public OkHttpClient getDefaultClient() {
        return clientHolder.buildInterceptorClient();
    }

    /**
     * Execute a sync post request.
     *
     * @param url       url
     * @param body      in body
     * @param headerMap in headers
     * @return the response
     */
    @Override
    public Response postSync(@NonNull String url, @NonNull RequestBody body, Map<String, String> headerMap) throws IOException {
        // Blocking call; the caller owns the returned Response and must close it. addHeader
        // appends, so a User-Agent in headerMap is sent alongside the default one instead of
        // replacing it.
        Request.Builder builder = new Request.Builder().url(url);
        builder.method("POST", body);

        builder.addHeader("User-Agent", userAgent);
        if (headerMap != null && headerMap.size() > 0) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.addHeader(key, value);
            }
        }
        Call call = getLongClient(null).newCall(builder.build());
        Response response = call.execute();
        return response;
    }

    /**
     * Get long client client.
     *
     * @param clientArg client options
     * @return the ok http client
     */
    @Override
    public OkHttpClient getLongClient(Dns clientArg) {
        // The argument is ignored. The first call builds the client from the base client with a
        // 300-second read timeout and a 45-second write timeout, and keeps the base 20-second
        // connect timeout; later calls return the same instance. longLock is taken before
        // defaultLock, the order that buildInterceptorClient relies on.
        synchronized (clientHolder.longLock) {
            if (clientHolder.longClient == null) {
                OkHttpClient.Builder builder = clientHolder.buildInterceptorClient().newBuilder();
                builder.readTimeout(300000L, TimeUnit.MILLISECONDS);
                builder.writeTimeout(45000L, TimeUnit.MILLISECONDS);
                clientHolder.longClient = builder.build();
            }
            return clientHolder.longClient;
        }
    }

    /**
     * @param netType The network type
     * @param available The network is available
     */
    @Override
    public void updateNetworkType(final int netType, final boolean available) {
        final DnsConfig dnsConfig = DnsManager.config;
        DnsManager dnsManager = DnsManager.Holder.instance;
        // Example: with a stored type of 1, a call with (2, true) triggers a change, while (0,
        // true), (1, true) or (2, false) do nothing. This method does not store the new type;
        // saveCache does that.
        boolean changed = available && netType != 0 && dnsManager.networkType != netType;
        if (changed) {
            dnsManager.networkTypeChanged = changed;
            dnsManager.onNetworkTypeChanged();
        }
    }

    /**
     * A new client ip means the cached hosts' ips were handed out for another address, so they
     * are dropped like on a network type change; the first ip only records it.
     */
    @Override
    public void updateClientIp(int clientIp, boolean available) {
        DnsManager dnsManager = DnsManager.Holder.instance;
        if (!available || clientIp == 0) {
            return;
        }
        int lastIp = dnsManager.clientIp;
        dnsManager.clientIp = clientIp;
        // The first valid IP is only recorded, for example 0 then 5; a later change such as 5 then
        // 6 drops the cached IPs. A call that is unavailable or passes 0 leaves the stored IP as
        // it is.
        if (lastIp != 0 && lastIp != clientIp) {
            dnsManager.onNetworkTypeChanged();
        }
    }

    @Override
    public OkHttpClient getShortClient(Dns args) {
        // The argument is ignored; the client is built once with 15-second connect, read and write
        // timeouts and then reused.
        synchronized (clientHolder.shortLock) {
            if (clientHolder.shortClient == null) {
                OkHttpClient.Builder builder = clientHolder.buildInterceptorClient().newBuilder();
                builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
                builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
                builder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
                clientHolder.shortClient = builder.build();
            }
            return clientHolder.shortClient;
        }
    }

    @Override
    public void getAsync(@NonNull String url, final Map<String, String> headerMap, final UploadCallback callback) {
        get(url, null, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure reaches the callback as code -1 with the exception's
                // message.
                Logger.f("HttpServiceImpl", "getAsync failed", e);
                if (callback != null) {
                    callback.onError(-1, e.getMessage(), e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultBody = "";
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // The whole body is read into a string before any callback runs, so callbacks
                    // get text rather than a stream.
                    resultBody = responseBody.string();
                }
                // isSuccessful covers codes 200 to 299; other codes reach onError with the body
                // text as the message and no throwable.
                if (response.isSuccessful()) {
                    int code = response.code();
                    if (callback != null) {
                        callback.onSuccess(code, resultBody);
                    }
                } else {
                    Logger.e(TAG, new StringBuilder("getAsync failed:").append(response.body()).toString());
                    if (callback != null) {
                        callback.onError(response.code(), resultBody, null);
                    }
                }
                ResponseBody body = response.body();
                if (body != null) {
                    body.close();
                }
            }
        });
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public void postAsync(@NonNull String url, @NonNull RequestBody body, Map<String, String> headerMap, Callback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        builder.method("POST", body);

        builder.addHeader("User-Agent", userAgent);
        if (headerMap != null && headerMap.size() > 0) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.addHeader(key, value);
            }
        }
        Call c = getLongClient(null).newCall(builder.build());
        // Asynchronous; OkHttp calls the callback on its dispatcher thread.
        c.enqueue(callback);
    }

    @Override
    public void get(@NonNull String url, Map<String, String> headerMap, @NonNull Callback callback) {
        Request.Builder builder = new Request.Builder().url(url);

        builder.addHeader("User-Agent", userAgent);
        if (headerMap != null && headerMap.size() > 0) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.addHeader(key, value);
            }
        }
        Request request = builder.build();
        // Plain GETs go through the base client, not the long or short variants.
        Call c = getDefaultClient().newCall(request);
        c.enqueue(callback);
    }

    /**
     * 保存 ip 并写入缓存
     *
     * @param frontIps ips of the "front" list
     * @param backIps  ips of the "back" list
     */
    @Override
    public void saveCache(@NonNull Map<String, ArrayList<Integer>> frontIps, @NonNull Map<String, ArrayList<Integer>> backIps, int netType) {
        // Steps in order: store the network type, replace DnsManager's in-memory lists, wipe the
        // preferences file, write one string set per host, then write "version_flag" and the fetch
        // time. The wipe first removes hosts that are missing from the new result, and because
        // apply updates the in-memory preferences at once and in call order, the later writes
        // survive the clear.
        DnsConfig dnsConfig = DnsManager.config;
        DnsManager dnsManager = DnsManager.Holder.instance;
        dnsManager.networkType = netType;
        SharedPreferences prefs = HttpDnsCache.getPrefs();
        dnsManager.setIps(frontIps, dnsManager.frontIps);
        dnsManager.setIps(backIps, dnsManager.backIps);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        edit.apply();
        final SharedPreferences.Editor edit2 = prefs.edit();
        final Map<String, Set<String>> saveCache = new HashMap<>();
        // Both lists share one saveCache map, so a host present in both gets a set with its
        // "front" string and its "back" string, which HttpDnsCache.load later tells apart by their
        // first field.
        HttpDnsCache.saveTo(frontIps, "front", saveCache);
        HttpDnsCache.saveTo(backIps, "back", saveCache);
        for (Map.Entry<String, Set<String>> entry : saveCache.entrySet()) {
            // Entries with an empty host are not written.
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            edit2.putStringSet(entry.getKey(), entry.getValue());
        }
        edit2.apply();

        prefs.edit().putInt("version_flag", 1).apply();
        // Milliseconds since the epoch, kept both in DnsManager and in preferences under
        // "cache_fetched_time".
        dnsManager.cacheFetchedTime = System.currentTimeMillis();
        Long fetchedTime = dnsManager.cacheFetchedTime;
        SharedPreferences.Editor edit22 = prefs.edit();
        edit22.putLong("cache_fetched_time", fetchedTime);
        edit22.apply();
    }

    @Override
    public DnsConfig getDnsConfig() {
        return DnsManager.config;
    }

    /**
     * Lazily built clients shared by one service instance; defaultLock guards interceptorClient,
     * and longLock and shortLock guard the two variants.
     */
    public static final class ClientHolder {
        public OkHttpClient interceptorClient;
        public OkHttpClient longClient;
        public OkHttpClient shortClient;
        public final Object defaultLock = new Object();
        public final Object clientLock = new Object();
        public final Object longLock = new Object();
        public final Object shortLock = new Object();

        public ClientHolder(EmptyRequestBody unused) {
        }

        /**
         * Built once under defaultLock and then returned as is. The application interceptors run
         * in this order: the factory's own, then HostReplaceInterceptor, then LoggingInterceptor.
         * The network interceptors are PassThroughInterceptor, followed by HostHeaderInterceptor
         * only when skipExtraInterceptors is false.
         */
        public OkHttpClient buildInterceptorClient() {
            synchronized (this.defaultLock) {
                if (this.interceptorClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(20000L, TimeUnit.MILLISECONDS);
                    builder.readTimeout(20000L, TimeUnit.MILLISECONDS);
                    builder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
                    if (clientFactory != null) {
                        // HttpDnsCache.load reads this state; with 1 it accepts a null back list
                        // and fills only the front one.
                        DnsManager.state = 1;

                        List<Interceptor> clientInterceptors = clientFactory.getInterceptors();
                        List<Interceptor> networkInterceptors = new LinkedList<>();
                        networkInterceptors.add(new PassThroughInterceptor());

                        if (clientInterceptors.size() > 0) {
                            for (Interceptor clientInterceptor : clientInterceptors) {
                                builder.addInterceptor(clientInterceptor);
                            }
                        }
                        if (networkInterceptors.size() > 0) {
                            for (Interceptor networkInterceptor : networkInterceptors) {
                                builder.addNetworkInterceptor(networkInterceptor);
                            }
                        }

                        if (!skipExtraInterceptors) {
                            List<Interceptor> httpDnsInterceptor = new LinkedList<>();
                            httpDnsInterceptor.add(new HostHeaderInterceptor());
                            if (httpDnsInterceptor.size() > 0) {
                                for (Interceptor interceptor : httpDnsInterceptor) {
                                    builder.addNetworkInterceptor(interceptor);
                                }
                            }
                        }

                        // One listener instance serves as both the DNS resolver and the event
                        // listener for every call made on this client.
                        DnsEventListener dnsEventListener = new DnsEventListener();
                        builder.dns(dnsEventListener);
                        OkHttpBusyMonitor monitor = null;
                        // Outside the main process the monitor stays null, so the listener has
                        // nothing to report to.
                        if (ProcessNameUtils.isMainProcess(ProcessNameUtils.getProcessName())) {
                            // Make sure that monitor only work in the main process
                            monitor = BusyMonitorCenter.getInstance().okHttpMonitor;
                        }
                        dnsEventListener.monitor = monitor;
                        builder.eventListener(dnsEventListener);

                    }
                    // Added even when clientFactory is null, so host replacement and failure
                    // logging always apply.
                    builder.addInterceptor(new HostReplaceInterceptor());
                    builder.addInterceptor(new LoggingInterceptor());
                    this.interceptorClient = builder.build();
                }
                return this.interceptorClient;
            }
        }
    }

}
