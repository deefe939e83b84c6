/*
 * Resolves host names for OkHttp through a DnsClient. A null host becomes an empty string, and an
 * unknown host yields an empty address list instead of an exception.
 */
package app.stat.adapter;

import app.net.dns.DnsClient;
import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

@kotlin.Metadata
public final class DnsResolver implements Dns {
    public final DnsClient mdnsResolver = new DnsClient();

    @Override // net.body.Dns
    public List<InetAddress> lookup(String hostname) {
        try {
            DnsClient dnsClient = this.mdnsResolver;
            if (hostname == null) {
                hostname = "";
            }
            List<InetAddress> lookup = dnsClient.lookup(hostname);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lookup, "mDns.lookup(hostname ?: \"\")");
            return lookup;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
