/*
 * Gson-mapped connection settings: a version plus a list of ConfigItem entries, each pairing a
 * country filter list with a Config. ConfigItem setters build sections in place and return the
 * item for chaining. Its getters return 0 or null when a section is absent, and the TLS getters
 * create an empty tlsConfig on first use. Config.getDomain and Config.getLbsConfig fall back to
 * the static defaultConfig, so that field must be set before either is read.
 */
package sg.bigo.sdk.network.overwall;

import android.text.TextUtils;
import android.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.logging.Logger;

import app.lbs.LbsConfigHolder;

import app.net.info.NetworkUtils2;

import k0.a.x.f.overwall.OverwallCallback;

import com.google.gson.annotations.SerializedName;

public class OverwallConfig implements OverwallCallback {

    public static final byte[] keyBytes = "PLACEHOLDER_KEY_".getBytes();

    @SerializedName("version")
    public int version;

    /**
     * Starts as an empty list. Readers still test it for null and for size because parsed JSON can
     * replace it.
     */
    @SerializedName("confs")
    public List<ConfigItem> confs = new ArrayList<>();

    /**
     * One selectable entry. filter holds country strings and config holds the sections used for
     * that match.
     */
    public static class ConfigItem implements Serializable {

        @SerializedName("filter")
        public List<String> filter = new ArrayList<>();

        @SerializedName("config")
        public Config config = new Config();

        /**
         * Arrays.asList gives a fixed-size list backed by the given array. Later add or remove
         * calls on filter throw UnsupportedOperationException.
         */
        public ConfigItem filter(String[] countries) {
            filter = Arrays.asList(countries);
            return this;
        }

        /**
         * A missing lbs section, or a switch of 0 or below, counts as off.
         */
        public boolean getLbsSwitch() {
            return config.lbs != null && config.lbs.switch_ > 0;
        }

        /**
         * Returns null unless the lbs section has both an ip list and a port list.
         */
        public Pair<List<String>, List<Integer>> getLbsIpPort() {
            return getLbsIpPortByConfig(config.lbs);
        }

        /**
         * Replaces any earlier lbs section rather than merging into it.
         */
        public ConfigItem lbs(int switch_, int[] ips, int[] ports) {
            config.lbs = new Lbs();
            return commonLbs(config.lbs, switch_, ips, ports);
        }

        /**
         * A null array leaves that list null on the new Lbs, which makes getLbsIpPort return null.
         * For example, lbs(1, ips, null) turns the switch on but yields no address pair.
         */
        private ConfigItem commonLbs(Lbs lbs, int switch_, int[] ips, int[] ports) {
            lbs.switch_ = switch_;
            if (ips != null) {
                lbs.ip = new ArrayList<>(ips.length);
                for (int ip : ips) {
                    lbs.ip.add(ip);
                }
            }

            if (ports != null) {
                lbs.port = new ArrayList<>(ports.length);
                for (int port : ports) {
                    lbs.port.add(port);
                }
            }

            return this;
        }

        /**
         * getTlsConfig creates the TLS section if needed, and a fresh Lbs then replaces any
         * earlier one.
         */
        public ConfigItem tlsLbs(int switch_, int[] ips, int[] ports) {
            getTlsConfig().lbs = new Lbs();
            return commonLbs(getTlsConfig().lbs, switch_, ips, ports);
        }

        /**
         * Reading this switch creates an empty tlsConfig as a side effect if none existed.
         */
        public boolean getTLSLbsSwitch() {
            return getTlsConfig().lbs != null && getTlsConfig().lbs.switch_ > 0;
        }

        public Pair<List<String>, List<Integer>> getTLSLbsIpPort() {
            return getLbsIpPortByConfig(getTlsConfig().lbs);
        }

        /**
         * IPs are stored as ints and turned into text by NetworkUtils2.ipToString. Ports are
         * copied into a new list, so callers cannot change the stored ones through the pair. The
         * two lists are not checked for equal length.
         */
        private Pair<List<String>, List<Integer>> getLbsIpPortByConfig(Lbs lbs) {
            if (lbs == null || lbs.ip == null || lbs.port == null) {
                return null;
            }

            List<String> ips = new ArrayList<>(lbs.ip.size());
            for (Integer ip : lbs.ip) {
                ips.add(NetworkUtils2.ipToString(ip));
            }

            List<Integer> ports = new ArrayList<>(lbs.port.size());
            ports.addAll(lbs.port);
            return new Pair<>(ips, ports);
        }

