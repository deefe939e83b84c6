/*
 * Builds and sends one DNS diagnostic event for an HTTP request. run compares the address actually
 * used, and the addresses treated as failed, against the candidate lists from each DNS source:
 * HTTP DNS, system, front linkd, back linkd and hard coded. It formats each list and reports them
 * with the response code, link state and network type. SdkHelper.cacheKey, sequence and retryCount
 * are shared by all tasks to suppress repeated reports, and nothing is sent without a context or a
 * network.
 */
package app.httpdns;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.threading.SdkHelper;
import solrilin.DeviceUtils;
import app.core.AppState;
import app.net.info.NetworkUtils2;
import app.livestats.StatisManager;

/**
 * Holds only references set in the constructor; the lists are raw, and their elements are cast to
 * InetAddress when scanned.
 */
public class DnsReportTask implements Runnable {
    public final String host;
    public final String method;
    public final int responseCode;
    public final Exception error;
    public final InetAddress hostAddress;
    /**
     * Addresses treated as failed; any of them found in a source list marks that source as failed.
     */
    public final List resolvedIps;
    public final List dnsIpList;
    public final List sysDnsList;
    public final List backLinkdList;
    public final List frontLinkdList;
    public final List hardCodeList;

    public DnsReportTask(String host, String method, int responseCode, Exception error, InetAddress hostAddress, List resolvedIps, List dnsIpList, List sysDnsList, List backLinkdList, List frontLinkdList, List hardCodeList) {
        this.host = host;
        this.method = method;
        this.responseCode = responseCode;
        this.error = error;
        this.hostAddress = hostAddress;
        this.resolvedIps = resolvedIps;
        this.dnsIpList = dnsIpList;
        this.sysDnsList = sysDnsList;
        this.backLinkdList = backLinkdList;
        this.frontLinkdList = frontLinkdList;
        this.hardCodeList = hardCodeList;
    }

