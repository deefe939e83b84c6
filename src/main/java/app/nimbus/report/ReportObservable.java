package app.nimbus.report;

import app.jsbridge.ListenerHub;

/**
 * Listener hub with no work on activation or release; only its name identifies it.
 */
public final class ReportObservable extends ListenerHub {
    @Override
    public String getName() {
        return "ReportObservable";
    }

    @Override
    public void onActive() {
    }

    @Override
    public void release() {
    }
}
