package app.httpdns.cache;

/**
 * The HTTP DNS settings HttpService.getDnsConfig hands out (DnsManager.config); the hosts it serves
 * stand in HttpDnsCache.hostSet.
 */
public final class DnsConfig {
}
