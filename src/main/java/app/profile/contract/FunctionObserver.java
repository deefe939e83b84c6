/*
 * Wraps a Function1 as a LiveData Observer and calls it with each value as is; observeContactInfo
 * wraps its uid callback in it.
 */
package app.profile.contract;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final /* synthetic */ Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        function.invoke(obj);
    }
}
