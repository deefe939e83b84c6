/*
 * Moves queued chat messages into the displayed list and merges any loaded history ahead of them.
 * It then trims the list to the configured cache size. Finally it either refreshes the unread hint
 * or schedules a scroll to the bottom.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.config.HelloAppConfigSettings;

import app.settings.SettingsProvider;

public final class FlushMsgQueueRunnable implements Runnable {
    public final CRIMCtrl presenter;
    @Override
    public final void run() {
        // Pending messages are appended after everything already shown, and the queue is emptied
        // under its own lock.
        synchronized (presenter.pendingMsgQueue) {
            presenter.msgList.addAll(presenter.pendingMsgQueue);
            presenter.pendingMsgQueue.clear();
        }

        if (!presenter.historyQueue.isEmpty()) {
            synchronized (presenter.historyQueue) {
                if (presenter.msgList.size() > 0) {
                    // While announcementShown is set, history goes in at index 1 so the current
                    // first entry stays first.
                    if (presenter.announcementShown) {
                        presenter.msgList.addAll(1, presenter.historyQueue);
                    } else {
                        presenter.msgList.addAll(0, presenter.historyQueue);
                    }
                } else {
                    presenter.msgList.addAll(presenter.historyQueue);
                }

                presenter.historyQueue.clear();


                // Once history has been merged, no more history is expected.
                presenter.hasMoreHistory = false;
            }
        }

        int cacheSize = SettingsProvider.get(HelloAppConfigSettings.class).getPublicBoardMsgCacheSize();
        // Past the cache size, the oldest messages are dropped down to half of it.
        if (presenter.msgList.size() > cacheSize) {
            // Trimming removes entries from the front, so the announcement flag is cleared.
            // Example: with a cache size of 200 and 201 messages, entries are removed until 100
            // remain.
            presenter.announcementShown = false;
            while( presenter.msgList.size() > cacheSize/2) {
                presenter.msgList.remove(0);
            }

        }

        // The hint is updated when auto-scroll is off, unless history is loading while unread
        // messages exist; in every other case a scroll is posted 500 ms later.
        if (!presenter.autoScroll && (!presenter.loadingHistory || presenter.unreadCount <= 0)) {
            presenter.updateUnreadHint();
        } else {
            presenter.mainHandler.postDelayed(presenter.scrollToBottomRunnable, 500L);

        }


    }
    public FlushMsgQueueRunnable(CRIMCtrl cr){
        super();
        presenter=cr;
    }
}
