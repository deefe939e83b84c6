/*
 * Runnable posted by MessageNotifier.onMessagesReceived. It gives one list of received messages to
 * every live listener in list order, then drops references whose listener was collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class NotifyMessagesReceived implements Runnable {
  public final MessageNotifier listener;
  public final List<BigoMessage> messages;

  public NotifyMessagesReceived(MessageNotifier listener, List<BigoMessage> messages) {
    this.listener = listener;
    this.messages = messages;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      MessageListener target = container.get();
      if (target == null) {
        // Dead entries are only gathered here, because removing them now would break the for-each
        // iterator.
        pendingDels.add(container);
      } else {
        target.onMessagesReceived(this.messages);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
