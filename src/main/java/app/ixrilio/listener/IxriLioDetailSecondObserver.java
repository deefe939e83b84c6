/*
 * Connects a LiveData to a Kotlin function by forwarding each value that reaches onChanged to the
 * stored callback, as it is and with nothing else done to it.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.IxriLioDetailViewModel;

/**
 * Same forwarding observer as IxriLioDetailObserver, kept as a distinct type for another
 * LiveData.
 */
public final class IxriLioDetailSecondObserver implements Observer {
    public final Function1 callback;

    public IxriLioDetailSecondObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int dummyValue = IxriLioDetailViewModel.DUMMY_VALUE;
        // A null callback is not caught at construction; this call throws on the first value, so
        // the callback never runs with a null receiver.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
