/*
 * Turns a Kotlin one-argument function into an androidx LiveData Observer, so that every value
 * passed to onChanged goes unchanged to the stored callback and the callback's result is thrown
 * away.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectVoiceCallbackObserver implements Observer {
    public final Function1 callback;

    public CollectVoiceCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        // If the constructor was given a null callback, this throws when the first value arrives,
        // not when the object is built.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
