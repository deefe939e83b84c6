/*
 * Adapts a Kotlin Function1 into a LiveData Observer. Each changed value, including null, is
 * passed straight to the function, and its return value is ignored.
 */
package app.prinolia.effect.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer { public final Function1 function;

@Override
public final void onChanged(Object value) {
        Function1 tmp0 = this.function;
        tmp0.invoke(value);
        }

public FunctionObserver(Function1 function) {
        this.function = function;
        }
        }
