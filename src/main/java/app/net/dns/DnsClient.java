package app.net.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves a host name to its addresses for the network layer (DnsResolver adapts it to OkHttp's
 * Dns); no resolver service of its own stands in the program, so it asks the system resolver.
 */
public final class DnsClient {

    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }
}
