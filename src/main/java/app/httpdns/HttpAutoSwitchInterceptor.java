/*
 * Picks http or https per host and retries a failed request once with the other scheme. Before
 * sending, a scheme recorded in PingStatusCache for the host rewrites the URL. If the call throws,
 * a cancellation is rethrown at once. Otherwise, when the userinfo preference
 * module_enable_http_auto_switch is on, the code finds the request's NetStatRecord from the tag or
 * the shared CacheState and, unless the request is excluded, proceeds with the switched URL. A
 * timeout on that retry also resets HttpStatTracker in the background.
 */
package app.httpdns;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.AppUtils;
import app.core.AppState;
import lib.base.http.client.api.stat.HttpStatTracker;
import lib.base.http.client.api.stat.ResetTask;
import app.httpdns.service.PingStatusCache;
import app.crash.core.MiscUtils;
import app.core.net.stats.record.NetStatRecord;
import k0.a.x.f.cache.CacheState;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class HttpAutoSwitchInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request();
        if (request != null) {
            String host = request.url().host();
            // An empty host, a missing cache entry, or a cached scheme that already matches leaves
            // the request as is; only a mismatch triggers a rewrite.
            String scheme = "";
            if (!TextUtils.isEmpty(host)) {
                PingStatusCache.PingStatus entry = PingStatusCache.getPingStatus(host);
                if (entry != null) {
                    scheme = entry.scheme;
                }
            }
            if ("https".equals(scheme) && !request.isHttps()) {
                request = MiscUtils.normalizeHttpsUrl(request);
            } else if ("http".equals(scheme) && request.isHttps()) {
                request = MiscUtils.normalizeHttpUrl(request);
            }
        }
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        try {
            return realChain.proceed(request);
        } catch (IOException | NullPointerException e) {
            // 50: the request was canceled
            if (HttpHelpUtil.getErrorCode(e) == 50) {
                // Never retried, so a cancel is not turned into a second request.
                throw e;
            }
            if (request != null) {
                Context context = AppState.getContext();
                // The switch is off by default: a missing preference reads as false, and the
                // original exception is rethrown.
                if (AppUtils.getSharedPreferences(context, "userinfo", 0).getBoolean("module_enable_http_auto_switch", false)) {
                    Object tag = request.tag();
                    NetStatRecord netStatRecord;
                    // A record attached as the request tag takes priority over the shared cache.
                    if (tag instanceof NetStatRecord) {
                        netStatRecord = (NetStatRecord) tag;
                    } else {
                        CacheState statCache = CacheState.Holder.instance;
                        String url = request.url().toString();
                        if (!TextUtils.isEmpty(url)) {
                            // Only URLs that already have a stat type in values get a record.
                            // Otherwise netStatRecord stays null, which still allows the retry.
                            String statType = statCache.values.get(url);
                            if (!TextUtils.isEmpty(statType)) {
                                netStatRecord = statCache.entries.get(url);
                                if (netStatRecord == null) {
                                    netStatRecord = new NetStatRecord();
                                    netStatRecord.statType = statType;
                                    netStatRecord.startUtcTs = System.currentTimeMillis();
                                    netStatRecord.startElapsed = SystemClock.elapsedRealtime();
                                    synchronized (statCache.lock) {
                                        // order is capped at 100 entries. Adding a URL when it is
                                        // full drops the oldest URL, removes that URL's record and
                                        // decrements its count. At count 1, the count and the stat
                                        // type are removed as well, while a count of 3 becomes 2
                                        // and the type is kept.
                                        if (statCache.order.size() >= 100) {
                                            String remove = statCache.order.remove(0);
                                            if (!TextUtils.isEmpty(remove)) {
                                                statCache.entries.remove(remove);
                                                Integer num = statCache.counts.get(remove);
                                                int count = num != null ? num.intValue() - 1 : 0;
                                                if (count <= 0) {
                                                    statCache.counts.remove(remove);
                                                    statCache.values.remove(remove);
                                                } else {
                                                    statCache.counts.put(remove, count);
                                                }
                                            }
                                        }
                                        statCache.order.add(url);
                                    }
                                    statCache.entries.put(url, netStatRecord);
                                    // counts tracks how many times a URL appears in order, so a
                                    // URL added twice needs two evictions before its stat type is
                                    // dropped.
                                    Integer num2 = statCache.counts.get(url);
                                    statCache.counts.put(url, num2 != null ? num2.intValue() + 1 : 1);
                                }
                            } else {
                                netStatRecord = null;
                            }
                        } else {
                            netStatRecord = null;
                        }
                    }
                    // Retry once with the other scheme, unless an https request is marked with stat type "4"
                    if (netStatRecord == null || !"4".equals(netStatRecord.statType) || !request.isHttps()) {
                        // The scheme flips relative to the possibly rewritten request, so a host
                        // forced to https by PingStatusCache retries over http.
                        Request switchedRequest = request.isHttps() ? MiscUtils.normalizeHttpUrl(request) : MiscUtils.normalizeHttpsUrl(request);
                        try {
                            return realChain.proceed(switchedRequest);
                        } catch (IOException e2) {
                            // Only a timeout on the retry clears lastCheckTime and queues a
                            // ResetTask; other retry failures are simply rethrown.
                            if (e2 instanceof SocketTimeoutException) {
                                HttpStatTracker tracker = HttpStatTracker.Holder.INSTANCE;
                                tracker.lastCheckTime = 0L;
                                AppExecutors executors = AppExecutors.getInstance();
                                TaskType taskType = TaskType.BACKGROUND;
                                ResetTask resetTask = new ResetTask(tracker);
                                executors.submit(taskType, new AppExecutors.RunnableTask(executors, resetTask), null, null);
                            }
                            // The retry's exception replaces the original one.
                            throw e2;
                        }
                    }
                }
            }
            // Reached when the switch is off, the request is null, or the request is excluded from
            // the retry.
            throw e;
        }
    }
}
