/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so that each emitted item is passed straight to
 * the wrapped function.
 */
package app.jaldevik.love.anim;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

public final class LoveEffectConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public LoveEffectConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // a0.b.z.Consumer
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        int i = LoveEffectView.DEFAULT_INDEX;
        // A null wrapped function throws here. The item itself is not checked and reaches invoke
        // unchanged, null included.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
