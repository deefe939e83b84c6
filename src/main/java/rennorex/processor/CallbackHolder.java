/*
 * Keeps a three-argument function in a final field for later invocation.
 */
package rennorex.processor;

import kotlin.jvm.functions.Function3;

public final class CallbackHolder {
    public final Function3 action;

    public CallbackHolder(Function3 action) {
        this.action = action;
    }
}
