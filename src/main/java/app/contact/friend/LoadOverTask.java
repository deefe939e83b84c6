/*
 * Ends a uid reload: with a listener set it sends onEmptyList and drops the page cache, then
 * clears the loading flag so refreshFriendList can run again.
 */
package app.contact.friend;

public class LoadOverTask implements Runnable {
    public final FriendListManager manager;

    public LoadOverTask(FriendListManager manager) {
        this.manager = manager;
    }

    public void run() {
       if(manager.listener != null) {
            manager.listener.onEmptyList();
            manager.pageCache = null;
        }
        manager.isLoading.compareAndSet(manager.isLoading.get(), false);
    }
}
