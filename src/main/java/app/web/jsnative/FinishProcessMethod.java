/*
 * Listener for the finishProcess event. onActive registers this object with RecordPlayJsPresenter
 * under that name, and release unregisters the same name.
 */
package app.web.jsnative;

import app.jsbridge.ListenerHub;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

public final class FinishProcessMethod extends ListenerHub {

    @Override
    public void release() {
        RecordPlayJsPresenter.instance.unregisterObservable("finishProcess");
    }

    @Override
    public void onActive() {
        RecordPlayJsPresenter.instance.registerObservable("finishProcess", this);
    }

    @Override
    public String getName() {
        return "finishProcess";
    }
}
