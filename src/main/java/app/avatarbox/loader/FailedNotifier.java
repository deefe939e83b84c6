/*
 * Failure counterpart of CompletedNotifier: posted to the cache's main-looper handler after a
 * batch pull errors, it passes the error code and the pulled uids to each reachable listener while
 * holding the cache lock, then drops cleared weak references.
 */
package app.avatarbox.loader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FailedNotifier implements Runnable {
    public final int errorCode;
    public final int[] uids;
    public final ContactCache cache;

    public FailedNotifier(ContactCache cache, int errorCode, int[] uids) {
        this.cache = cache;
        this.errorCode = errorCode;
        this.uids = uids;
    }

    @Override
    public void run() {
        synchronized (cache.lock) {
            final ArrayList<WeakReference<ContactCache.ContactListener>> expired = new ArrayList<>(10);
            final List<WeakReference<ContactCache.ContactListener>> listeners = cache.listeners;
            for (WeakReference<ContactCache.ContactListener> l : listeners) {
                final ContactCache.ContactListener listener = l.get();
                if (listener != null) {
                    listener.onGetUserInfoFailed(errorCode, uids);
                } else {
                    expired.add(l);
                }
            }
            listeners.removeAll(expired);
        }
    }
}
