/*
 * Process-wide singleton that chooses how a connection is disguised, HTTP-like or TLS-like, and
 * holds the certificate state behind that choice. Both strategies read their switches and
 * addresses from getMatchedConfigItem, which returns the static OverwallConfig.defaultConfigItem.
 * nextStrategy combines certConfig.isValid with two caller-supplied flags to return a strategy or
 * null, and rotates between the two when both apply. validateCert and the certificate response
 * callback update certConfig and pass it to MessageIpcUtils under the name over_wall_cert.conf.
 */
package sg.bigo.sdk.network.overwall;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.log.Log2;

import app.message.ipc.MessageIpcUtils;

import k0.a.x.f.overwall.OverwallCallback;

import app.base.net.svc.thread.HandlerUtils;

import app.net.info.NetworkUtils2;
import solrilin.DeviceUtils;

import app.config.init.OverwallStatUrlUpdater;

import com.google.gson.annotations.SerializedName;

import sg.bigo.svcapi.network.LinkdTcpAddrEntity;

public class OverwallManager {
    public static String[] defaultStrings = {""};

    public enum PullFrom {
        Http,
        Linkd
    }

    /**
     * Names the source of a certificate update given to validateCert.
     */
    public enum UpdateFrom {
        HTTP,
        LINKD,
        LBS,
        TLS,
        FILE,
        FCM
    }

    /**
     * certConfig.isValid decides whether nextStrategy may return the TLS strategy.
     */
    public static class CertConfig implements OverwallCallback {
        @SerializedName("cert")
        public String cert;

        @SerializedName("certmd5")
        public String certMd5;

        @SerializedName("isValid")
        public boolean isValid;
    }

    public OverwallConfig overwallConfig = null;

    public Runnable fetchDropBoxRunnable = new Runnable() {
        @Override
        public void run() {
            Log2.info("OverwallManager", "fetchDropBox run");
            handler.removeCallbacks(this);
            throw null;
        }
    };

    /**
     * Supplies the handler that runs the constructor's delayed task.
     */
    public Handler handler = HandlerUtils.getHandler();

    public CertConfig certConfig;

    /**
     * Returns null, with an error log, until a certificate response has created certConfig.
     */
    public String getCert() {
        if (certConfig == null) {
            Log2.error("OverwallManager", "get cert error, mCertConfig is null!");
            return null;
        }
        Log2.info("OverwallManager", "cert is" + certConfig.cert);
        return certConfig.cert;
    }

    public interface ManagerHook {

    }

    public static ManagerHook hook;

    /**
     * With a null config or an empty confs list, it logs and returns null.
     */
    public final OverwallConfig.ConfigItem selectConfigItem(OverwallConfig config) {
        if (config != null && config.confs != null && config.confs.size() > 0) {
            getCountryCode();
            TextUtils.isEmpty(null);
            throw null;
        } else {
            Log2.info("OverwallManager", "load config with empty confs");
        }
        return null;
    }

    /**
     * Always returns the static default config and logs an error on every call.
     */
    public OverwallConfig.Config getConfig() {
        Log2.error("OverwallManager", "getConfig, mMatchedConfigItem  == null");
        return OverwallConfig.defaultConfig;
    }

    /**
     * Without an instance it reads defaultConfig directly, so calling it never creates the
     * singleton.
     */
    public static OverwallConfig.DomainConfig getDomainConfig() {
        if (instance != null) {
            return getInstance().getConfig().getDomain();
        }
        return OverwallConfig.defaultConfig.getDomain();
    }

