/*
 * Builds a lazily created single snapshot of load-balancer host names read from the
 * OverwallManager LBS config, plus three fallback hosts from the static shared list when
 * configVersion is 1. Ports are read from the same config on each call, with a fixed four-port
 * default list when the config has none.
 */
package app.lbs;

import java.util.Arrays;
import java.util.List;

import sg.bigo.sdk.network.overwall.OverwallManager;

public class LbsConfigHolder {
    public static int configVersion;
    public static LbsConfigHolder instance;
    public static List<String> sharedHosts;
    public final String extraHost;
    public final String fallbackHost1;
    public final String fallbackHost2;
    public final String fallbackHost3;
    public final String primaryHost;
    public final String secondaryHost;
    public final String tertiaryHost;

    /**
     * Needs at least three configured host names, or get(2) throws; with configVersion 1,
     * sharedHosts must also hold three entries. Each getLbsList call re-reads the current config,
     * so the fields show it as it was when the instance was built.
     */
    public LbsConfigHolder() {
        this.primaryHost = getLbsList().get(0);
        this.secondaryHost = getLbsList().get(1);
        this.tertiaryHost = getLbsList().get(2);
        if (getLbsList().size() > 3) {
            this.extraHost = getLbsList().get(3);
        } else {
            this.extraHost = null;
        }
        if (configVersion == 1) {
            this.fallbackHost1 = sharedHosts.get(0);
            this.fallbackHost2 = sharedHosts.get(1);
            this.fallbackHost3 = sharedHosts.get(2);
            return;
        }
        this.fallbackHost1 = null;
        this.fallbackHost2 = null;
        this.fallbackHost3 = null;
    }

    /**
     * Double-checked creation under the class lock, so concurrent first callers build a single
     * instance; later config changes do not rebuild it.
     */
    public static LbsConfigHolder getInstance() {
        if (instance == null) {
            synchronized (LbsConfigHolder.class) {
                if (instance == null) {
                    instance = new LbsConfigHolder();
                }
            }
        }
        return instance;
    }

    public List<String> getLbsList() {
        return OverwallManager.getInstance().getConfig().getLbsConfig().hostNames;
    }

    /**
     * A null or empty configured port list falls back to the four built-in ports; otherwise the
     * configured list itself is returned.
     */
    public List<Short> getPorts() {
        if (OverwallManager.getInstance().getConfig().getLbsConfig().ports == null || OverwallManager.getInstance().getConfig().getLbsConfig().ports.size() <= 0) {
            return Arrays.asList((short) 14001, (short) 15001, (short) 16001, (short) 120);
        }
        return OverwallManager.getInstance().getConfig().getLbsConfig().ports;
    }
}
