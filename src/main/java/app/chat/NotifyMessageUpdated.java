/*
 * Runnable posted by MessageNotifier.onMessageUpdated. It forwards marker, chat and the message,
 * in that order, to each live listener, then prunes references whose listener was collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class NotifyMessageUpdated implements Runnable {
  public final MessageNotifier listener;
  /**
   * marker and chat are stored as given and passed through unchanged; this class puts no range on
   * them.
   */
  public final int marker;
  public final int chat;
  public final BigoMessage message;

  public NotifyMessageUpdated(MessageNotifier listener, int marker, int chat, BigoMessage message) {
    this.listener = listener;
    this.marker = marker;
    this.chat = chat;
    this.message = message;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      MessageListener target = container.get();
      if (target == null) {
        pendingDels.add(container);
      } else {
        target.onMessageUpdated(this.marker, this.chat, this.message);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
