package rennorex.processor;

import b0.s.a.q_2;

/**
 * Holds one callback object in a final field.
 */
public final class CallbackHolder {
    public final q_2 action;

    public CallbackHolder(q_2 action) {
        this.action = action;
    }
}
