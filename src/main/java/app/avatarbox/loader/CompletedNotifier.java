/*
 * Runnable, posted by ContactCache to its main-looper handler, that hands one pull result,
 * possibly null, to every listener still reachable; it holds the cache lock while calling them.
 */
package app.avatarbox.loader;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import q.y.a.sparse.KeyedSparseArray;

public class CompletedNotifier implements Runnable {
    public final KeyedSparseArray<ContactInfoStruct> result;
    public final ContactCache cache;

    public CompletedNotifier(ContactCache cache, KeyedSparseArray<ContactInfoStruct> result) {
        this.cache = cache;
        this.result = result;
    }

    public void run() {
        synchronized (cache.lock) {
            ArrayList<WeakReference<ContactCache.ContactListener>> expired = new ArrayList<>(10);
            for (WeakReference<ContactCache.ContactListener> l : cache.listeners) {
                ContactCache.ContactListener listener = l.get();
                if (listener != null) {
                    listener.onGetUserInfoCompleted(result);
                } else {
                    expired.add(l);
                }
            }
            // Cleared references are removed after the loop, because removing inside the for-each
            // would throw a ConcurrentModificationException.
            cache.listeners.removeAll(expired);
        }
    }
}
