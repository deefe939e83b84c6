package app.sdk.im.chat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.chat.MessageListener;
import app.chat.MessageNotifier;

/**
 * Unregisters a message listener (MessageIpcUtils.dispatchCallback): its reference, and any
 * cleared one met on the way, leaves the notifier's list. The counterpart of app.chat.AddListenerTask.
 */
public final class DispatchCallbackTask implements Runnable {
    public final MessageNotifier notifier;
    public final MessageListener target;

    public DispatchCallbackTask(MessageNotifier notifier, MessageListener target) {
        this.notifier = notifier;
        this.target = target;
    }

    @Override
    public void run() {
        Iterator<WeakReference<MessageListener>> iterator = notifier.listeners.iterator();
        while (iterator.hasNext()) {
            MessageListener listener = iterator.next().get();
            if (listener == null || listener == target) {
                iterator.remove();
            }
        }
    }
}
