/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value to it and
 * discarding its result.
 */
package app.lifecycle.dispose;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver<T> implements Observer<T> {
    public final Function1 onChange;

    @Override
    public final void onChanged(T result) {
        this.onChange.invoke(result);
    }

    public LambdaObserver(Function1 onChange) {
        this.onChange = onChange;
    }
}
