/*
 * Runnable posted by MessageNotifier.onMessagesSaved. It gives one list of saved messages to each
 * live listener in list order, then removes references whose listener was collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class NotifyMessagesSaved implements Runnable {
  public final MessageNotifier listener;
  public final List<BigoMessage> messages;

  public NotifyMessagesSaved(MessageNotifier listener, List<BigoMessage> messages) {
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
        // The same messages list instance is passed to every listener, so a change made by one
        // listener is seen by the later ones.
        target.onMessagesSaved(this.messages);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
