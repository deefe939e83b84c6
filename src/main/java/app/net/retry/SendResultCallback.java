/*
 * Success callback for one cached entry: it schedules the entry's removal, then reports the send
 * to the sender's result listener.
 */
package app.net.retry;

import sender.api.ResultListener;
import app.message.ipc.TaskScheduler;

import sg.bigo.sdk.blivestat.database.StatCacheDao;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class SendResultCallback implements BLiveStatisHttpSender.ResultCallback {

    public final BLiveStatisHttpSender sender;
    public final StatCacheDao cache;

    public SendResultCallback(BLiveStatisHttpSender sender, StatCacheDao cache) {
        this.sender = sender;
        this.cache = cache;
    }

    @Override
    public void onSendSuccess() {
        BLiveStatisHttpSender sender = this.sender;
        StatCacheDao cache = this.cache;
        // The removal is posted, so it runs later on the scheduler and may still be pending when
        // the listener below is called.
        TaskScheduler.post(new ContentRemoveTask(sender, cache));

        ResultListener resultCallback = sender.resultCallback;
        if (null != resultCallback) {
            resultCallback.onSuccess(cache.getKey(), cache.getValue(), cache.getPriority(), cache.getCreateTime());
        }
    }
}
