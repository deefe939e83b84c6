package app.httpdns.cache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import app.monitor.OkHttpBusyMonitor;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;

/**
 * The clients' DNS and call listener: hosts with cached HTTP DNS IPs resolve to the "front" list,
 * others through the system, with the "back" list when the system fails; call failures and body
 * ends go on to the busy monitor (main process only).
 */
public final class DnsEventListener extends EventListener implements Dns {
    public OkHttpBusyMonitor monitor;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        DnsManager manager = DnsManager.Holder.instance;
        List<InetAddress> front = manager.frontIps.get(hostname);
        if (front != null && !front.isEmpty()) {
            return front;
        }
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            List<InetAddress> back = manager.backIps.get(hostname);
            if (back != null && !back.isEmpty()) {
                return back;
            }
            throw e;
        }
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
