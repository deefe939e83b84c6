/*
 * Listener for the recordError event. onActive registers this object with RecordPlayJsPresenter
 * under that name, and release unregisters it.
 */
package app.web.jsnative;

import app.jsbridge.ListenerHub;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

public final class RecordErrorMethod extends ListenerHub {

    @Override
    public void release() {
        RecordPlayJsPresenter.instance.unregisterObservable("recordError");
    }

    @Override
    public void onActive() {
        RecordPlayJsPresenter.instance.registerObservable("recordError", this);
    }

    @Override
    public String getName() {
        return "recordError";
    }
}
