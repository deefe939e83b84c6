package app.contactinfo.header;

import a0.b.z.g;

import b0.s.a.l_2;
import b0.s.b.o_2;

/**
 * Adapts a one-argument function to the Rx consumer interface.
 */
public final class FunctionConsumer implements g {
    public final l_2 function;

    public FunctionConsumer(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        l_2 function1 = this.function;
        // Fails fast if built with a null function.
        o_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
