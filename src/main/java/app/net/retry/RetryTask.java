/*
 * Replays a failed request through the owning RetryCall's sender, keeping its type, events, body
 * and callback.
 */
package app.net.retry;

import okhttp3.Request;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender.RetryCall;

public class RetryTask implements Runnable {
    public final RetryCall ownerRequest;
    public final int attempts;
    public final Request body;
    public final BLiveStatisHttpSender.ResultCallback callback;

    public RetryTask(RetryCall ownerRequest, int attempts, Request body, BLiveStatisHttpSender.ResultCallback callback) {
        this.ownerRequest = ownerRequest;
        this.attempts = attempts;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The attempt count drops by one on each replay, so a task built with 3 resends with 2
        // remaining.
        ownerRequest.sender.sendRequest(attempts - 1, ownerRequest.type, body, ownerRequest.events, callback);
    }
}
