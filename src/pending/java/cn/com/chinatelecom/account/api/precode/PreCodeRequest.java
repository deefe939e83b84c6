/*
 * Receives the outcome of acquiring a network for a pre-code request and turns it into either the
 * actual request or an error result sent to the callback. Failure and timeout cancel the client
 * timer and report codes 80800 and 80801. A ready network records its elapsed time against the
 * token and passes the rest of the time budget on to PreCodeClient.requestPreCode.
 */
package cn.com.chinatelecom.account.api.precode;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.message.MessageProvider2;
import cn.com.chinatelecom.account.api.task.PreCodeListener;
import cn.com.chinatelecom.account.api.common.ErrorCode;
import cn.com.chinatelecom.account.api.common.RequestTracker;

public final class PreCodeRequest implements PreCodeListener {
    private Context context;
    private PreCodeCallback callback;
    private String appId;
    private String reqId;
    private PreCodeClient sdk;
    private int timeoutMs;
    private String token;

    public PreCodeRequest(PreCodeClient sdk, String token, int timeoutMs, Context context, String appId, String reqId, PreCodeCallback callback) {
        this.sdk = sdk;
        this.token = token;
        this.timeoutMs = timeoutMs;
        this.context = context;
        this.appId = appId;
        this.reqId = reqId;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        PreCodeClient.cancelTimer(this.sdk);
        // Passes the fixed 2500 where the other paths pass the measured elapsed time, since
        // onFailure receives none.
        PreCodeClient.notifyResult(this.sdk, 80800, MessageProvider2.getMessage(ErrorCode.NETWORK_UNAVAILABLE), this.token, 2500, "", this.callback);
    }

    @Override
    public final void onTimeout(long elapsedMs) {
        PreCodeClient.cancelTimer(this.sdk);
        PreCodeClient.notifyResult(this.sdk, 80801, MessageProvider2.getMessage(ErrorCode.NETWORK_TIMEOUT), this.token, elapsedMs, "", this.callback);
    }

    @Override
    public final void onNetworkReady(Network network, long elapsedMs) {
        RequestTracker.get(this.token).record(elapsedMs);
        // For example, timeoutMs 3000 and elapsedMs 2950 leave 50, which is not above 100, so the
        // request is dropped with code 80000 instead of being started.
        long remainingMs = ((long) this.timeoutMs) - elapsedMs;
        // only start the request if enough of the timeout is left
        if (remainingMs > 100) {
            PreCodeClient.requestPreCode(this.sdk, this.context, this.appId, this.reqId, network, remainingMs, this.token, "preCodeByJs", this.callback);
            return;
        }
        // Cancels the timer before notifying, in the same order as the other error paths.
        PreCodeClient.cancelTimer(this.sdk);
        PreCodeClient.notifyResult(this.sdk, 80000, MessageProvider2.getMessage(ErrorCode.REQUEST_TIMEOUT), this.token, elapsedMs, "", this.callback);
    }
}
