/*
 * Observer that sends each LiveData value it receives to the one-argument function supplied at
 * construction and discards that function's result.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.IxriLioDetailViewModel;

public final class IxriLioDetailThirdObserver implements Observer {
    public final Function1 callback;

    public IxriLioDetailThirdObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int dummyValue = IxriLioDetailViewModel.DUMMY_VALUE;
        // Throws if the stored callback is null; the constructor itself performs no such check.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
