/*
 * Loads contact info from ContactInfoDao for the stored position using the adapter's context;
 * call() does the lookup synchronously on whatever thread runs it.
 */
package app.chat.history;

import java.util.concurrent.Callable;

import app.contact.db.ContactInfoDao;

public final class RoomInfoCallable implements Callable {
    public final HistoryListAdapter adapter;
    public final int position;

    public RoomInfoCallable(HistoryListAdapter historyListAdapter, int position) {
        this.adapter = historyListAdapter;
        this.position = position;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return ContactInfoDao.getContactInfo(this.adapter.context, this.position);
    }
}
