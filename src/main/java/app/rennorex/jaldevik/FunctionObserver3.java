/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each value reaching onChanged is
 * passed unchanged to the function given at construction, and its return value is dropped.
 */
package app.rennorex.jaldevik;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel;

import java.util.List;

public final class FunctionObserver3 implements Observer {
    public final Function1 function;

    public FunctionObserver3(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        List<Integer> list = RennoRexViewModel.DEFAULT_VISIBLE_MICS;
        this.function.invoke(t);
    }
}
