/*
 * Drives a set of state machines, one per state, with activeMachine pointing at the one for the
 * current state. dispatch looks the event up in the active machine's transitions and runs the
 * matching callback; the callbacks shown end by calling selectState. Every outcome is logged.
 * reset or selectState must first find a matching machine, since dispatch and reportState read
 * activeMachine without a null check.
 */
package app.state.machine;

import app.logging.Logger;
import app.room.join.handlers.JoinHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomState<T,E> implements StateMachine.StateSink<T>{
    public Tag logger;
    public T initialState;

    public StateMachine<T, E> activeMachine;

    public ArrayList<E> eventLog;
    public List<StateMachine<T, E>> machines;
    public T currentState;

    public RoomState() {
        // The copy-on-write list means iteration in selectState works on a snapshot even if
        // machines are added meanwhile.
        this.machines = new CopyOnWriteArrayList();
        this.eventLog = new ArrayList<>();
    }

    public void reportState() {
        String message = new StringBuilder().append(activeMachine.state).append(" --> ").append(currentState).toString();
        // logger must be a non-null JoinHandler; otherwise this line throws before anything is
        // logged.
        Objects.requireNonNull((JoinHandler) logger);
        Logger.e("RoomState", message);
        selectState(currentState);
    }

    /**
     * Returns true when the active machine has a callback for the event; the log line then shows
     * the state read after the callback ran.
     */
    public synchronized boolean dispatch(Event2<E> event) {
        boolean flag = false;
        String oldStateStr = activeMachine.state + "";
        Map<E, StateMachine.Callback> trans = activeMachine.transitions;
        StateMachine.Callback callback = trans.get(event.value);

        if (callback != null) {
            flag = true;
            callback.invoke(event.args);
        }

        if (flag) {
            String message = oldStateStr + " --> [" + event.value + "] " + activeMachine.state;
            Objects.requireNonNull((JoinHandler) logger);
            Logger.e("RoomState", message);
            return true;
        } else {
            // Unhandled events listed in eventLog are dropped without a log line; others are
            // logged as old -X-> [event].
            if (!eventLog.contains(event.value)) {
                String message = oldStateStr + " -X-> [" + event.value + "]";
                Objects.requireNonNull((JoinHandler) logger);
                Logger.b("RoomState", message);
            }
            return false;
        }
    }

    public void selectState(T state) {
        StateMachine<T, E> currentMachine = activeMachine;
        if (currentMachine != null) {
            Objects.requireNonNull(currentMachine);
        }

        // The first machine whose state equals the target wins; if none matches, activeMachine
        // stays as it was. Each machine's state must be non-null.
        for (StateMachine<T, E> stateMachine : machines) {
            if (stateMachine.state.equals(state)) {
                activeMachine = stateMachine;
                break;
            }
        }

        currentMachine = activeMachine;
        if (currentMachine != null) {
            Objects.requireNonNull(currentMachine);
        }
    }

    public void reset() {
        String message = "Reset: (*) --> " + initialState;
        Objects.requireNonNull((JoinHandler) logger);
        Logger.e("RoomState", message);
        selectState(initialState);
    }

    /** The final state; End leads back to the start on Fire. */
    public T endId;
}
