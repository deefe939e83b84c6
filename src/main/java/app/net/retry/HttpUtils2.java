/*
 * Builds the one shared OkHttp client for stat uploads together with its DNS and logging parts.
 * getHttpClient creates the client lazily. LookupDns resolves a host through an external resolver,
 * the system resolver or a fixed address list, and uses the sender's failure count to choose.
 * ServerIpInterceptor logs each response with its route. canReplace separately reports, with a
 * per-host cache, whether the name part of a host looks like a domain name.
 */
package app.net.retry;

import android.text.TextUtils;

import okhttp3.Connection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONObject;

import app.core.AppState;
import log.util.DebugLog;
import log.util.LogDispatcher;
import app.info.DnsResolver;
import android.util.Patterns;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class HttpUtils2 {
    /**
     * Volatile so the double-checked lock in getHttpClient publishes a fully built client to other
     * threads.
     */
    public static volatile OkHttpClient httpClient;
    public static final ConcurrentHashMap<String, Boolean> canReplaceCache = new ConcurrentHashMap<>();

    /**
     * Returns false for a null or empty host. Only the part before the first colon is matched
     * against Patterns.DOMAIN_NAME, so for "a.b:80" only "a.b" is tested, but the result is cached
     * under the full "a.b:80". A thrown exception returns false without caching anything.
     */
    public static boolean canReplace(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        ConcurrentHashMap<String, Boolean> canReplaceCache = HttpUtils2.canReplaceCache;
        Boolean result = canReplaceCache.get(host);
        if (null != result) {
            return result;
        }
        Pattern pattern = Patterns.DOMAIN_NAME;
        try {
            int portIdx = host.indexOf(":");
            String domain = portIdx == -1 ? host : host.substring(0, portIdx);

            LogDispatcher.info("BLiveStatisSDK", "canReplace pattern=" + pattern.pattern() + " host=" + host);
            result = pattern.matcher(domain).matches();
            canReplaceCache.put(host, result);
            return result;
        } catch (Exception e) {
            LogDispatcher.verbose("BLiveStatisSDK", "HttpUtils canReplace error: pattern=" + pattern.pattern() + " host=" + host + " " + e.getMessage());
            return false;
        }
    }

    /**
     * Builds the client at most once through this path; the second null check inside the class
     * lock stops two threads that both saw null from building two clients.
     */
    public static OkHttpClient getHttpClient() {
        if (null == httpClient) {
            synchronized (HttpUtils2.class) {
                if (null == httpClient) {
                    initHttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * Configures and publishes the client. The dispatcher allows five asynchronous calls at once,
     * and five to any one host, so further enqueued calls wait.
     */
    public static void initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // timeouts in milliseconds
        builder.connectTimeout(40000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);

        // OkHttp's own retry on connection failure runs inside the application interceptors, so
        // RetryInterceptor sees the outcome only after those retries.
        builder.retryOnConnectionFailure(true);

        builder.addInterceptor(new RetryInterceptor(3));

        builder.addNetworkInterceptor(new ServerIpInterceptor());

        builder.dns(new LookupDns());

        builder.proxy(Proxy.NO_PROXY);

        httpClient = builder.build();
        httpClient.dispatcher().setMaxRequestsPerHost(5);
        httpClient.dispatcher().setMaxRequests(5);
    }


    /**
     * Added as a network interceptor, so each attempt has a connection whose route is logged. It
     * logs again for a non-200 code and logs then rethrows exceptions, passing results through
     * unchanged.
     */
    public static final class ServerIpInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String url;
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Connection connection;
            if (null != (connection = realChain.connection())) {
                url = connection.route().toString();
            } else {
                url = null;
            }
            try {
                Request request = realChain.request();
                Response response = realChain.proceed(request);

                if (null != response) {
                    DebugLog.debug("BLiveStatisSDK", "HttpUtils HttpServerIpInterceptor response code: " + response.code() + " Server=" + url);
                }

                if ((null == response) || (response.code() != 200)) {
                    LogDispatcher.verbose("BLiveStatisSDK", response + ", Server = " + url);
                }

                return response;
            } catch (Exception e) {
                LogDispatcher.verbose("BLiveStatisSDK", "HttpUtils HttpServerIpInterceptor exception, Server= " + url);

                throw e;
            }
        }
    }

    // extern resolver first, then the system lookup while failures are few, then the fixed addresses
    public static final class LookupDns implements Dns {
        /**
         * Returns the first non-empty result, in this order. An exception or empty result from the
         * external resolver falls through. The system lookup is tried only while failedCount is
         * below 5 and is skipped at 5 or more. The hardcoded list is the last step, and its result
         * is returned even when empty.
         */
        @Override
        public List<InetAddress> lookup(String domain) {
            List<InetAddress> systemList;
            BLiveStatisHttpSender sender = BLiveStatisHttpSender.getInstance(AppState.getContext());
            try {
                if (null != externDns) {
                    systemList = externDns.lookup(domain);
                    DebugLog.debug("BLiveStatisSDK", "HttpUtils externDns lookup hostname: " + domain + ", result:" + systemList);
                    if ((null != systemList) && !systemList.isEmpty()) {
                        return systemList;
                    }
                }
            } catch (Exception e) {
                LogDispatcher.verbose("BLiveStatisSDK", "extern lookup : " + domain + e);
            }
            ArrayList<InetAddress> ips = new ArrayList<>();
            if (sender.failedCount < 5) {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(domain);
                    if (allByName != null) {
                        for (InetAddress inetAddress : allByName) {
                            ips.add(inetAddress);
                            if (inetAddress != null) {
                                DebugLog.debug("BLiveStatisSDK", "HttpUtils inetAddress getAllByName, getHostName: " + inetAddress.getHostName() + ", getHostAddress:" + inetAddress.getHostAddress());
                            }
                        }
                    }
                    if (!ips.isEmpty()) {
                        DebugLog.debug("BLiveStatisSDK", "HttpUtils use system lookup ip " + ips + ", failed count: " + sender.failedCount);
                        return ips;
                    }
                } catch (SecurityException | UnknownHostException e) {
                    LogDispatcher.verbose("BLiveStatisSDK", "system lookup : " + domain + e);
                }
            }
            List<String> hardcodedIps = Arrays.asList(HttpUtils2.hardcodedIps);
            // Arrays.asList wraps the static array, so this shuffle reorders hardcodedIps itself;
            // each lookup then tries the addresses in a random order.
            Collections.shuffle(hardcodedIps);
            for (String hardCodedIp : hardcodedIps) {
                try {
                    // The entries are literal addresses, so getAllByName parses them without a DNS
                    // query. Duplicates are skipped, and an entry that fails is only printed.
                    List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(hardCodedIp));
                    for (InetAddress addr : addresses) {
                        if (!ips.contains(addr)) {
                            ips.add(addr);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            DebugLog.debug("BLiveStatisSDK", "HttpUtils use hardcode ip " + ips + ", failed count: " + sender.failedCount);

            return ips;
        }
    }

    /**
     * Optional resolver that LookupDns consults first; while it is null, lookups start at the
     * system step.
     */
    public static DnsResolver externDns;

    /**
     * Last-resort addresses for LookupDns, used in shuffled order when the earlier steps give
     * nothing.
     */
    public static String[] hardcodedIps = {
            "203.0.113.1",
            "203.0.113.2",
            "203.0.113.3"
    };

    public static JSONObject config = null;
}
