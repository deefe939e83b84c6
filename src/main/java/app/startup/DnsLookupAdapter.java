/*
 * Adapts DnsClient to the DnsResolver interface.
 */
package app.startup;

import app.net.dns.DnsClient;
import app.info.DnsResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class DnsLookupAdapter implements DnsResolver {
    public DnsClient resolver = new DnsClient();

    /**
     * Returns null, not an empty list, when the host cannot be resolved, after printing the stack
     * trace.
     */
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
