/*
 * Runnable that MessageNotifier posts for onHistoryLoaded. It hands one map to every live listener
 * in list order, then removes references whose listener was collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotifyHistoryLoaded implements Runnable {
  public final MessageNotifier listener;
  /**
   * Raw Map, passed unchecked to onHistoryLoaded, which declares Map<Long, List<BigoMessage>>.
   */
  public final Map messages;

  public NotifyHistoryLoaded(MessageNotifier listener, Map messages) {
    this.listener = listener;
    this.messages = messages;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      MessageListener target = container.get();
      if (target == null) {
        pendingDels.add(container);
      } else {
        target.onHistoryLoaded(this.messages);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
