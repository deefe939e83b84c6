/*
 * Runnable posted by MessageNotifier.onMessagesSentBatch. It calls onMessagesSentBatch with one
 * list on each live listener in list order, then prunes collected references after the loop.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class NotifyMessagesSent implements Runnable {
  public final MessageNotifier listener;
  public final List<BigoMessage> messages;

  public NotifyMessagesSent(MessageNotifier listener, List<BigoMessage> messages) {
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
        // Only the batch callback runs; onMessageSent is not called for the individual messages in
        // the list.
        target.onMessagesSentBatch(this.messages);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
