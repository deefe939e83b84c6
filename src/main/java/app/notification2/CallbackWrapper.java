/*
 * Forwards only the first result it receives to the wrapped listener through the main-thread
 * dispatcher, then drops its reference.
 */
package app.notification2;

import java.util.Map;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.OneShotCaller;

public class CallbackWrapper extends IServerConfigResultListener.ServerConfigResultListenerStub {
     public IServerConfigResultListener callback;

    public CallbackWrapper(IServerConfigResultListener iMapResultListener) {
        this.callback = iMapResultListener;
    }

    @Override
    public void onIntResult(int i) {
        // Unlike onMapResult, there is no null check here, so after a first result this passes
        // null to postOnce.
        MainThreadDispatcher.postOnce(this.callback, i);
        this.callback = null;
    }

    @Override
    public void onMapResult(Map map) {
        IServerConfigResultListener local = this.callback;
        if (local != null) {
            // Copying the field into local first keeps the posted listener fixed once the field is
            // cleared.
            MainThreadDispatcher.mainHandler.post(new OneShotCaller(new IServerConfigResultListener[]{local}, map));
        }
        this.callback = null;
    }
}