        /**
         * Lazily creates the section. Every TLS getter and setter goes through here, so none of
         * them sees a null tlsConfig.
         */
        public TLSConfig getTlsConfig() {
            if (config.tlsConfig == null) {
                config.tlsConfig = new TLSConfig();
            }
            return config.tlsConfig;
        }

        public ConfigItem linkd(int switch_, String[] addrs) {
            config.linkd = new Linkd();
            return commonLinkd(config.linkd, switch_, addrs);
        }

        /**
         * A null addrs leaves addr null. A non-null array is wrapped by Arrays.asList, so the list
         * is fixed-size and shares the array.
         */
        private ConfigItem commonLinkd(Linkd linkd, int switch_, String[] addrs) {
            linkd.switch_ = switch_;
            if (addrs != null) {
                linkd.addr = Arrays.asList(addrs);
            }
            return this;
        }

        /**
         * An absent section returns 0, the same value as an explicit off.
         */
        public int getLinkdSwitch() {
            if (config.linkd != null) {
                return config.linkd.switch_;
            }
            return 0;
        }

        /**
         * 获取config中linkd模块的地址
         */
        public List<String> getLinkdAddrs() {
            // Returns the stored list itself, not a copy. The result is null when the section or
            // its addr list is missing.
            if (config.linkd != null) {
                return config.linkd.addr;
            }
            return null;
        }

        /**
         * Replaces any previous TLS linkd section.
         */
        public ConfigItem tlsLinkd(int switch_, String[] addrs) {
            getTlsConfig().linkd = new Linkd();
            return commonLinkd(getTlsConfig().linkd, switch_, addrs);
        }

        public int getTLSLinkdSwitch() {
            if (getTlsConfig().linkd != null) {
                return getTlsConfig().linkd.switch_;
            }
            return 0;
        }

        public List<String> getTLSLinkdAddrs() {
            if (getTlsConfig().linkd != null) {
                return getTlsConfig().linkd.addr;
            }
            return null;
        }

        /**
         * Unlike the other setters, this one does no null check: Arrays.asList throws
         * NullPointerException for a null array.
         */
        public ConfigItem certUrl(String[] certUrl) {
            getTlsConfig().cert_url = Arrays.asList(certUrl);
            return this;
        }

        /**
         * The given string is stored as the TLS cert_md5 value.
         */
        public ConfigItem cert(String cert) {
            getTlsConfig().cert_md5 = cert;
            return this;
        }

        /**
         * Builds a new header section. Each null argument leaves that list null, and the matching
         * pick method then returns null.
         */
        public ConfigItem header(String[] hosts, String[] path, String[] uas, String[] contentType) {
            config.header = new Header();
            if (hosts != null) {
                config.header.host = Arrays.asList(hosts);
            }

            if (path != null) {
                config.header.path = Arrays.asList(path);
            }

            if (uas != null) {
                config.header.ua = Arrays.asList(uas);
            }

            if (contentType != null) {
                config.header.content_type = Arrays.asList(contentType);
            }

            return this;
        }

        /**
         * Values of 0 or below keep the Update default of 5. For example, update(0, 2.5f) yields a
         * gap of 5 and a delay of 2.5.
         */
        public ConfigItem update(float gap, float delay) {
            config.update = new Update();
            if (gap > 0) {
                config.update.gap = gap;
            }

            if (delay > 0) {
                config.update.delay = delay;
            }

            return this;
        }

        /**
         * Returns 0 when no update section exists, not the default of 5 that an existing section
         * carries.
         */
        public float getUpdateGap() {
            if (config.update != null) {
                return config.update.gap;
            }
            return 0;
        }

        public float getUpdateDelay() {
            if (config.update != null) {
                return config.update.delay;
            }
            return 0;
        }

