/*
 * Listener for the pauseRecord event. onActive registers this object with RecordPlayJsPresenter
 * under that name, and release unregisters it.
 */
package app.web.jsnative;

import app.jsbridge.ListenerHub;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

public final class PauseRecordMethod extends ListenerHub {

    @Override
    public void release() {
        RecordPlayJsPresenter.instance.unregisterObservable("pauseRecord");
    }

    @Override
    public void onActive() {
        RecordPlayJsPresenter.instance.registerObservable("pauseRecord", this);
    }

    @Override
    public String getName() {
        return "pauseRecord";
    }
}
