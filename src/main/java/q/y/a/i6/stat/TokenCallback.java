/*
 * Turns auth results into a reply for an EventListener: the value given to onResult is wrapped in
 * a JSON object under token, and onError reports an ErrorResult. Both paths go through
 * deliverToken, which does nothing when no listener was supplied.
 */
package q.y.a.i6.stat;

import org.json.JSONException;
import org.json.JSONObject;

import app.webauth.token.AuthListener;
import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;

/**
 * 将获取到的token回调给H5
 */
public final class TokenCallback extends AuthListener.AuthListenerStub {
    public final EventListener callback;

    public TokenCallback(EventListener callback) {
        this.callback = callback;
    }

    public final void deliverToken(String token) {
        try {
            if (callback == null) {
                return;
            }
            // A null token, which is what onError passes, becomes ErrorResult(-1, null, null, 6)
            // rather than an event.
            if (token == null) {
                callback.onError(new ErrorResult(-1, null, null, 6));
                return;
            }

            JSONObject resultData = new JSONObject();
            resultData.put("token", token);
            callback.onEvent(resultData);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onResult(int authType, int authSubType, String phone, int time) {
        // The phone argument is what gets delivered as the token.
        deliverToken(phone);
    }

    @Override
    public void onError(int errorCode) {
        deliverToken(null);
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
