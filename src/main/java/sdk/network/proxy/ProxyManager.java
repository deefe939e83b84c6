/*
 * Builds ordered proxy candidate lists per network and tracks which proxies connected or failed
 * there. getProxyInfosInternal gathers addresses from proxyConfig's hard-coded list, the addresses
 * ProxyFetchThread resolved into dnsProxyIps and proxyConfig's getDropboxLbsProxys list, filters
 * out the current network's errorIps, orders the lists by proxySource with the last connected
 * proxy first, and lets NetworkUtil2.selectProxyInfos pick. onProxyConnected and onProxyError feed
 * connectedIps and errorIps. The maps are read and written inside the instance monitor, and
 * proxyConfig must be set before any lookup.
 */
package sdk.network.proxy;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.log.Log2;
import app.lbs.LbsConfigHolder;
import net.renvatec.lbs.LbsAddressProvider;
import app.support.NetworkUtil2;
import app.net.info.NetworkUtils2;

import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.network.proxy.ProxyInfo;

public class ProxyManager {
    /**
     * Created eagerly, with context and proxyConfig still null.
     */
    public static ProxyManager sInstance = new ProxyManager();
    public Context context;
    /**
     * Each map is keyed by NetworkUtils2.getNetworkKey, so what is learned on one network does not
     * affect another.
     */
    public final LinkedHashMap<String, ArrayList<InetAddress>> dnsProxyIps = new LinkedHashMap<>();
    /**
     * Addresses that failed on each network; this class only ever adds to these lists.
     */
    public final LinkedHashMap<String, ArrayList<InetAddress>> errorIps = new LinkedHashMap<>();
    /**
     * At most one address per network key: the last proxy to report a connection, dropped again if
     * it then errors.
     */
    public final LinkedHashMap<String, InetAddress> connectedIps = new LinkedHashMap<>();
    /**
     * elapsedRealtime of the last finished fetch; it starts at 0, so a lookup made more than a
     * minute after boot launches a fetch.
     */
    public long lastRefreshTime;
    public LbsAddressProvider proxyConfig;

    /**
     * Only clears proxyEnabled; the maps and learned addresses stay as they are.
     */
    public synchronized void disableProxy() {
        Log2.debug("net-proxy", "ProxyManager.disableProxy");
        proxyEnabled = false;
    }

    public boolean proxyEnabled = false;

    /**
     * Like buildUserName, the two ints are joined without a separator, so (98, 34) puts 9834
     * between the fixed parts.
     */
    public final String buildKey(int i, int i2) {
        return "<proxy-secret-prefix>" + i + i2 + "<proxy-secret-suffix>";
    }

    /**
     * Always passes true for checkHardCodeError; the monitor is re-entrant, so the synchronized
     * block inside does not block this thread.
     */
    public synchronized List<ProxyInfo> getProxyInfos(int networkType, int proxySource) {
        return getProxyInfosInternal(networkType, proxySource, true);
    }

