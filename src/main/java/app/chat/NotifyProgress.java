/*
 * Runnable posted by MessageNotifier.onProgress. It reports a message id and its progress value to
 * every live listener, then removes dead weak references.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NotifyProgress implements Runnable {
  public final MessageNotifier listener;
  /**
   * msgId and progress are copied primitives, fixed when MessageNotifier.onProgress built this
   * task.
   */
  public final long msgId;
  public final int progress;

  public NotifyProgress(MessageNotifier listener, long msgId, int progress) {
    this.listener = listener;
    this.msgId = msgId;
    this.progress = progress;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    for (WeakReference<MessageListener> container : this.listener.listeners) {
      MessageListener target = container.get();
      if (target == null) {
        pendingDels.add(container);
      } else {
        target.onProgress(this.msgId, this.progress);
      }
    }
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
