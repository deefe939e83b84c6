package app.login.profile;

import app.base.client.report.EventReporter;
import app.base.client.util.AppInfoUtil;

public final class ProfileSubmitRunnable implements Runnable {
    /**
     * Shared stateless instance; each run sends one report that carries the current app info.
     */
    public static final ProfileSubmitRunnable INSTANCE = new ProfileSubmitRunnable();

    @Override
    public final void run() {
        EventReporter.getInstance().report(1, 110, null, null, AppInfoUtil.getAppInfo());
    }
}
