/*
 * Adapts a Kotlin Function1 into a LiveData Observer, passing each value to the function
 * unchanged, nulls included; observeContactInfo uses it for contact emissions.
 */
package app.profile.contract;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ContactFunctionObserver implements Observer {
    public final /* synthetic */ Function1 function;

    public ContactFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        function.invoke(obj);
    }
}
