package app.web.jsnative;

import app.jsbridge.ListenerHub;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

/**
 * Relays the "finishProcess" event to the page while registered with the presenter.
 */
public final class FinishProcessMethod extends ListenerHub {

    @Override
    public void release() {
        RecordPlayJsPresenter.INSTANCE.unregisterObservable("finishProcess");
    }

    @Override
    public void onActive() {
        RecordPlayJsPresenter.INSTANCE.registerObservable("finishProcess", this);
    }

    @Override
    public String getName() {
        return "finishProcess";
    }
}
