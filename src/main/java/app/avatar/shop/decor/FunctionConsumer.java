/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Each value passed to accept is forwarded
 * unchanged to the function, and the function's return value is discarded.
 */
package app.avatar.shop.decor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.syvinex.car.view.CarBoardOnLineAdapter;

public final class FunctionConsumer implements Consumer {
    public final Function1 action;

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.action;
        int i = CarBoardOnLineAdapter.DEFAULT_VALUE;
        // A null action fails here instead of on invoke.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public FunctionConsumer(Function1 action) {
        this.action = action;
    }
}
