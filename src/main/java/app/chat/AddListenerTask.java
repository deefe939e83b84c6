/*
 * Adds one listener to a MessageNotifier's weak-reference list when run, skipping it if it is
 * already there, and removes entries whose listener has been garbage-collected.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddListenerTask implements Runnable {
  public final MessageNotifier listener;
  public final MessageListener target;
  public final boolean addFirst;

  public AddListenerTask(MessageNotifier listener, MessageListener target, boolean addFirst) {
    this.listener = listener;
    this.target = target;
    this.addFirst = addFirst;
  }

  @Override
  public void run() {
    List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
    boolean isExisted = false;
    for (WeakReference<MessageListener> listener : this.listener.listeners) {
      if (listener.get() == null) {
        pendingDels.add(listener);
      } else if (listener.get() == this.target) {
        isExisted = true;
      }
    }
    // Presence is checked by identity, so this task never adds the same object twice; addFirst
    // makes it the first listener called on each later dispatch.
    if (!isExisted) {
      if (this.addFirst) {
        this.listener.listeners.addFirst(new WeakReference<>(this.target));
      } else {
        this.listener.listeners.add(new WeakReference<>(this.target));
      }
    }
    // Dead entries are removed after the loop, so the list is not changed while it is being
    // iterated.
    if (!pendingDels.isEmpty()) {
      this.listener.listeners.removeAll(pendingDels);
    }
  }
}
