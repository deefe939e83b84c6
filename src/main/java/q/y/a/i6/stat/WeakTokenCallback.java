/*
 * Delivers an auth result back to a page as a callback reply to the original JsEvent request,
 * dispatched to a JsEventSink. The sink is held weakly, so a sink that has been collected simply
 * receives nothing.
 */
package q.y.a.i6.stat;

import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.webauth.token.AuthListener;

/**
 * 将获取到的token回调给H5，弱引用持有接收方
 */
public class WeakTokenCallback extends AuthListener.AuthListenerStub {
    public WeakReference<JsEventSink> viewRef;

    public JsEvent request;

    public WeakTokenCallback(JsEvent request, JsEventSink view) {
        viewRef = new WeakReference<>(view);
        this.request = request;
    }

    public final void deliverToken(String token) {
        JsEventSink view = viewRef.get();
        // Once the sink is gone the result is dropped without any error.
        if (view == null) {
            return;
        }

        final HashMap<String, Object> result = new HashMap<>();
        result.put("token", token);
        view.dispatch(WebJsUtils.wrapCallbackMessage(request, WebJsUtils.buildResultMap(0, "", result)));
    }

    @Override
    public void onResult(int authType, int authSubType, String phone, int time) throws RemoteException {
        deliverToken(phone);
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        // Errors are not passed on as failures: a result map with a null token and the same status
        // arguments as a success is dispatched.
        deliverToken(null);
    }
}
