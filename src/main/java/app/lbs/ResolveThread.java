/*
 * Resolves one LBS host name off the handler thread and reports the result once on mainHandler.
 * When more than one address is cached for the network key and host, the cached list is posted at
 * once and the fresh lookup only refreshes the cache. Otherwise the fresh result is posted: the
 * host is tried first, then extraHost, and the list may be empty. Only results with more than one
 * address are saved.
 */
package app.lbs;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;

import app.log.Log2;
import net.selsatia.stat.ProtoStatMonitor;
import k0.a.x.session.stat.SessionStatManager;

public class ResolveThread extends Thread {
    public final LbsLinkManager manager;
    public final String hostname;
    public final byte type;
    public final String lbsKey;
    public final LbsLinkManager.AddressCallback callback;
    public final short port;
    public final boolean flag;

    public ResolveThread(LbsLinkManager mgr, String host, byte type, String key, LbsLinkManager.AddressCallback callback, short port, boolean from) {
        this.manager = mgr;
        this.hostname = host;
        this.type = type;
        this.lbsKey = key;
        this.callback = callback;
        this.port = port;
        this.flag = from;
    }

    @Override
    public void run() {
        InetAddress[] addrs = null;
        int cachedCount = 0;
        Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.getLbsAddresses hostname=" + this.hostname);
        String normalKey = SessionStatManager.getInstance().addLbsStat(manager.host, this.type, this.hostname);
        ArrayList<InetAddress> addresses = manager.clientConfig.getNetworkData().getResolvedAddresses(this.lbsKey, this.hostname);
        if (addresses != null) {
            cachedCount = addresses.size();
        }
        // Example: with 2 cached addresses, they are posted immediately and no later post follows;
        // with 1 cached address, it is ignored and the caller waits for the DNS result.
        if (cachedCount > 1) {
            // return quickly
            manager.mainHandler.post(new ResolveSuccessTask(this, normalKey, addresses));
        }
        ArrayList<InetAddress> addresses2 = new ArrayList<>();
        try {
            ProtoStatMonitor monitor = ProtoStatMonitor.instance;
            monitor.markSend(132, this);
            addrs = InetAddress.getAllByName(this.hostname);
            monitor.markResponse(132, this);
        } catch (Exception error) {
            Log2.warnThrowable("lorlator-net-lbs", "resolve " + this.hostname + " failed", error);
            ProtoStatMonitor.instance.reportTimeout(132, this);
        }
        if (addrs != null && addrs.length > 0) {
            SessionStatManager.getInstance().markLbsDnsDetail(normalKey, (byte) 2);
        }
        // extraHost is tried only when the host lookup threw, because that is the only way addrs
        // stays null here.
        if (addrs == null && LbsConfigHolder.getInstance().extraHost != null) {
            try {
                addrs = InetAddress.getAllByName(LbsConfigHolder.getInstance().extraHost);
            } catch (Exception ex) {
                Log2.warnThrowable("lorlator-net-lbs", "resolve backup " + LbsConfigHolder.getInstance().extraHost + " failed", ex);
            }
            if (addrs != null && addrs.length > 0) {
                SessionStatManager.getInstance().markLbsDnsDetail(normalKey, (byte) 3);
            }
        }
        if (addrs != null) {
            addresses2.addAll(Arrays.asList(addrs));
        }
        if (cachedCount <= 1) {
            manager.mainHandler.post(new ResolveResultTask(this, normalKey, addresses2));
        }
        // The more-than-one threshold matches the cachedCount check above, so a single-address
        // result is never stored to answer a later lookup.
        if (addrs != null && addrs.length > 1) {
            manager.clientConfig.getNetworkData().saveResolvedAddresses(this.lbsKey, this.hostname, addresses2);
        }
    }
}
