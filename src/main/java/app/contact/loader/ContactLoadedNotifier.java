/*
 * Runs on the pool's main-looper handler after a background contact load: copies the loaded list
 * and uid index into the pool's current cache, then calls onFriendLoaded on each listener while
 * YYGlobals.isBound() is true.
 */
package app.contact.loader;

import java.util.HashSet;

import app.login.YYGlobals;

/**
 * notify the listener on main thread
 */
public class ContactLoadedNotifier implements Runnable {
    public final ContactPool.LoadContactTask task;
    public ContactLoadedNotifier(ContactPool.LoadContactTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ContactPool pool = this.task.getPool();
        ContactCache cache = pool.contactCache;
        ContactCache result = this.task.resultCache;
        if (result != null) {
            cache.contacts = result.contacts;
            cache.contactsByUid = result.contactsByUid;
        }
        if (YYGlobals.isBound()) {
            // Iterates a copy so a listener may add or remove itself inside the callback.
            for (ContactPool.ContactListener listener : new HashSet<>(pool.listeners)) {
                listener.onFriendLoaded();
            }
        }
    }
}
