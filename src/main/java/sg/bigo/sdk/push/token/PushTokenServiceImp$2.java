/*
 * Handles the answer to a device-token removal request by logging the response and forwarding its
 * appId field to the optional callback as the result code; a timeout also ends in onResult.
 */
package sg.bigo.sdk.push.token;

import app.log.Log2;
import app.push.PushTokenCallback;
import app.push.pcs.SeqAckResponse;
import app.push.token.TokenBinding;

import sg.bigo.svcapi.RequestCallback;

public class PushTokenServiceImp$2 extends RequestCallback<SeqAckResponse> {

	public final TokenBinding this$0;
	public final PushTokenCallback val$callBack;

	public PushTokenServiceImp$2(TokenBinding pushTokenServiceImp, PushTokenCallback pushTokenCallback) {
		this.this$0 = pushTokenServiceImp;
		this.val$callBack = pushTokenCallback;
}

@Override
    public void onTimeout() {
        // Like the response path, this skips a null callback, and a timeout is
        // reported as result code 13 rather than through onTimeOut.
        if (this.val$callBack == null) {
            return;
        }
        this.val$callBack.onResult(13);
    }

    @Override
    public void onResponse(SeqAckResponse seqAckResponse) {
        // A null response returns without calling the callback, so a caller waiting on onResult
        // gets no answer in that case.
        if (seqAckResponse == null) {
            return;
        }
        Log2.debug("bigo-push", "recv remove device token res resCode=" + seqAckResponse.appId);
        if (this.val$callBack == null) {
            return;
        }
        // The same appId value that was logged is the code handed to the caller.
        this.val$callBack.onResult(seqAckResponse.appId);
    }
}
