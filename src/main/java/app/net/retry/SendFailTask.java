/*
 * Handles a failed send of one cached entry. It takes the entry off the sending queue, keeps
 * sending only while failures are few, and reports the failure to the result listener.
 */
package app.net.retry;

import java.util.Objects;

import log.util.LogDispatcher;
import sender.api.ResultListener;

import sg.bigo.sdk.blivestat.database.StatCacheDao;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class SendFailTask implements Runnable {

    public final SendResultCallback callback;

    public SendFailTask(SendResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        BLiveStatisHttpSender sender = callback.sender;
        StatCacheDao cache = callback.cache;

        Objects.requireNonNull(sender);
        {
            cache.getKey();
            // If the entry is missing, the head is polled and re-added at the tail unless it
            // equals this entry.
            if (!sender.sendingQueue.remove(cache)) {
                LogDispatcher.verbose("BLiveStatisSDK", "handleSendFail remove content from mSendingList error");
                StatCacheDao autoRemovedCache = sender.sendingQueue.poll();
                if (null != autoRemovedCache && !autoRemovedCache.equals(cache)) {
                    sender.sendingQueue.add(autoRemovedCache);
                }
            }
            // At 20 or more failures no further send is started here; the listener below is told
            // in either case.
            if (sender.failedCount < 20) {
                sender.trySendContent(false);
            }
        }

        ResultListener resultCallback = sender.resultCallback;
        if (null != resultCallback) {
            resultCallback.onFail(cache.getDataType(), cache.getValue(), cache.getPriority(), null);
        }
    }
}
