/*
 * Observer adapter for LiveData that calls the held Kotlin lambda once per change with the new
 * value, discarding the lambda's result.
 */
package drabelor.viewmodel.adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer {
    public final Function1 function;

    public LambdaObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        function1.invoke(obj);
    }
}
