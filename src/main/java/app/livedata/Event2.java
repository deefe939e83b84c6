package app.livedata;

/** Wraps an event's content together with a flag telling whether it has been handled */
public class Event2<T> {
    /**
     * Mutable flag; MediatorEventObserver forwards content only while it is false.
     */
    public boolean handled;
    public final T content;

    public Event2(T content) {
        this.content = content;
    }
}
