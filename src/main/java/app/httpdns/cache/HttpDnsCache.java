/*
 * Stores and restores per-host IP lists in SharedPreferences for the HTTP DNS cache. saveTo turns
 * each host's integer IPs into one string of the form "type,ip,ip" and gathers those strings into
 * a set per host; HttpServiceImpl.saveCache writes those sets under the host keys. load reads
 * every entry back, uses the first comma-separated field as the list type ("front" or "back") and
 * turns the remaining fields into InetAddress objects, then refills the caller's maps. The
 * preferences file name depends on whether the process is the main one, so each process keeps its
 * own cache. The static sets are filled only if HttpServiceImpl.clientFactory is already set when
 * this class is first loaded.
 */
package app.httpdns.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.ProcessNameUtils;
import app.httpdns.service.HttpServiceImpl;
import app.logging.Logger;

public class HttpDnsCache {

    static final String TAG = "HttpDns";
    public static final Set<String> hostSet;
    public static final HashMap<String, String> hostMap;

    static {
        HashSet<String> set;
        if (HttpServiceImpl.clientFactory != null) {
            set = new HashSet<>();
            set.add("");
            set.add("");
            set.add("");
            set.add("");
            set.add("");
            set.add("");
            set.add("");
            set.add("");
            set.add("");
            set.add("");
        } else {
            set = new HashSet<>();
        }
        hostSet = set;
        hostMap = HttpServiceImpl.clientFactory != null ? new HashMap<>(1) : new HashMap<>();
    }

    /**
     * Computed once at class load: processes other than the main one get the "service" suffix, so
     * they read and write a separate preferences file from the main process.
     */
    public static String prefSuffix = ProcessNameUtils.isMainProcess(ProcessNameUtils.getProcessName()) ? "" : "service";

    public static SharedPreferences getPrefs() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "HttpDnsCache_" + prefSuffix, Context.MODE_PRIVATE);
    }

    /**
     * A NullPointerException from getAll is printed and turned into a null result, which load
     * treats as nothing to load.
     */
    public static Map<String, ?> readAll(SharedPreferences prefs) {
        Map<String, ?> allMap = null;
        try {
            allMap = prefs.getAll();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String allMapInfo = "getAll allMap:" + allMap;
        return allMap;
    }

    /**
     * If prefs or frontIps is null, or DnsManager.state is not 1 and backIps is null, the method
     * returns and leaves the maps untouched; with state 1, backIps may be null and only frontIps
     * is refilled.
     */
    public static void load(SharedPreferences prefs, Map<String, List<InetAddress>> frontIps, Map<String, List<InetAddress>> backIps) {
        if (prefs == null || frontIps == null) {
            return;
        }
        // The state is read once, so the whole load uses one value even if DnsManager.state
        // changes meanwhile.
        int stateSnapshot = DnsManager.state;
        if (stateSnapshot != 1 && backIps == null) {
            return;
        }
        // read all
        Map<String, ?> allMap = readAll(prefs);
        if (allMap == null) {
            return;
        }
        // doLoad
        Set<String> hosts = allMap.keySet();
        HashMap<String, List<InetAddress>> tempInnerCache = new HashMap<>();
        HashMap<String, List<InetAddress>> tempOuterCache = new HashMap<>();
        for (String host : hosts) {
            // Values that are not sets are skipped, such as the "version_flag" int and
            // "cache_fetched_time" long that saveCache writes into the same file.
            if (!(allMap.get(host) instanceof Set)) continue;
            final Set<?> ipSet = (Set<?>) allMap.get(host);
            String ipListType = stateSnapshot == 2 ? "front" : "back";
            for (Object object : ipSet) {
                // Each entry is one list, its type then its ips, and goes into that type's cache alone
                List<InetAddress> inetAddresses = new ArrayList<>();
                if (!(object instanceof String)) {
                    Logger.h(TAG, String.format(Locale.ENGLISH, "ip invalid. [ip:%s]", object));
                    continue;
                }
                String ip = (String) object;
                if (TextUtils.isEmpty(ip)) {
                    Logger.h(TAG, String.format(Locale.ENGLISH, "ip invalid. [ip:%s]", object));
                    continue;
                }
                String[] ipArray = ip.split(String.valueOf(','));
                if (ipArray == null || ipArray.length <= 0) {
                    Logger.h(TAG, String.format(Locale.ENGLISH, "", Arrays.asList(ipArray).toString()));
                    continue;
                }
                // The first field names the list and replaces the default chosen above; a string
                // holding only a type yields an empty list and is dropped below.
                ipListType = ipArray[0];
                for (int i = 1; i < ipArray.length; i++) {
                    String s = ipArray[i];
                    try {
                        int intIp = Integer.valueOf(s);
                        // A field that is not an integer, or whose bytes InetAddress rejects, is
                        // logged and skipped while the rest of the entry is kept; for example
                        // "back,5,x,7" keeps the addresses for 5 and 7.
                        inetAddresses.add(InetAddress.getByAddress(host, AppUtils2.intToBytes(intIp)));
                    } catch (UnknownHostException | NumberFormatException e) {
                        Logger.i(TAG, String.format(Locale.ENGLISH, "doLoad parse fail. [ip:%s]", s), e);
                    }
                }
                if (inetAddresses.size() <= 0) {
                    Logger.h(TAG, String.format(Locale.ENGLISH, "ipList is empty"));
                    continue;
                }
                // put replaces, so if one host has two strings of the same type, whichever the set
                // yields last wins.
                switch (ipListType) {
                    case "front":
                        tempInnerCache.put(host, inetAddresses);
                        break;
                    case "back":
                        tempOuterCache.put(host, inetAddresses);
                        break;
                    default:
                        Logger.h(TAG, String.format(Locale.ENGLISH, "ipListType invalid. [ipListType:%s]", ipListType));
                        break;
                }
            }
        }
        // The caller's maps are cleared and refilled only after the whole parse, so any early
        // return above leaves their old contents in place.
        frontIps.clear();
        frontIps.putAll(tempInnerCache);
        if (backIps != null) {
            backIps.clear();
            backIps.putAll(tempOuterCache);
        }
    }

    /**
     * Example: ipMap {"h": [5, 7]} with ipType "back" adds "back,5,7" to saveCache["h"]; an empty
     * list adds just "back". Calling it for "front" and then "back" with the same saveCache puts
     * both strings into one set per host, which load splits apart again by type.
     */
    public static void saveTo(Map<String, ArrayList<Integer>> ipMap, String ipType, Map<String, Set<String>> saveCache) {
        Set<String> ips;
        for (String host : ipMap.keySet()) {
            StringBuilder sb = new StringBuilder(ipType);
            sb.append(',');
            for (Integer ip : ipMap.get(host)) {
                sb.append(String.valueOf(ip));
                sb.append(',');
            }
            // The loop leaves a trailing comma after the last value; removing it keeps the format
            // that load splits on.
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ',')
                sb.deleteCharAt(sb.length() - 1);
            ips = saveCache.get(host);
            if (ips == null) {
                ips = new HashSet<>();
                saveCache.put(host, ips);
            }
            ips.add(sb.toString());
        }
    }

}
