package app.startup;

import app.AppPrepareManager.AppStartTask;
import app.config.init.AbConfigProvider;
import app.config.init.ConfigInitHelper;
import app.config.init.LinkdConnStatListener;
import app.config.init.ServiceBoundListener;
import app.config.init.SettingsApplier;
import app.login.YYGlobals;
import app.settings.SettingsProvider;

/**
 * Start step "HttpABTestConfigFetcher.getInstance().init()": the remote settings (the AB config
 * groups ConfigInitHelper requests over HTTP) are readable from here on, each fetched update is
 * applied by SettingsApplier, and a fetch starts once the service is bound and again whenever linkd
 * connects while no fetch has succeeded yet.
 */
public final class AbTestConfigInitTask extends AppStartTask {
    /** One listener for the process, so a second run does not add another. */
    public static final LinkdConnStatListener connListener = new LinkdConnStatListener();

    @Override
    public void execute() {
        AbConfigProvider.initialized.set(true);
        SettingsProvider.registerListener(SettingsApplier.INSTANCE, false);
        YYGlobals.linkdClient.addListener(connListener);
        if (YYGlobals.isBound()) {
            ConfigInitHelper.updateAppConfig();
        } else {
            YYGlobals.addBoundListener(ServiceBoundListener.INSTANCE);
        }
    }
}
