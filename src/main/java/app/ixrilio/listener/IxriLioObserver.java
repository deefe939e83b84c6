/*
 * Adapts a Kotlin function to the LiveData Observer interface by calling it with each value given
 * to onChanged, unchanged.
 */
package app.ixrilio.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel;

public final class IxriLioObserver implements Observer {
    public final Function1 callback;

    public IxriLioObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int defaultPageIndex = IxriLioViewModel.DEFAULT_PAGE_INDEX;
        // Null is accepted at construction and only rejected here, just before the call would
        // happen.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
