/*
 * Wraps a Kotlin function as a LiveData Observer. Each change, null values included, invokes the
 * function with the new value and ignores its result; a null function makes onChanged throw.
 */
package app.contactinfo.header;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeFunctionObserver implements Observer {
    public final Function1 function;

    public ValueChangeFunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
