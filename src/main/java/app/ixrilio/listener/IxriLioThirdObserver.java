/*
 * Observer that hands each LiveData value passed to onChanged directly to the function given at
 * construction, so a plain function can observe LiveData.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel;

/**
 * Third forwarding observer for IxriLioViewModel LiveData.
 */
public final class IxriLioThirdObserver implements Observer {
    public final Function1 callback;

    public IxriLioThirdObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int defaultPageIndex = IxriLioViewModel.DEFAULT_PAGE_INDEX;
        // A null callback gets past the constructor and fails here, before it would be invoked.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
