/*
 * Keeps host lists for JS bridge checks. A thread-safe allow set of lowercased entries is matched
 * against the last two labels of a url's host. A thread-safe block set is matched against the full
 * host, ignoring case. Both checks return false on a missing host or any parse error. A single
 * shared instance is available through Holder.
 */
package app.web.host;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class HostWhitelist {

    public interface PairListener {
        void onPair(String webUrl, String pageUrl);
    }

    public static final class Holder {
        public static final HostWhitelist INSTANCE = new HostWhitelist();
    }

    public final Set<String> allowedHosts = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public final Set<String> blockedHosts = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public final Set<PairListener> listeners = new HashSet<>();

    public boolean enabled = false;

    public boolean verbose = false;

    /** When set, any url passes the host check of the JS bridge (the block list still applies). */
    public boolean checkDisabled = false;

    /**
     * A null list and empty entries are skipped; entries are stored lowercased.
     */
    public void addHosts(List<String> hosts) {
        if (hosts == null) return;

        for (String host : hosts) {
            if (TextUtils.isEmpty(host)) continue;

            // The presence check uses the host as given while storage is lowercased, so
            // "Example.com" is re-added as "example.com", which the set absorbs if already
            // present.
            if (allowedHosts.contains(host)) continue;

            allowedHosts.add(host.toLowerCase());
        }
    }

    public void addHosts(String... hosts) {
        if (hosts == null) return;

        for (String host : hosts) {
            if (TextUtils.isEmpty(host)) continue;

            if (allowedHosts.contains(host)) continue;

            allowedHosts.add(host.toLowerCase());
        }
    }

    public boolean isAllowHost(String url) {
        try {
            String host = Uri.parse(url).getHost();
            if (host == null) return false;

            // only the last two labels of the host are matched, e.g. "a.b.example" -> "b.example"
            String[] parts = host.split(Pattern.quote("."), -1);
            String domain;
            // A single-label host such as localhost yields no domain and is rejected.
            if (parts.length > 1) {
                domain = parts[parts.length - 2] + "." + parts[parts.length - 1];
            } else {
                domain = null;
            }
            if (domain == null) return false;

            return allowedHosts.contains(domain.toLowerCase());
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean isBlockedUrl(String url) {
        if (url == null) return false;
        try {
            String host = Uri.parse(url).getHost();
            if (host == null) return false;

            // Blocked entries must equal the whole host; subdomains of a blocked host are not
            // matched.
            for (String blocked : blockedHosts) {
                if (host.equalsIgnoreCase(blocked)) return true;
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }
}
