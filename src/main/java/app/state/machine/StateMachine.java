/*
 * One node of a RoomState: a state value, its sink and its event-to-callback transitions.
 * addTransition maps an event to a fixed-target ChainedCallback, replaces any earlier mapping for
 * that event and returns this for chaining. sink must be set before a transition fires.
 */
package app.state.machine;

import java.util.HashMap;
import java.util.Map;

public class StateMachine<T, E> {
    public StateSink<T> sink;
    public T state;
    public Map<E, Callback> transitions;

    public StateMachine(T state) {
        this.state = state;
        transitions = new HashMap<E, Callback>();
    }

    public StateMachine<T, E> addTransition(E event, T target) {
        transitions.put(event, new ChainedCallback(this, null, target));
        return this;
    }

    public interface StateProvider<T> {
        T getState();
    }

    public interface StateSink<T> {
    }

    public interface Callback {
        void invoke(Object... args);
    }
}
