/*
 * A Runnable that calls the captured EventListener with a null event each time it runs. If the
 * listener is null, running it does nothing.
 */
package q.y.a.t1.roomactivity;

import app.jsbridge.EventListener;

public final class CallbackRunnable implements Runnable {
    public final EventListener callback;

    public CallbackRunnable(EventListener eventListener) {
        this.callback = eventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventListener eventListener = this.callback;
        if (eventListener != null) {
            eventListener.onEvent(null);
        }
    }
}