        /**
         * Null or empty strings leave the matching field null.
         */
        public ConfigItem httpLbs(String switch_, String url, String urls) {
            config.httplbs = new HttpLbs();
            if (!TextUtils.isEmpty(switch_)) {
                config.httplbs.switch_ = switch_;
            }
            if (!TextUtils.isEmpty(url)) {
                config.httplbs.url = url;
            }
            if (!TextUtils.isEmpty(urls)) {
                config.httplbs.urls = urls;
            }
            return this;
        }

        /**
         * Reports an empty switch string as null.
         */
        public String getHttpLbsSwitch() {
            if (config.httplbs != null && !TextUtils.isEmpty(config.httplbs.switch_)) {
                return config.httplbs.switch_;
            }
            return null;
        }

        public String getHttpUrl() {
            if (config.httplbs != null && !TextUtils.isEmpty(config.httplbs.url)) {
                return config.httplbs.url;
            }
            return null;
        }

        public String getHttpUrls() {
            if (config.httplbs != null && !TextUtils.isEmpty(config.httplbs.urls)) {
                return config.httplbs.urls;
            }
            return null;
        }

        /**
         * Picks one entry uniformly at random with a new Random on each call. The result is null
         * when the header or its list is missing or empty.
         */
        public String pickHeaderUA() {
            if (config.header != null && config.header.ua != null && config.header.ua.size() > 0) {
                int count = config.header.ua.size();
                return config.header.ua.get(new Random().nextInt(count));
            }
            return null;
        }

        public String pickHeaderContentType() {
            if (config.header != null && config.header.content_type != null && config.header.content_type.size() > 0) {
                int count = config.header.content_type.size();
                return config.header.content_type.get(new Random().nextInt(count));
            }
            return null;
        }

        public String pickHeaderHost() {
            if (config.header != null && config.header.host != null && config.header.host.size() > 0) {
                int count = config.header.host.size();
                return config.header.host.get(new Random().nextInt(count));
            }
            return null;
        }

        public String pickHeaderPath() {
            if (config.header != null && config.header.path != null && config.header.path.size() > 0) {
                int count = config.header.path.size();
                return config.header.path.get(new Random().nextInt(count));
            }
            return null;
        }
    }

    /**
     * The sections of one entry. Any of them may be null after parsing.
     */
    public static class Config implements Serializable {

        /**
         * A fixed serialVersionUID keeps Java serialization compatible while the field set stays
         * the same.
         */
        private static final long serialVersionUID = 10000;

        @SerializedName("lbs")
        public Lbs lbs;

        @SerializedName("linkd_conf")
        public Linkd linkd;

        @SerializedName("tlsConfig")
        public TLSConfig tlsConfig;

        @SerializedName("header")
        public Header header;

        @SerializedName("update")
        public Update update;

        @SerializedName("lbsConfig")
        public NetworkConfig lbsConfig;

        @SerializedName("domain")
        public DomainConfig domain;

        @SerializedName("httplbs")
        public HttpLbs httplbs;

        @SerializedName("socks5")
        public Socks5Config socks5;

        /**
         * Falls back to the static defaultConfig, which must then be non-null.
         */
        public DomainConfig getDomain() {
            if (domain == null) {
                return defaultConfig.domain;
            }
            return domain;
        }

        /** The HTTP LBS channel switch: one character a try, '0' the LBS link; null when unset. */
        public String getHttpLbsSwitch() {
            if (httplbs != null && !TextUtils.isEmpty(httplbs.switch_)) {
                return httplbs.switch_;
            }
            return null;
        }

        public NetworkConfig getLbsConfig() {
            // A present lbsConfig that fails isValid is treated the same as a missing one.
            if (lbsConfig != null && lbsConfig.isValid()) {
                return lbsConfig;
            } else {
                return defaultConfig.lbsConfig;
            }
        }

        public void setLbsConfig(NetworkConfig lbsConfig) {
            this.lbsConfig = lbsConfig;
        }

        public void setDomain(DomainConfig domain) {
            this.domain = domain;
        }
    }

    public static class NetworkConfig {

        @SerializedName("ipUrls")
        public List<String> ipUrls;

        @SerializedName("hardcodeIps")
        public List<String> hardcodeIps;

        @SerializedName("ports")
        public List<Short> ports;

        @SerializedName("hostNames")
        public List<String> hostNames;

        /**
         * Both IP version fields default to 0 when the JSON omits them.
         */
        @SerializedName("hardcodeIpVersion")
        public short hardcodeIpVersion = 0;

