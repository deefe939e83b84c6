/*
 * Runnable posted by MessageNotifier.onClear. It calls onClear on every live listener in list
 * order, then prunes references whose listener was collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NotifyClear implements Runnable {
  public final MessageNotifier listener;

  public NotifyClear(MessageNotifier listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      MessageListener target = container.get();
      if (target == null) {
        pendingDels.add(container);
      } else {
        target.onClear();
      }
    }
    // Pruning runs after the loop, because removing entries during the for-each iteration would
    // throw ConcurrentModificationException.
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
