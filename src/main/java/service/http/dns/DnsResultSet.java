package service.http.dns;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Where the addresses of the latest HTTP request came from: the app's DNS (DnsEventListener)
 * records each source list, every address it handed out, the ones a connect failed on and the one
 * connected to; DnsStatsInterceptor clears the set before a request and reports it after.
 */
public final class DnsResultSet {
    public final AtomicReference<List<InetAddress>> hardCodeList = new AtomicReference<>();
    public final AtomicReference<List<InetAddress>> sysDnsList = new AtomicReference<>();
    public final AtomicReference<List<InetAddress>> backLinkdList = new AtomicReference<>();
    public final AtomicReference<List<InetAddress>> frontLinkdList = new AtomicReference<>();
    public final AtomicReference<List<InetAddress>> allIps = new AtomicReference<>();
    public final AtomicReference<List<InetAddress>> resolvedIps = new AtomicReference<>();
    public final AtomicReference<InetAddress> connectAddress = new AtomicReference<>();
}
