/*
 * Runnable posted by MessageNotifier.onMessageReceived. It delivers one message to each live
 * listener in list order, then drops references whose listener has been collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class NotifyMessageReceived implements Runnable {
  public final MessageNotifier listener;
  public final BigoMessage message;

  public NotifyMessageReceived(MessageNotifier listener, BigoMessage message) {
    this.listener = listener;
    this.message = message;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      // get is read once per entry, so the listener cannot be collected between the null check and
      // the call.
      MessageListener target = container.get();
      if (target == null) {
        pendingDels.add(container);
      } else {
        target.onMessageReceived(this.message);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
