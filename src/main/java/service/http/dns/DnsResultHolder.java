package service.http.dns;

/** The process-wide DNS result set that the DNS and DnsStatsInterceptor share. */
public final class DnsResultHolder {
    public static final DnsResultSet resultSet = new DnsResultSet();

    private DnsResultHolder() {
    }
}
