// Stand-in for the extra-info holder of the app's build of the xCrash crash library: it keeps the listener the start
// hands it, which the native crash handler would ask for extra crash details; no native crash is caught on this host
// (see xcrash/NativeHandler), so the listener is never called.
package lib.xcrash.extra.info;

import app.crash.config.ConfigObserver;

public final class ExtraInfoHolder {
    public static final ExtraInfoHolder config = new ExtraInfoHolder();

    public ConfigObserver listener;

    private ExtraInfoHolder() {
    }
}