    /**
     * volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    public static volatile OverwallManager instance;

    /**
     * The hook runs once, inside the lock, just after creation. A hook that is not an
     * OverwallStatUrlUpdater fails the cast with ClassCastException.
     */
    public static OverwallManager getInstance() {
        if (instance == null) {
            synchronized (OverwallManager.class) {
                if (instance == null) {
                    instance = new OverwallManager();
                    if (hook != null) {
                        ((OverwallStatUrlUpdater) hook).updateStatUrl();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Values are read lazily. nextStrategy may call get on the same supplier more than once during
     * one call.
     */
    public interface ValueSupplier<T> {
        T get();
    }

    public class HttpStrategy extends Strategy {

        public HttpStrategy(byte index, String name) {
            super(index, name);
        }

        @Override
        public LinkdTcpAddrEntity.Faker getFaker() {
            return LinkdTcpAddrEntity.Faker.HTTP;
        }

        @Override
        public Pair<List<String>, List<Integer>> getIpPort() {
            // Returns null when the lbs section lacks either list, and requires defaultConfigItem
            // to be non-null.
            return getMatchedConfigItem().getLbsIpPort();
        }

        @Override
        public int getSwitch() {
            return getMatchedConfigItem().getLinkdSwitch();
        }

        @Override
        public List<String> getAddrs() {
            return getMatchedConfigItem().getLinkdAddrs();
        }
    }

    /**
     * Reads the TLS sections. Its getters create an empty tlsConfig on the matched item if none
     * exists.
     */
    public class TlsStrategy extends Strategy {

        public TlsStrategy(byte index, String name) {
            super(index, name);
        }

        @Override
        public LinkdTcpAddrEntity.Faker getFaker() {
            return LinkdTcpAddrEntity.Faker.TLS;
        }

        @Override
        public Pair<List<String>, List<Integer>> getIpPort() {
            return getMatchedConfigItem().getTLSLbsIpPort();
        }

        @Override
        public int getSwitch() {
            return getMatchedConfigItem().getTLSLinkdSwitch();
        }

        @Override
        public List<String> getAddrs() {
            return getMatchedConfigItem().getTLSLinkdAddrs();
        }
    }

    public abstract class Strategy {
        public byte id;
        public String name;

        public Strategy(byte id, String name) {
            this.id = id;
            this.name = name;
        }

        public abstract LinkdTcpAddrEntity.Faker getFaker();

        public abstract int getSwitch();

        public abstract Pair<List<String>, List<Integer>> getIpPort();

        public abstract List<String> getAddrs();
    }

    /**
     * Order is HTTP then TLS. currentStrategyIndex indexes into this list.
     */
    public List<Strategy> strategies;
    public Strategy httpStrategy;
    public Strategy tlsStrategy;

    /**
     * -1 means that no rotation has started yet.
     */
    public int currentStrategyIndex = -1;

    /**
     * Always returns the static defaultConfigItem, so both strategies see the same item.
     */
    public final OverwallConfig.ConfigItem getMatchedConfigItem() {
        return OverwallConfig.defaultConfigItem;
    }
    public OverwallManager() {
        strategies = new ArrayList<>();
        // Ids 14 and 15 and their names are fixed here. The list ends up as [http, tls].
        httpStrategy = new HttpStrategy((byte) 14, "STEP14");
        strategies.add(httpStrategy);
        tlsStrategy = new TlsStrategy((byte) 15, "STEP15");
        strategies.add(tlsStrategy);

        // After 60000 ms the task resolves the singleton through getInstance, and requireNonNull
        // throws if that gives null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                OverwallManager manager = getInstance();
                PullFrom from = PullFrom.Linkd;
                Objects.requireNonNull(manager);
            }
        }, 60 * 1000);
    }

    public final String getCountryCode() {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        // The country comes from the device locale and is upper-cased, so a lower-case country
        // code reads the same as an upper-case one.
        String countryCode = DeviceUtils.getLocale(null).getCountry().toUpperCase();
        Log2.info("OverwallManager", "get country code: " + countryCode);
        return countryCode;
    }

    /**
     * With a valid cert, the result depends on which flags are true: both rotates, HTTP alone
     * gives httpStrategy, TLS alone gives tlsStrategy, and neither gives null. Without a valid
     * cert, only HTTP or null can come back.
     */
    public final Strategy nextStrategy(ValueSupplier<Boolean> shouldUseHttp,
        ValueSupplier<Boolean> shouldTls) {
        Log2.info("OverwallManager", "nextStrategy Begin");
        if (certConfig != null && certConfig.isValid) {
            if (shouldUseHttp.get() && shouldTls.get()) {
                // The first rotation starts from a random index, and later calls keep advancing
                // from the stored index.
                if (currentStrategyIndex == -1) {
                    int size = strategies.size();
                    String value = NetworkUtils2.TAG;
                    if (size <= 0) {
                        currentStrategyIndex = 0;
                    } else {
                        // Seeded with the current time, so the starting strategy varies between
                        // processes.
                        Random random = new Random(System.currentTimeMillis());
                        currentStrategyIndex = random.nextInt(size);
                    }
                }
                // The increment happens before use, so the first pick is the slot after the random
                // start. With 2 strategies and a start of 1, (1+1)%2 gives 0, which is HTTP; the
                // next call gives 1, which is TLS.
                currentStrategyIndex++;
                currentStrategyIndex = currentStrategyIndex % strategies.size();
                Log2.info("OverwallManager", "nextStrategy stratgy:" + currentStrategyIndex);
                return strategies.get(currentStrategyIndex);
            } else if (shouldUseHttp.get()) {
                Log2.info("OverwallManager", "nextStrategy return httpFaker with cert valid");
                return httpStrategy;
            } else if (shouldTls.get()) {
                Log2.info("OverwallManager", "nextStrategy return tlsFaker with cert valid");
                return tlsStrategy;
            } else {
                Log2.info("OverwallManager", "nextStrategy return null finally");
                return null;
            }
        } else {
            // Without a valid cert, TLS is never chosen, whatever shouldTls returns.
            if (shouldUseHttp.get()) {
                Log2.info("OverwallManager", "nextStrategy return httpFaker");
                return httpStrategy;
            } else {
                Log2.info("OverwallManager", "nextStrategy return null");
                return null;
            }
        }
    }

    /**
     * Requires certConfig to be non-null, since the first log line already dereferences it.
     */
    public final void validateCert(boolean valid, UpdateFrom updateFrom) {
        Log2.info("OverwallManager", "In validCert, mCertConfig.isValid = " + certConfig.isValid + " argument valid = " + valid + " updateFrom: " + updateFrom);
        // A repeated valid result changes nothing and reports nothing.
        if (certConfig.isValid && valid) {
            // already valid, do nothing
            return;
        }

        // Any other case stores the flag and reports it, including a change from invalid to valid.
        certConfig.isValid = valid;
        MessageIpcUtils.reportFailure(null, "over_wall_cert.conf", certConfig);

        if (valid) {
            return;
        }
        switch (updateFrom) {
            case HTTP:
                PullFrom httpFrom = PullFrom.Http;
                break;
            case LINKD:
                PullFrom linkdFrom = PullFrom.Linkd;
                break;
        }
    }
}
