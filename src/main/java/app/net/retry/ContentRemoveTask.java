/*
 * Runs after a cached stat entry was sent: it takes the entry off the sender's sending queue,
 * queues the entry's database removal, then asks the sender to send the next entry. Database
 * deletes are batched through StatCacheTable's shared queues and one delayed task.
 */
package app.net.retry;

import android.text.TextUtils;

import k0.a.x.c.cache.StatCacheTable;
import log.util.LogDispatcher;
import app.message.ipc.TaskScheduler;

import sg.bigo.sdk.blivestat.database.StatCacheDao;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class ContentRemoveTask implements Runnable {

    public final BLiveStatisHttpSender sender;
    public final StatCacheDao dao;

    public ContentRemoveTask(BLiveStatisHttpSender sender, StatCacheDao dao) {
        this.sender = sender;
        this.dao = dao;
    }

    @Override
    public void run() {
        BLiveStatisHttpSender sender = this.sender;
        StatCacheDao dao = this.dao;

        // When the entry is not in the queue, the head entry is polled and put back at the tail
        // unless it equals this entry, in which case it stays removed.
        if (!sender.sendingQueue.remove(dao)) {
            LogDispatcher.verbose("BLiveStatisSDK", "handleSendContent remove content from mSendingList error");
            StatCacheDao autoRemovedCache = sender.sendingQueue.poll();
            if (null != autoRemovedCache && !autoRemovedCache.equals(dao)) {
                sender.sendingQueue.add(autoRemovedCache);
            }
        }
        if (!TextUtils.isEmpty("stat_cache") && dao != null) {
            // an entry still waiting to be inserted is just dropped; others are deleted in batches
            if (StatCacheTable.pendingInsertQueue.remove(dao)) {
                dao.getKey();
            } else {
                StatCacheTable.pendingDeleteQueue.add(dao);
                // Example: adding the 21st pending delete cancels the scheduled task and runs the
                // batch delete now; with 20 or fewer, a 1000 ms task is scheduled only when none
                // is pending.
                if (StatCacheTable.pendingDeleteQueue.size() > 20) {
                    TaskScheduler.cancel(StatCacheTable.deleteTask);
                    StatCacheTable.deleteRunnable.run();
                } else if (StatCacheTable.deleteTask == null) {
                    StatCacheTable.deleteTask = TaskScheduler.postDelayed(StatCacheTable.deleteRunnable, 1000L);
                }
            }
        }
        dao.getKey();
        sender.trySendContent(false);
    }
}