    /**
     * With no context or no network the task returns without touching the shared dedup state in
     * SdkHelper.
     */
    @Override
    public void run() {
        if (AppState.getContext() != null) {
            String host = this.host;
            String method = this.method;
            int responseCode = this.responseCode;
            Exception error = this.error;
            InetAddress hostAddress = this.hostAddress;
            List resolvedIps = this.resolvedIps;
            List dnsIpList = this.dnsIpList;
            List sysDnsList = this.sysDnsList;
            List backLinkdList = this.backLinkdList;
            List frontLinkdList = this.frontLinkdList;
            List hardCodeList = this.hardCodeList;
            Context context = AppState.getContext();
            if (NetworkUtils2.isNetworkAvailable(context)) {
                long currentTimeMillis = System.currentTimeMillis();
                String hostIp = hostAddress == null ? "" : hostAddress.toString();
                String describeAddresses = SdkHelper.describeAddresses(dnsIpList);
                String describeAddresses2 = SdkHelper.describeAddresses(sysDnsList);
                String describeAddresses3 = SdkHelper.describeAddresses(frontLinkdList);
                String describeAddresses4 = SdkHelper.describeAddresses(backLinkdList);
                String describeAddresses5 = SdkHelper.describeAddresses(hardCodeList);
                String describeAddresses6 = SdkHelper.describeAddresses(resolvedIps);
                // Each use flag is true when the address the request actually connected to appears
                // in that source's list; a null list gives false.
                boolean useBackLinkd = backLinkdList != null && backLinkdList.contains(hostAddress);
                boolean useFrontLinkd = frontLinkdList != null && frontLinkdList.contains(hostAddress);
                boolean useHardCode = hardCodeList != null && hardCodeList.contains(hostAddress);
                boolean sysFail = false;
                // Stays false when either list is null or empty. Otherwise it turns true as soon
                // as one resolved IP is in sysDnsList: with resolvedIps [A, B] and sysDnsList [B],
                // it is set on the second step.
                if (sysDnsList != null && !sysDnsList.isEmpty() && resolvedIps != null && !resolvedIps.isEmpty()) {
                    for (Object ip : resolvedIps) {
                        if (sysDnsList.contains((InetAddress) ip)) {
                            sysFail = true;
                            break;
                        }
                    }
                }
                // Same rule as sysFail, applied to the back linkd list here and to the front linkd
                // list below.
                boolean backLinkdFail = false;
                if (backLinkdList != null && !backLinkdList.isEmpty() && resolvedIps != null && !resolvedIps.isEmpty()) {
                    for (Object ip : resolvedIps) {
                        if (backLinkdList.contains((InetAddress) ip)) {
                            backLinkdFail = true;
                            break;
                        }
                    }
                }
                boolean frontLinkdFail = false;
                if (frontLinkdList != null && !frontLinkdList.isEmpty() && resolvedIps != null && !resolvedIps.isEmpty()) {
                    for (Object ip : resolvedIps) {
                        if (frontLinkdList.contains((InetAddress) ip)) {
                            frontLinkdFail = true;
                            break;
                        }
                    }
                }
                // The same host and code within 30 seconds is reported only once
                if (responseCode == SdkHelper.retryCount && currentTimeMillis - SdkHelper.sequence <= 30000L && host.equals(SdkHelper.cacheKey)) {
                    // The timestamp is refreshed even when a report is skipped, so a steady stream
                    // of identical reports stays suppressed until a gap of more than 30 seconds.
                    // For example, calls at 0s, 20s and 45s send only the first, because each gap
                    // is measured from the previous call.
                    SdkHelper.sequence = currentTimeMillis;
                    String ignoreMessage = "ignore short interval report. " + host + " " + hostAddress;
                } else {
                    // The new baseline is recorded before deciding whether to send, so even an
                    // unsent front linkd 200 restarts the dedup window.
                    SdkHelper.cacheKey = host;
                    SdkHelper.sequence = currentTimeMillis;
                    SdkHelper.retryCount = responseCode;
                    int linkState = SdkHelper.getLinkState();
                    int cachedNetworkState = DeviceUtils.getCachedNetworkState();
                    // A 200 through a front linkd address is not sent; any other code, or a 200
                    // through another address, is sent. For example, useFrontLinkd true with 503
                    // still reports.
                    if (!useFrontLinkd || responseCode != 200) {
                        ArrayMap<String, String> arrayMap = new ArrayMap<>();
                        arrayMap.put("host", host);
                        arrayMap.put("method", method);
                        arrayMap.put("resp_code", String.valueOf(responseCode));
                        arrayMap.put("linkd_state", String.valueOf(linkState));
                        arrayMap.put("net_type", String.valueOf(cachedNetworkState));
                        arrayMap.put("is_use_front_linkd", String.valueOf(useFrontLinkd));
                        arrayMap.put("is_use_back_linkd", String.valueOf(useBackLinkd));
                        arrayMap.put("is_use_hard_code", String.valueOf(useHardCode));
                        arrayMap.put("is_sys_fail", String.valueOf(sysFail));
                        arrayMap.put("is_front_linkd_fail", String.valueOf(frontLinkdFail));
                        arrayMap.put("is_back_linkd_fail", String.valueOf(backLinkdFail));
                        arrayMap.put("host_ip", hostIp);
                        // fail_ips carries the formatted resolvedIps list.
                        arrayMap.put("fail_ips", describeAddresses6);
                        arrayMap.put("dns_iplist", describeAddresses);
                        arrayMap.put("dns_sys", describeAddresses2);
                        arrayMap.put("dns_front_linkd", describeAddresses3);
                        arrayMap.put("dns_back_linkd", describeAddresses4);
                        arrayMap.put("dns_hard_code", describeAddresses5);
                        // Reads the system DNS servers through the hidden SystemProperties API
                        Class<?> cls;
                        // Reflection failures are printed and leave cls or the getter null, which
                        // gives an empty sys_dns_srv value instead of aborting the report.
                        try {
                            cls = Class.forName("android.os.SystemProperties");
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            cls = null;
                        }
                        Method propertyGetter = null;
                        if (cls != null) {
                            try {
                                propertyGetter = cls.getMethod("get", String.class);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            }
                        }
                        ArrayList<InetAddress> arrayList = null;
                        if (propertyGetter != null) {
                            arrayList = new ArrayList<>();
                            // Each property in DeviceUtils.DNS_PROPERTIES that yields a non-empty
                            // value is resolved with InetAddress.getByName. Values that fail to
                            // resolve are skipped, so the list can be shorter than the property
                            // list, or empty.
                            for (String propertyName : DeviceUtils.DNS_PROPERTIES) {
                                String value;
                                try {
                                    value = (String) propertyGetter.invoke(null, propertyName);
                                } catch (IllegalAccessException | NullPointerException | InvocationTargetException e2) {
                                    e2.printStackTrace();
                                    value = null;
                                }
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        arrayList.add(InetAddress.getByName(value));
                                    } catch (UnknownHostException e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            }
                        }
                        // null here means the getter was unavailable; an empty list still
                        // serializes as "[]".
                        if (arrayList != null) {
                            arrayMap.put("sys_dns_srv", arrayList.toString());
                        } else {
                            arrayMap.put("sys_dns_srv", "");
                        }
                        // Error fields are added only when the request failed with an exception,
                        // and the whole stack trace is flattened into one string.
                        if (error != null) {
                            arrayMap.put("error_msg", error.getClass().getSimpleName() + ":" + error.getMessage());
                            arrayMap.put("error_extra", Arrays.toString(error.getStackTrace()));
                        }
                        // Sent under a fixed event id through the shared StatisManager instance.
                        StatisManager.instance.reportEvent("0301013", arrayMap);
                    }
                }
            }
        }
    }
}