    /**
     * Returns what selectProxyInfos picks from the filtered lists, falling back to the unfiltered
     * lists when that pick is empty.
     */
    public List<ProxyInfo> getProxyInfosInternal(int networkType, int proxySource, boolean checkHardCodeError) {
        List<ProxyInfo> res;
        synchronized (this) {
            // re-resolve the proxy hosts at most once a minute
            if (Math.abs(SystemClock.elapsedRealtime() - this.lastRefreshTime) > 60000) {
                // The thread runs asynchronously and sets lastRefreshTime only when it finishes,
                // so this call works with the addresses resolved so far and lookups before it
                // finishes start further threads.
                new ProxyFetchThread(null).start();
            }
            // The key selects this network's failed addresses, connected proxy and resolved
            // addresses.
            String key = NetworkUtils2.getNetworkKey(this.context);
            List<InetAddress> errList = this.errorIps.get(key);
            ArrayList<ProxyInfo> connectedInfos = new ArrayList<>();
            InetAddress connected = this.connectedIps.get(key);
            if (connected != null) {
                // The connected proxy goes in unfiltered, even if its address is also in errList;
                // its port comes from connectedPort.
                connectedInfos.add(new ProxyInfo(NetworkUtils2.ipToInt(connected.getAddress()), connectedPort(key, connected), buildUserName(0, 0), buildKey(98, 34)));
            }
            // the filtered lists skip proxies that already failed on this network
            ArrayList<ProxyInfo> proxyHardCode = new ArrayList<>();
            ArrayList<ProxyInfo> proxyHardCodeTotal = new ArrayList<>();
            List<InetSocketAddress> hardCodeProxy = this.proxyConfig.getHardCodeProxyList(key);
            if (hardCodeProxy != null) {
                Iterator<InetSocketAddress> it = hardCodeProxy.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    InetSocketAddress add = it.next();
                    // Entries without a resolved address are skipped; each kept entry goes to the
                    // total list and, unless errList holds its address, to the filtered list.
                    if (!(add == null || add.getAddress() == null)) {
                        ProxyInfo item = new ProxyInfo(NetworkUtils2.ipToInt(add.getAddress().getAddress()), (short) add.getPort(), buildUserName(0, 0), buildKey(98, 34));
                        proxyHardCodeTotal.add(item);
                        if (errList == null || !errList.contains(add.getAddress())) {
                            proxyHardCode.add(item);
                        }
                    }
                }
            }
            String hardCodeMsg = "getProxyInfos for hard code proxy : " + proxyHardCode + ", all: " + proxyHardCodeTotal;
            ArrayList<ProxyInfo> proxysDns = new ArrayList<>();
            ArrayList<ProxyInfo> proxysDnsTotal = new ArrayList<>();
            List<InetAddress> dnsAddresses = this.dnsProxyIps.get(key);
            if (dnsAddresses != null) {
                for (InetAddress inet : dnsAddresses) {
                    if (inet != null) {
                        // Resolved addresses carry no port, so every one of them uses port 80.
                        ProxyInfo item2 = new ProxyInfo(NetworkUtils2.ipToInt(inet.getAddress()), (short) 80, buildUserName(0, 0), buildKey(98, 34));
                        proxysDnsTotal.add(item2);
                        if (errList == null || !errList.contains(inet)) {
                            proxysDns.add(item2);
                        }
                    }
                }
            }
            String dnsMsg = "getProxyInfos for dns proxy : " + proxysDns + ", all: " + proxysDnsTotal;
            ArrayList<ProxyInfo> proxysDropbox = new ArrayList<>();
            ArrayList<ProxyInfo> proxysDropboxTotal = new ArrayList<>();
            List<InetSocketAddress> droboxAddresses = this.proxyConfig.getDropboxLbsProxys();
            if (droboxAddresses != null) {
                for (InetSocketAddress add2 : droboxAddresses) {
                    if (!(add2 == null || add2.getAddress() == null)) {
                        ProxyInfo item3 = new ProxyInfo(NetworkUtils2.ipToInt(add2.getAddress().getAddress()), (short) add2.getPort(), buildUserName(0, 0), buildKey(98, 34));
                        proxysDropboxTotal.add(item3);
                        if (errList == null || !errList.contains(add2.getAddress())) {
                            proxysDropbox.add(item3);
                        }
                    }
                }
            }
            String dropboxMsg = "getProxyInfos for dropbox proxy : " + proxysDropbox + ", all: " + proxysDropbox;
            List[] selectInfos = null;
            List[] totalInfos = null;
            // Source 1 tries hard-coded proxies first, 2 the resolved ones and 3 the
            // getDropboxLbsProxys list; in each case the connected proxy leads the filtered order.
            if (proxySource == 1) {
                selectInfos = new List[]{connectedInfos, proxyHardCode, proxysDns, proxysDropbox};
                // The total lists leave out the connected proxy and keep failed addresses, in the
                // same source order as the filtered ones.
                totalInfos = new List[]{proxyHardCodeTotal, proxysDnsTotal, proxysDropboxTotal};
            } else if (proxySource == 2) {
                selectInfos = new List[]{connectedInfos, proxysDns, proxyHardCode, proxysDropbox};
                totalInfos = new List[]{proxysDnsTotal, proxyHardCodeTotal, proxysDropboxTotal};
            } else if (proxySource == 3) {
                selectInfos = new List[]{connectedInfos, proxysDropbox, proxyHardCode, proxysDns};
                totalInfos = new List[]{proxysDropboxTotal, proxyHardCodeTotal, proxysDnsTotal};
            } else {
                // For any other proxySource both arrays stay null when passed to selectProxyInfos.
                Log2.warn("net-proxy", "getProxyInfos met unknown proxySource " + proxySource);
            }
            res = NetworkUtil2.selectProxyInfos(selectInfos, networkType, checkHardCodeError);
            String resMsg = "getProxyInfos res: " + res;
            // fall back to all known proxies, including failed ones
            if (res.isEmpty()) {
                res = NetworkUtil2.selectProxyInfos(totalInfos, networkType, checkHardCodeError);
                String resAllMsg = "getProxyInfos res all: " + res;
            }
        }
        return res;
    }

    public final String buildUserName(int i, int i2) {
        return "user_" + i + i2;
    }

    /**
     * Scans the hard-coded list before the getDropboxLbsProxys list and returns the first matching
     * port; an address found in neither, such as one from the resolved list, gets 80, the port
     * those candidates use.
     */
    private short connectedPort(String key, InetAddress connected) {
        List<InetSocketAddress> all = new ArrayList<>();
        List<InetSocketAddress> hardCode = this.proxyConfig.getHardCodeProxyList(key);
        List<InetSocketAddress> dropbox = this.proxyConfig.getDropboxLbsProxys();
        if (hardCode != null) {
            all.addAll(hardCode);
        }
        if (dropbox != null) {
            all.addAll(dropbox);
        }
        for (InetSocketAddress add : all) {
            if (add != null && connected.equals(add.getAddress())) {
                return (short) add.getPort();
            }
        }
        return 80;
    }

    /**
     * True only when the config has at least 3 ints and config[0] has mask 4 set; config[0] = 5
     * sets masks 4 and 1, so this and isProxyPrefer both return true.
     */
    public synchronized boolean isProxyForce(String magic) {
        boolean ret;
        int[] config = this.proxyConfig.getHardCodeProxyConfig(magic);
        ret = false;
        if (!(config == null || config.length < 3 || (config[0] & 4) == 0)) {
            ret = true;
        }
        Log2.debug("net-proxy", "ProxyManager.isProxyForce: " + ret + ", magic: " + magic);
        return ret;
    }

    /**
     * Same checks with mask 1; config[0] = 4 gives false here and true in isProxyForce.
     */
    public synchronized boolean isProxyPrefer(String magic) {
        boolean ret;
        int[] config = this.proxyConfig.getHardCodeProxyConfig(magic);
        ret = false;
        if (!(config == null || config.length < 3 || (config[0] & 1) == 0)) {
            ret = true;
        }
        Log2.debug("net-proxy", "ProxyManager.isProxyPrefer: " + ret + ", magic: " + magic);
        return ret;
    }

    public synchronized void onProxyConnected(ProxyInfo proxy) {
        Log2.debug("net-proxy", "onProxyConnected " + proxy);
        String key = NetworkUtils2.getNetworkKey(this.context);
        // Replaces any earlier connected proxy for this network; the address is not removed from
        // errorIps.
        this.connectedIps.put(key, proxy.getInetAddress());
    }

    /**
     * Records the address once per network and drops it as the connected proxy if it was one, so
     * the next lookup neither leads with it nor offers it among the filtered candidates.
     */
    public synchronized void onProxyError(ProxyInfo proxy) {
        Log2.debug("net-proxy", "onProxyError " + proxy);
        String key = NetworkUtils2.getNetworkKey(this.context);
        InetAddress inet = proxy.getInetAddress();
        ArrayList<InetAddress> errList = this.errorIps.get(key);
        if (errList == null) {
            errList = new ArrayList<>();
            this.errorIps.put(key, errList);
        }
        InetAddress connected = this.connectedIps.get(key);
        if (connected != null && connected.equals(inet)) {
            this.connectedIps.remove(key);
        }
        if (!errList.contains(inet)) {
            errList.add(inet);
        }
    }

    /**
     * Resolves one host picked by NetworkUtils2.pickRandom from the overwall socks5 urls, or a
     * fixed host when that pick is null, adds fixed fallback addresses when one or none resolved,
     * and stores the result as this network's resolved list.
     */
    public class ProxyFetchThread extends Thread {
        public ProxyFetchThread(ProxyRefreshTask refreshTask) {
        }

        @Override
        public void run() {
            ArrayList<InetAddress> addresses = new ArrayList<>();
            try {
                // A null holder throws here and is caught below like a failed lookup, leaving
                // addresses empty so the fallbacks are added.
                Objects.requireNonNull(LbsConfigHolder.getInstance());
                List<String> socks5Hosts;
                try {
                    // A null anywhere in the getConfig chain is treated as having no configured
                    // hosts.
                    socks5Hosts = OverwallManager.getInstance().getConfig().socks5.urls;
                } catch (NullPointerException e) {
                    Log2.warn("OverwallManager", "NPE in tryGet");
                    socks5Hosts = null;
                }
                String host = NetworkUtils2.pickRandom(socks5Hosts);
                if (host == null) {
                    host = "proxy-host.example";
                }
                InetAddress[] all = InetAddress.getAllByName(host);
                if (all != null) {
                    addresses.addAll(Arrays.asList(all));
                }
            } catch (Exception e2) {
                Log2.error("net-proxy", "resolve proxy url failed", e2);
            }
            // add fixed fallback proxies when resolving gave too few addresses
            if (addresses.size() <= 1) {
                // One try covers all three adds, so a failure on one leaves out those after it.
                try {
                    if (!TextUtils.isEmpty("203.0.113.10")) {
                        addresses.add(InetAddress.getByName("203.0.113.10"));
                    }
                    if (!TextUtils.isEmpty("203.0.113.11")) {
                        addresses.add(InetAddress.getByName("203.0.113.11"));
                    }
                    if (!TextUtils.isEmpty("203.0.113.12")) {
                        addresses.add(InetAddress.getByName("203.0.113.12"));
                    }
                } catch (Exception e3) {
                    Log2.error("net-proxy", "resolve proxy ip failed", e3);
                }
            }
            StringBuilder sb = new StringBuilder();
            Iterator<InetAddress> it = addresses.iterator();
            while (it.hasNext()) {
                sb.append(it.next().getHostAddress());
                sb.append(' ');
            }
            Log2.debug("net-proxy", "GetProxyInfoThread get proxy ip: " + sb.toString());
            synchronized (ProxyManager.this) {
                // Replaces the list for the network key current when resolving finished, which may
                // differ from the key when the fetch started.
                ProxyManager.this.dnsProxyIps.put(NetworkUtils2.getNetworkKey(ProxyManager.this.context), addresses);
            }
            // The stamp is set even when every resolve failed, so the next fetch waits at least a
            // minute either way.
            ProxyManager.this.lastRefreshTime = SystemClock.elapsedRealtime();
        }
    }
}
