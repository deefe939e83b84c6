/*
 * Wraps a Kotlin function as a LiveData Observer, so that each value delivered to onChanged is
 * handed straight to that function.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.CollectVoiceViewModel;

public final class CollectVoiceObserver implements Observer {
    public final Function1 callback;

    public CollectVoiceObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int initialOffset = CollectVoiceViewModel.INITIAL_OFFSET;
        // The constructor does not check the callback for null, so a null callback is caught only
        // here, on the first delivery; the value is then never passed on.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