        @SerializedName("backupIpVersion")
        public short backupIpVersion = 0;

        @SerializedName("backupIps")
        public List<String> backupIps;

        /**
         * hostNames always needs at least 3 entries. hardcodeIps needs 4 or more when
         * configVersion is 1, 3 or more when it is 2, and any other version skips that check. For
         * example, 3 hostNames with 3 hardcodeIps pass under version 2 but fail under version 1.
         */
        public boolean isValid() {
            // Read once so both version checks see the same value.
            final int currentSplit = LbsConfigHolder.configVersion;

            if (hostNames == null || hostNames.size() < 3) {
                Logger.error("OverwallConfig", "NetworkConfig.lbsHostNames at least 3 items");
                return false;
            }

            // domestic
            if (currentSplit == 1) {
                if (hardcodeIps == null || hardcodeIps.size() < 4) {
                    Logger.error("OverwallConfig", "NetworkConfig.hardcodedIps must be 4+ for domestic:cm,cu,ct,hk,edu");
                    return false;
                }
            }

            // international
            if (currentSplit == 2) {
                if (hardcodeIps == null || hardcodeIps.size() < 3) {
                    Logger.error("OverwallConfig", "NetworkConfig.hardcodedIps must be 3+ for international");
                    return false;
                }
            }

            return true;
        }
    }

    public static class DomainConfig {
        @SerializedName("log")
        public List<String> log;

        @SerializedName("statistics")
        public List<String> statistics;
    }

    /**
     * The private constructor means that only code inside OverwallConfig, such as httpLbs, or Gson
     * through reflection creates instances.
     */
    public static class HttpLbs implements Serializable {

        @SerializedName("switch")
        public String switch_;

        @SerializedName("url")
        public String url;

        @SerializedName("urls")
        public String urls;

        private HttpLbs() {}
    }

    public static class Linkd implements Serializable {

        @SerializedName("switch")
        public int switch_;// linkd 的开关，0表示不用linkd，1或者其他正数表示用

        @SerializedName("addr")
        public List<String> addr;

        private Linkd() {}
    }

    public static class Header implements Serializable {

        @SerializedName("host")
        public List<String> host;

        @SerializedName("path")
        public List<String> path;

        @SerializedName("ua")
        public List<String> ua;

        @SerializedName("content_type")
        public List<String> content_type;

        private Header() {}
    }

    /**
     * When Gson fills this class through the private constructor, a missing gap or delay key keeps
     * the default of 5.
     */
    public static class Update implements Serializable {

        @SerializedName("gap")
        public float gap = 5;// 灌包的间隔时间

        @SerializedName("delay")
        public float delay = 5;// 灌包的启动延迟时间

        private Update() {}
    }

    /**
     * Holds parallel lists: ip as int-encoded addresses and port as plain ints.
     */
    public static class Lbs implements Serializable {

        @SerializedName("switch")
        public int switch_;// lbs 的开关，0表示不用lbs，1或者其他正数表示用

        @SerializedName("ip")
        public List<Integer> ip;

        @SerializedName("port")
        public List<Integer> port;

        private Lbs() {}
    }

    /**
     * TLS counterparts of lbs and linkd, plus the certificate digest and cert URLs.
     */
    public static class TLSConfig implements Serializable {

        private static final long serialVersionUID = 10000;

        @SerializedName("lbs")
        public Lbs lbs;

        @SerializedName("linkd")
        public Linkd linkd;

        @SerializedName("cert_md5")
        public String cert_md5;

        @SerializedName("cert_url")
        public List<String> cert_url;
    }

    /**
     * Optional socks5 section with credentials and a URL list.
     */
    public static class Socks5Config {

        @SerializedName("authInfo")
        public AuthInfo authInfo;

        @SerializedName("urls")
        public List<String> urls;

        public static class AuthInfo {
            @SerializedName("username")
            public String username;

            @SerializedName("password")
            public String password;
        }

    }

    /*************************Config Content End*********************/

    public static ConfigItem defaultConfigItem;

    /**
     * Starts null. Config.getDomain, Config.getLbsConfig and OverwallManager.getConfig read it, so
     * it must be set before they are called.
     */
    public static Config defaultConfig;
}
