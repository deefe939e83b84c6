/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so a lambda can go where RxJava
 * expects a Consumer. accept forwards each emitted value unchanged and ignores the function's
 * result.
 */
package app.ralvolor.listener;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ralvolor.view.RalvolorEffectView;

public final class ConsumerWrapper implements Consumer {
    public final Function1 function;

    public ConsumerWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        int i = RalvolorEffectView.SCENE_ID;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
