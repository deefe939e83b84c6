/*
 * Collects, for each OkHttp request, how the host was resolved, and reports mismatches or fallback
 * use in the background. intercept clears the shared DnsResultSet in DnsResultHolder.resultSet
 * before the request proceeds, so the lists read afterwards describe only this call's resolution.
 * It then calls reportDnsResult with the response or the exception. reportDnsResult reads the
 * per-source IP lists (system DNS, front link, back link, hard-coded, all and resolved) and the
 * connected address, checks that their sizes add up, and queues a DnsReportTask unless plain
 * system DNS served the request.
 */
package app.httpdns;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solrilin.AppUtils;

import app.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import service.http.dns.DnsResultSet;
import service.http.dns.DnsResultHolder;
import service.http.dns.DnsResultSet;

import service.module.ModuleRegistry;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DnsStatsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        DnsResultSet dnsResultSet = DnsResultHolder.resultSet;
        // 清空上次解析结果
        dnsResultSet.hardCodeList.set(null);
        dnsResultSet.sysDnsList.set(null);
        dnsResultSet.backLinkdList.set(null);
        dnsResultSet.frontLinkdList.set(null);
        dnsResultSet.allIps.set(null);
        dnsResultSet.connectAddress.set(null);
        dnsResultSet.resolvedIps.set(new ArrayList<>());
        Response response = null;
        try {
            response = chain.proceed(request);
            // On success the report is made with a null exception, and the response goes back to
            // the caller unchanged.
            reportDnsResult(request, response, null);
            return response;
        } catch (Exception e) {
            boolean cancel = false;
            if (e instanceof IOException) {
                String errorMsg = e.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    // Only an IOException whose message is exactly "Canceled" counts as a caller
                    // cancellation; any other message, including a different letter case, is
                    // reported.
                    cancel = "Canceled".equals(errorMsg);
                }
            }
            // 过滤主动cancel的请求
            if (!cancel) {
                reportDnsResult(request, response, e);
            }
            // The exception is rethrown after reporting, so the chain above sees the same failure.
            throw e;
        }
    }

    public final void reportDnsResult(@NonNull Request request, @Nullable Response response, @Nullable Exception e) {
        String domain = request.url().host();
        String method = request.method();
        // code stays 0 when there is no response, so a failed call never matches the 200 check
        // below.
        int code = 0;
        if (response != null) {
            code = response.code();
        }
        DnsResultSet dnsResultSet = DnsResultHolder.resultSet;
        InetAddress connectAddress = dnsResultSet.connectAddress.get();
        List<InetAddress> sysIps = dnsResultSet.sysDnsList.get();
        List<InetAddress> backupIps = dnsResultSet.backLinkdList.get();
        List<InetAddress> frontIps = dnsResultSet.frontLinkdList.get();
        List<InetAddress> hardcodeIps = dnsResultSet.hardCodeList.get();
        List<InetAddress> allIps = dnsResultSet.allIps.get();
        List<InetAddress> resolveIps = dnsResultSet.resolvedIps.get();
        int sysSize = sysIps == null ? 0 : sysIps.size();
        int frontSize = frontIps == null ? 0 : frontIps.size();
        int backupSize = backupIps == null ? 0 : backupIps.size();
        int hardcodeSize = hardcodeIps == null ? 0 : hardcodeIps.size();
        int allSize = allIps == null ? 0 : allIps.size();
        int resolvedSize = resolveIps == null ? 0 : resolveIps.size();

        // A 200 response over an address taken from the system DNS list needs no report.
        if (sysIps != null && sysIps.contains(connectAddress) && code == 200) {
            // 通过system dns ip请求成功
            AppUtils.formatLocaleString(Locale.ENGLISH, "success with sys dns ip. sys: %d, frontLinkd: %d, backLinkd: %d, connect: %s.", sysSize, frontSize, backupSize, connectAddress);
            return;
        }

        if (frontSize == 0 && backupSize == 0 && hardcodeSize == 0) {
            // 既没有前置链路ip，也没有后置链路ip，也没有hardcode结果，只有sys解析结果
            AppUtils.formatLocaleString(Locale.ENGLISH, "no frontLinkd no backLinkd and no hardcode result. sys: %d, connect: %s.", sysSize, connectAddress);
            return;
        }
        if (resolvedSize == 0) {
            AppUtils.formatLocaleString(Locale.ENGLISH, "never connect failed. sys: %d, frontLinkd: %d, backLinkd: %d, connect: %s.", sysSize, frontSize, backupSize, connectAddress);
        }

        // Size check: when front-link IPs exist, they alone must equal the total; otherwise sys +
        // back + hardcode must equal it. For example, sys 2, back 1 and hardcode 0 against a total
        // of 3 passes, while a total of 4 logs a warning. A mismatch is only logged, and the
        // report still goes out.
        if (frontSize > 0) {
            // 如果前置链路ip不为空，则与解析出来的总ip进行校验
            if (frontSize != allSize) {
                // 不匹配则数据错误
                Logger.warn("HttpDns_DNSCacheHelper", AppUtils.formatLocaleString(Locale.ENGLISH, "invalid dns result. frontLinkd: %s != total: %s.", frontSize, allSize));
            }
        } else {
            // 如果前置链路ip为空，则后置链路ip+sys+hardcode与解析出来的总ip进行校验
            if (sysSize + backupSize + hardcodeSize != allSize) {
                // 不匹配则数据错误
                Logger.warn("HttpDns_DNSCacheHelper", AppUtils.formatLocaleString(Locale.ENGLISH, "invalid dns result. sys: %d + backLinkd: %d + hardcode: %d != total: %d.", sysSize, backupSize, hardcodeSize, allSize));
            }

            if (backupSize == 0 && hardcodeSize == 0) {
                // 既没有后置链路也没有hardcode结果
                AppUtils.formatLocaleString(Locale.ENGLISH, "no backLinkd and no hardcode result. sys: %d, connect: %s.", sysSize, connectAddress);
                return;
            }
        }

        // The report is built and sent on a background task, so the request thread does not wait
        // for it.
        AppExecutors executors = AppExecutors.get();
        executors.submit(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new DnsReportTask(domain, method, code, e, connectAddress, resolveIps, allIps, sysIps, backupIps, frontIps, hardcodeIps)), null, null);
    }
}
