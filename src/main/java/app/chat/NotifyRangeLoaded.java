/*
 * Runnable posted by MessageNotifier.onRangeLoaded. It passes an id and a loaded message list to
 * each live listener in list order, then drops references whose listener was collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class NotifyRangeLoaded implements Runnable {
  public final MessageNotifier listener;
  /**
   * Holds the callbackId that MessageNotifier.onRangeLoaded received, forwarded unchanged as the
   * first argument of onRangeLoaded.
   */
  public final long id;
  public final List<BigoMessage> messages;

  public NotifyRangeLoaded(MessageNotifier listener, long id, List<BigoMessage> messages) {
    this.listener = listener;
    this.id = id;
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
        target.onRangeLoaded(this.id, this.messages);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
