package app.login.profile;

import app.adreport.AdEventReporter;
import app.config.uidcache.ConfigUidCache;

public final class ProfileSubmitRunnable implements Runnable {
    /**
     * Shared stateless instance; each run sends one report that carries the current app info.
     */
    public static final ProfileSubmitRunnable INSTANCE = new ProfileSubmitRunnable();

    @Override
    public final void run() {
        // Ad event 1 of app 110, profile submitted, with the new account's uid.
        AdEventReporter.getInstance().report(1, 110, null, null, ConfigUidCache.getInstance().getUid() & 0xFFFFFFFFL);
    }
}
