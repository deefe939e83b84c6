package app.httpdns.cache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.monitor.OkHttpBusyMonitor;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import service.http.dns.DnsResultHolder;
import service.http.dns.DnsResultSet;

/**
 * The clients' DNS and call listener: hosts with cached HTTP DNS IPs resolve to the "front" list,
 * others through the system, with the "back" list when the system fails; call failures and body
 * ends go on to the busy monitor (main process only). Each lookup and connect is recorded in
 * DnsResultHolder.resultSet for DnsStatsInterceptor's report.
 */
public final class DnsEventListener extends EventListener implements Dns {
    public OkHttpBusyMonitor monitor;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        DnsManager manager = DnsManager.Holder.instance;
        DnsResultSet result = DnsResultHolder.resultSet;
        List<InetAddress> front = manager.frontIps.get(hostname);
        if (front != null && !front.isEmpty()) {
            result.frontLinkdList.set(front);
            result.allIps.set(front);
            return front;
        }
        try {
            List<InetAddress> sys = Dns.SYSTEM.lookup(hostname);
            result.sysDnsList.set(sys);
            result.allIps.set(sys);
            return sys;
        } catch (UnknownHostException e) {
            List<InetAddress> back = manager.backIps.get(hostname);
            if (back != null && !back.isEmpty()) {
                result.backLinkdList.set(back);
                result.allIps.set(back);
                return back;
            }
            throw e;
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        DnsResultHolder.resultSet.connectAddress.set(inetSocketAddress.getAddress());
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        DnsResultSet result = DnsResultHolder.resultSet;
        List<InetAddress> failed = result.resolvedIps.get();
        List<InetAddress> updated = failed == null ? new ArrayList<>() : new ArrayList<>(failed);
        updated.add(inetSocketAddress.getAddress());
        result.resolvedIps.set(updated);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        if (monitor != null) {
            monitor.callFailed(call, ioe);
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        if (monitor != null) {
            monitor.responseBodyEnd(call, byteCount);
        }
    }
}
