/*
 * Wraps a one-argument function as a LiveData Observer, so that every value onChanged receives
 * goes directly to that function and its return value is ignored.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.IxriLioDetailViewModel;

public final class IxriLioDetailObserver implements Observer {
    public final Function1 callback;

    public IxriLioDetailObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int dummyValue = IxriLioDetailViewModel.DUMMY_VALUE;
        // The constructor accepts null, so a null callback throws here, before anything is
        // invoked.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
