package app.client.main.common.statemachine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Message-driven state machine on its own thread. A state that handles a message may set
 * handler.destState; the machine then leaves the current state and enters that one.
 */
public class StateMachine {
    public final String name;
    public final SmHandler handler;

    public StateMachine(String name) {
        this.name = name;
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new SmHandler(thread.getLooper());
    }

    public final void addState(State state) {
        handler.addState(state, null);
    }

    public final State getCurrentState() {
        return handler.currentState;
    }

    public final Message obtainMessage(int what) {
        return Message.obtain(handler, what);
    }

    public final Message obtainMessageWithObject(int what, Object obj) {
        return Message.obtain(handler, what, obj);
    }

    public final void sendMessage(Message message) {
        handler.sendMessage(message);
    }

    public final void sendMessageDelayed(Message message, long delayMillis) {
        handler.sendMessageDelayed(message, delayMillis);
    }

    public static class SmHandler extends Handler {
        public final Map<State, State> parents = new HashMap<>();
        public State currentState;
        public State destState;

        public SmHandler(Looper looper) {
            super(looper);
        }

        /** The first state added is the one the machine starts in. */
        public final void addState(State state, State parent) {
            parents.put(state, parent);
            if (currentState == null) {
                currentState = state;
            }
        }

        @Override
        public void handleMessage(Message message) {
            // An unhandled message goes up to the parent states.
            State state = currentState;
            while (state != null && !state.processMessage(message)) {
                state = parents.get(state);
            }
            State dest = destState;
            destState = null;
            if (dest != null && dest != currentState) {
                if (currentState != null) {
                    currentState.exit();
                }
                currentState = dest;
                dest.enter();
            }
        }
    }

    /** Same as obtainMessageWithObject, under the android.os.StateMachine name. */
    public final Message obtainMessage(int what, Object obj) {
        return obtainMessageWithObject(what, obj);
    }

    /** Enters the initial state on the machine's thread, ahead of any waiting message (as android.os.StateMachine.start). */
    public final void start() {
        handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                State state = handler.currentState;
                if (state != null) {
                    state.enter();
                }
            }
        });
    }
}
