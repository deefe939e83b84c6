/*
 * Cancellable handle that registers its observer on the main thread as soon as it is built, and
 * removes that same observer from the shared list on cancel.
 */
package q.y.a.eventcenter;

import com.yy.huanju.event.AddObserverAction;

import app.lifecycle.binding.Cancellable;

public final class EventObserverDisposable implements Cancellable {
    public final Object observer;

    public EventObserverDisposable(Object observer) {
        this.observer = observer;
        EventRegistry.runOnMainThread(new AddObserverAction(observer));
    }

    @Override
    public void cancel() {
        Object observer = this.observer;
        EventRegistry.observers.remove(observer);
    }
}
