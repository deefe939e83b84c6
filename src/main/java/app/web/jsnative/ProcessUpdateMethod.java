/*
 * Listener for the processUpdate event. onActive registers it with RecordPlayJsPresenter and
 * release unregisters it. Each step writes a debug log under the JSNativeRecordProcessUp tag;
 * release logs "onInactive".
 */
package app.web.jsnative;

import app.jsbridge.ListenerHub;
import app.report.LoggerHolder;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

public final class ProcessUpdateMethod extends ListenerHub {
    @Override
    public void release() {
        LoggerHolder.logger.debug("JSNativeRecordProcessUp", "onInactive", null);
        RecordPlayJsPresenter.instance.unregisterObservable("processUpdate");
    }

    @Override
    public void onActive() {
        LoggerHolder.logger.debug("JSNativeRecordProcessUp", "onActive", null);
        RecordPlayJsPresenter.instance.registerObservable("processUpdate", this);
    }

    @Override
    public String getName() {
        return "processUpdate";
    }
}
