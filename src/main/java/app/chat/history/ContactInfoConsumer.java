/*
 * Receives a looked-up contact record and caches it in the adapter's contactInfos under the stored
 * position, then redraws the whole list so rows can show the new data.
 */
package app.chat.history;

import com.yy.huanju.contacts.ContactInfoStruct;

import io.reactivex.functions.Consumer;

public final class ContactInfoConsumer implements Consumer {
    public final HistoryListAdapter adapter;
    public final int position;

    public ContactInfoConsumer(HistoryListAdapter historyListAdapter, int position) {
        this.adapter = historyListAdapter;
        this.position = position;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ContactInfoStruct struct = (ContactInfoStruct) obj;
        // A null record leaves both the cache and the list untouched.
        if (struct != null) {
            this.adapter.contactInfos.put(this.position, struct);
            this.adapter.notifyDataSetChanged();
        }
    }
}
