/*
 * Fired when a delayed send comes due: it clears the holder's pending future, reloads cached
 * entries using the sender's delay time, then tries to send.
 */
package app.net.retry;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class ResetSendTask implements Runnable {

    public final BLiveStatisHttpSender.DelaySendTask holder;

    public ResetSendTask(BLiveStatisHttpSender.DelaySendTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.delayFuture = null;
        this.holder.sender.loadCache(this.holder.sender.delayTime, false, false);
        this.holder.sender.trySendContent(false);
    }
}
