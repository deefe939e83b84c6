package sdk.base.network.impl.overwall;

import sg.bigo.sdk.network.overwall.OverwallManager;

/** Whether the matched overwall config turns the TLS-faked LBS channel on (nextStrategy's second flag). */
public class OverwallFlagConsumer implements OverwallManager.ValueSupplier<Boolean> {
    public final OverwallManager manager;

    public OverwallFlagConsumer(OverwallManager manager) {
        this.manager = manager;
    }

    @Override
    public Boolean get() {
        return manager.getMatchedConfigItem().getTLSLbsSwitch();
    }
}
