package app.startup;

import lib.net.core.dns.resolver.DnsLookupClient;
import app.info.DnsResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class DnsLookupAdapter implements DnsResolver {
    public DnsLookupClient resolver = new DnsLookupClient();

    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            return this.resolver.lookup(hostname);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return null;
        }
    }
}
