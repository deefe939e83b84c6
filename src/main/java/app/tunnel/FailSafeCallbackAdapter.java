/*
 * Adapts a TunnelResultListener to a PbResponseListener: success forwards the raw response bytes,
 * failure forwards the code, and both do nothing when the callback is null.
 */
package app.tunnel;

import app.tunnel.callback.PbResponseListener;
import app.tunnel.callback.TunnelResultListener;

public class FailSafeCallbackAdapter implements TunnelResultListener {
    public final PbResponseListener callback;

    public FailSafeCallbackAdapter(PbPushDispatcher dispatcher, PbResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(String uri, int code) {
        if (callback != null) {
            callback.onError(code);
        }
    }

    @Override
    public void onSuccess(String s, byte[] data) {
        if (callback != null) {
            callback.onResponse(data);
        }
    }
}
