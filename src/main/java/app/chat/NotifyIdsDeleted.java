/*
 * Runnable posted by MessageNotifier.onIdsDeleted. It passes the deleted ids to every live
 * listener, then prunes collected references after the loop so the list is not changed
 * mid-iteration.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NotifyIdsDeleted implements Runnable {
  public final MessageNotifier listener;
  public final List<Long> ids;

  public NotifyIdsDeleted(MessageNotifier listener, List<Long> ids) {
    this.listener = listener;
    this.ids = ids;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      MessageListener target = container.get();
      if (target == null) {
        pendingDels.add(container);
      } else {
        // Every listener gets the same ids list instance.
        target.onIdsDeleted(this.ids);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
