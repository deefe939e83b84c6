package app.httpdns.cache;

import android.content.SharedPreferences;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.apm.util.AppUtils2;
import app.logging.Logger;

/**
 * The HTTP DNS cache: the IPs the servers handed out per host, a "front" list tried first and a
 * "back" list as fallback. HttpServiceImpl.saveCache fills it (and the preferences HttpDnsCache
 * reads at start-up); DnsEventListener answers lookups from it.
 */
public final class DnsManager {
    /** 1 once HttpServiceImpl has built its clients with the DNS listener. */
    public static volatile int state;
    public static final DnsConfig config = new DnsConfig();

    public static final class Holder {
        public static final DnsManager instance = new DnsManager();
    }

    public final Map<String, List<InetAddress>> frontIps = new ConcurrentHashMap<>();
    public final Map<String, List<InetAddress>> backIps = new ConcurrentHashMap<>();
    /** The network kind the cached IPs were fetched on. */
    public int networkType;
    public boolean networkTypeChanged;
    /** The client ip the cached IPs were fetched for (HttpServiceImpl.updateClientIp), 0 before any. */
    public int clientIp;
    /** When the cached IPs were saved (ms), 0 before any. */
    public Long cacheFetchedTime;

    private DnsManager() {
        SharedPreferences prefs = HttpDnsCache.getPrefs();
        cacheFetchedTime = prefs.getLong("cache_fetched_time", 0L);
        HttpDnsCache.load(prefs, frontIps, backIps);
    }

    /** Replaces target with the hosts' IPs (each an int in the packed form AppUtils2.intToBytes reads). */
    public void setIps(Map<String, ArrayList<Integer>> ips, Map<String, List<InetAddress>> target) {
        target.clear();
        for (Map.Entry<String, ArrayList<Integer>> entry : ips.entrySet()) {
            List<InetAddress> addresses = new ArrayList<>();
            for (Integer ip : entry.getValue()) {
                try {
                    addresses.add(InetAddress.getByAddress(entry.getKey(), AppUtils2.intToBytes(ip)));
                } catch (UnknownHostException e) {
                    Logger.warn(HttpDnsCache.TAG, "setIps bad ip " + ip + " for " + entry.getKey());
                }
            }
            if (!addresses.isEmpty()) {
                target.put(entry.getKey(), addresses);
            }
        }
    }

    /** The IPs were handed out for the previous network; they are dropped until the next save. */
    public void onNetworkTypeChanged() {
        frontIps.clear();
        backIps.clear();
    }
}
