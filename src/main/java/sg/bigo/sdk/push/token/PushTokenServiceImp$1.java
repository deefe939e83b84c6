/*
 * Receives the server's answer to a token upload request. A zero status stores the uploaded token
 * type and token in shared preferences. Every non-null response is logged and, when a callback was
 * given, passed on as its status code. A timeout goes to the callback's onTimeOut instead.
 */
package sg.bigo.sdk.push.token;

import app.log.Log2;
import app.push.util.PushHelper;
import app.push.PushTokenCallback;
import app.push.pcs.PushStatusResponse;
import app.push.token.TokenBinding;
import app.AppUtils;

import sg.bigo.svcapi.RequestCallback;

public class PushTokenServiceImp$1 extends RequestCallback<PushStatusResponse> {
	public final TokenBinding this$0;
	public final int val$tokenType;
	public final String val$token;
	public final PushTokenCallback val$callback;

	public PushTokenServiceImp$1(TokenBinding pushTokenServiceImp, int tokenType, String token, PushTokenCallback callback) {
		this.this$0 = pushTokenServiceImp;
		this.val$tokenType = tokenType;
		this.val$token = token;
        this.val$callback = callback;
}

@Override
    public void onTimeout() {
        if (this.val$callback == null) {
            return;
        }
        this.val$callback.onTimeOut();
    }

    @Override
    public void onResponse(PushStatusResponse response) {
        // A null response ends the request silently: nothing is stored and the callback is never
        // called, so a caller waiting on it gets no answer.
        if (response == null) {
            return;
        }
        if (response.status == 0) {
            // Each value is written through its own editor and committed with apply, which writes
            // asynchronously; a nonzero status leaves any previously stored type and token
            // untouched.
            AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push_service", 0).edit().putInt("uploaded_type", val$tokenType).apply();
            AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push_service", 0).edit().putString("uploaded_token", val$token).apply();
        }
        Log2.debug("bigo-push", "recv update token res uid=" + response.appId + ", opRes=" + response.status);
        if (this.val$callback == null) {
            return;
        }
        this.val$callback.onResult((int) response.status);
    }
}
