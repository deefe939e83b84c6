package app.veltenor;

import b0.s.a.l_2;
import b0.s.b.o_2;

/**
 * Adapter that forwards each accepted item to the held one-argument function.
 */
public final class ActionConsumerTwo implements a0.b.z.g {
    public final l_2 action;

    public ActionConsumerTwo(l_2 action) {
        this.action = action;
    }

    /**
     * Invokes the function once per item.
     */
    @Override
    public final void accept(Object t) {
        l_2 function1 = this.action;
        o_2.f(function1, "$tmp0");
        function1.invoke(t);
    }
}
