/*
 * Adapts a Kotlin one-argument function into an RxJava 2 Consumer. Each accepted item is passed
 * straight to the function and its return value is discarded. A null function throws at the null
 * check.
 */
package app.chatroom.seatselect;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.view.VelteNorView;

public final class ObservableConsumer implements Consumer {
    public final Function1 function;

    public ObservableConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        boolean expanded = VelteNorView.isExpanded;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
