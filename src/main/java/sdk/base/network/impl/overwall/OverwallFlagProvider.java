package sdk.base.network.impl.overwall;

import sg.bigo.sdk.network.overwall.OverwallManager;

/** Whether the matched overwall config turns the HTTP-faked LBS channel on (nextStrategy's first flag). */
public class OverwallFlagProvider implements OverwallManager.ValueSupplier<Boolean> {
    public final OverwallManager manager;

    public OverwallFlagProvider(OverwallManager manager) {
        this.manager = manager;
    }

    @Override
    public Boolean get() {
        return manager.getMatchedConfigItem().getLbsSwitch();
    }
}
