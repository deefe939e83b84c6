/*
 * Builds the pre-code result as a task with a timeout and reports at most one outcome to the
 * callback: the built result or a timeout error. execute and onTimeout race; each takes the task's
 * lock and checks isFinished, so whichever sets finished first reports and the other does nothing.
 * In either path the client timer is cancelled afterwards, but only when a network was supplied.
 */
package cn.com.chinatelecom.account.api.precode;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.message.MessageProvider2;
import cn.com.chinatelecom.account.api.task.TimeoutTask;
import cn.com.chinatelecom.account.api.common.ErrorCode;
import cn.com.chinatelecom.account.api.common.RequestTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreCodeTimeoutTask extends TimeoutTask {
    private Context context;
    private PreCodeCallback callback;
    private String reqId;
    private String operator;
    private Network network;
    private String appId;
    private PreCodeClient sdk;
    private String token;

    public PreCodeTimeoutTask(PreCodeClient sdk, long timeoutMs, Context context, String token, String appId, Network network, String reqId, String operator, PreCodeCallback callback) {
        super(timeoutMs);
        this.sdk = sdk;
        this.context = context;
        this.token = token;
        this.appId = appId;
        this.network = network;
        this.reqId = reqId;
        this.operator = operator;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Builds the result outside the lock so that a slow build does not block onTimeout; if the
        // timeout wins in the meantime, the built result is discarded.
        JSONObject buildResult = PreCodeClient.buildResult(this.sdk, this.context, this.token, this.appId, this.network, this.reqId, this.operator);
        synchronized (this) {
            if (!isFinished()) {
                setFinished(true);
                cancelTimeout();
                if (this.callback != null) {
                    try {
                        // A failed put is only logged, and the result is still delivered without
                        // reqId.
                        buildResult.put("reqId", this.reqId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.callback.callbackPreCode(buildResult.toString());
                }
                // Runs even when callback is null, so the tracker entry for reqId is dropped
                // either way.
                RequestTracker.remove(this.reqId);
            }
        }
        if (this.network != null) {
            PreCodeClient.cancelTimer(this.sdk);
        }
    }

    @Override
    public final void onTimeout() {
        super.onTimeout();
        synchronized (this) {
            if (!isFinished()) {
                setFinished(true);
                // Reports with reqId and an elapsed time of 0, whereas PreCodeRequest passes the
                // token and the measured time.
                PreCodeClient.notifyResult(this.sdk, 80000, MessageProvider2.getMessage(ErrorCode.REQUEST_TIMEOUT), this.reqId, 0, "", this.callback);
            }
        }
        if (this.network != null) {
            PreCodeClient.cancelTimer(this.sdk);
        }
    }
}
