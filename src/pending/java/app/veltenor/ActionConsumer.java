package app.veltenor;

import b0.s.a.l_2;
import b0.s.b.o_2;

/**
 * Adapts a one-argument function to the consumer interface so each emitted item is passed straight
 * to it.
 */
public final class ActionConsumer implements a0.b.z.g {
    public final l_2 action;

    public ActionConsumer(l_2 action) {
        this.action = action;
    }

    /**
     * Each item goes to the held function; its result is ignored.
     */
    @Override
    public final void accept(Object t) {
        l_2 function1 = this.action;
        o_2.f(function1, "$tmp0");
        function1.invoke(t);
    }
}
