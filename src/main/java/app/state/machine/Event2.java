/*
 * An event value plus the arguments for its callback, which default to an empty array rather than
 * null.
 */
package app.state.machine;

public class Event2<E> {
    public E value;
    public Object[] args;

    public Event2(E value) {
        this.value = value;
        args = new Object[0];
    }
}
