/*
 * Fans each MessageListener event out to every listener held in a shared list of weak references,
 * handing every delivery to AppUtils2.runOnMainThread as a Runnable. Each callback captures its
 * arguments in either an anonymous Runnable or a Notify* class. Each such Runnable walks the list
 * in order, calls the live listeners, then removes entries whose listener has been
 * garbage-collected. AddListenerTask adds to the same list, and nothing here removes a live
 * listener, so a listener stops receiving events only once it is no longer strongly reachable
 * elsewhere.
 */
package app.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class MessageNotifier implements MessageListener {
  /**
   * Single shared instance; listeners added to it receive only the events delivered to this same
   * instance.
   */
  public static final MessageNotifier INSTANCE = new MessageNotifier();
  /**
   * Weak references mean registering does not keep a listener alive. Dead entries are pruned
   * lazily on the next dispatch or add, and list order is the order in which listeners are called.
   */
  public LinkedList<WeakReference<MessageListener>> listeners = new LinkedList<>();

  @Override
  public void onClear() {
    // NotifyClear does the iteration and pruning; this method only posts it.
    AppUtils2.runOnMainThread(new NotifyClear(this));
  }

  @Override
  public void onAfterLoaded(final long callbackId, final List<BigoMessage> messages) {
    // The parameters are final so the anonymous Runnable can capture them. Every listener receives
    // the same messages list object, so a change one listener makes to it is seen by the listeners
    // after it.
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // Dead references are collected here and removed after the loop, because removing from the
        // LinkedList during its for-each iteration would throw ConcurrentModificationException.
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> ref : MessageNotifier.this.listeners) {
          MessageListener target = ref.get();
          if (target == null) {
            pendingDels.add(ref);
          } else {
            // get is read once above, so the listener stays reachable until this call.
            target.onAfterLoaded(callbackId, messages);
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onBatchReceived(final List<BigoMessage> messages) {
    // Same dispatch-and-prune loop as onAfterLoaded, written inline rather than as a Notify*
    // class.
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> ref : MessageNotifier.this.listeners) {
          MessageListener target = ref.get();
          if (target == null) {
            pendingDels.add(ref);
          } else {
            target.onBatchReceived(messages);
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onProgress(long msgId, int progress) {
    // msgId and progress are primitives, so NotifyProgress holds the values they had at this call.
    AppUtils2.runOnMainThread(new NotifyProgress(this, msgId, progress));
  }

  @Override
  public void onMessageSent(BigoMessage message) {
    AppUtils2.runOnMainThread(new NotifyMessageSent(this, message));
  }

  @Override
  public void onRecalled(final boolean success, final List<Long> ids) {
    // success and ids reach each listener together, and ids is passed through without being copied
    // here.
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> listener : MessageNotifier.this.listeners) {
          MessageListener target = listener.get();
          if (target == null) {
            pendingDels.add(listener);
          } else {
            target.onRecalled(success, ids);
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onRefresh() {
    // Carries no data; each live listener's onRefresh runs in list order.
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> ref : MessageNotifier.this.listeners) {
          MessageListener target = ref.get();
          if (target == null) {
            pendingDels.add(ref);
          } else {
            target.onRefresh();
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onHistoryLoaded(Map<Long, List<BigoMessage>> messages) {
    AppUtils2.runOnMainThread(new NotifyHistoryLoaded(this, messages));
  }

  @Override
  public void onRangeLoaded(long callbackId, List<BigoMessage> messages) {
    // callbackId becomes NotifyRangeLoaded's id field and is passed on to onRangeLoaded.
    AppUtils2.runOnMainThread(new NotifyRangeLoaded(this, callbackId, messages));
  }

  @Override
  public void onMessageUpdated(int marker, int chat, BigoMessage message) {
    // marker and chat keep this order when NotifyMessageUpdated forwards them.
    AppUtils2.runOnMainThread(new NotifyMessageUpdated(this, marker, chat, message));
  }

  @Override
  public void onMessagesSaved(List<BigoMessage> messages) {
    AppUtils2.runOnMainThread(new NotifyMessagesSaved(this, messages));
  }

  @Override
  public void onMessagesRemoved(final List<BigoMessage> messages) {
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> ref : MessageNotifier.this.listeners) {
          MessageListener target = ref.get();
          if (target == null) {
            pendingDels.add(ref);
          } else {
            target.onMessagesRemoved(messages);
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onMessagesSentBatch(List<BigoMessage> messages) {
    // Posted as NotifyMessagesSent, which calls onMessagesSentBatch, not onMessageSent, on each
    // listener.
    AppUtils2.runOnMainThread(new NotifyMessagesSent(this, messages));
  }

  @Override
  public void onStatusChanged(final boolean read, final List<Long> marker) {
    // The list named marker is forwarded as the List<Long> argument of onStatusChanged, next to
    // read.
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> ref : MessageNotifier.this.listeners) {
          MessageListener target = ref.get();
          if (target == null) {
            pendingDels.add(ref);
          } else {
            target.onStatusChanged(read, marker);
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onMessagesUpdated(final List<BigoMessage> messages) {
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        List<WeakReference<MessageListener>> pendingDels = new ArrayList<>();
        for (WeakReference<MessageListener> ref : MessageNotifier.this.listeners) {
          MessageListener target = ref.get();
          if (target == null) {
            pendingDels.add(ref);
          } else {
            target.onMessagesUpdated(messages);
          }
        }
        if (!pendingDels.isEmpty()) {
          MessageNotifier.this.listeners.removeAll(pendingDels);
        }
      }
    });
  }

  @Override
  public void onMessagesMapped(HashMap<Long, BigoMessage> msgMap) {
    // The same HashMap instance reaches every listener through NotifyMessagesMapped.
    AppUtils2.runOnMainThread(new NotifyMessagesMapped(this, msgMap));
  }

  @Override
  public void onMessagesReceived(List<BigoMessage> messages) {
    AppUtils2.runOnMainThread(new NotifyMessagesReceived(this, messages));
  }

  @Override
  public void onMessageReceived(BigoMessage message) {
    // Single-message event; onMessagesReceived handles the list form through its own Notify class.
    AppUtils2.runOnMainThread(new NotifyMessageReceived(this, message));
  }

  @Override
  public void onIdsDeleted(List<Long> ids) {
    AppUtils2.runOnMainThread(new NotifyIdsDeleted(this, ids));
  }
}
