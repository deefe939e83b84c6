/*
 * A ListenerHub subclass whose activation and release hooks do nothing and whose name is the fixed
 * string "ReportObservable".
 */
package app.bridge.observable;

import app.jsbridge.ListenerHub;

public class ReportObservable extends ListenerHub {
    @Override
    public void onActive() {
    }

    @Override
    public void release() {
    }

    @Override
    public String getName() {
        return "ReportObservable";
    }
}
