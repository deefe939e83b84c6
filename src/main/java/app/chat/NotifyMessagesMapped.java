/*
 * Runnable posted by MessageNotifier.onMessagesMapped. It passes one map to every live listener in
 * list order, then removes dead references after the loop.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotifyMessagesMapped implements Runnable {
  public final MessageNotifier listener;
  /**
   * Raw HashMap, handed unchecked to onMessagesMapped, which declares HashMap<Long, BigoMessage>;
   * the same instance reaches every listener.
   */
  public final HashMap messages;

  public NotifyMessagesMapped(MessageNotifier listener, HashMap messages) {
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
        target.onMessagesMapped(this.messages);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
