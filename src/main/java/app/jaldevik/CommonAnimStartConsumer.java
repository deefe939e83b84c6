/*
 * Stateless RxJava consumer, shared through its static instance, that reports result code 4 with
 * value 200 to each CommonAnimListener it receives.
 */
package app.jaldevik;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import q.y.a.t1.gift.consumer.CommonAnimListener;

public final class CommonAnimStartConsumer implements Consumer {
    public static final CommonAnimStartConsumer instance = new CommonAnimStartConsumer();

    @Override // a0.b.z.g
    public final void accept(Object obj) {
        // Items of any other type fail this cast with ClassCastException.
        CommonAnimListener commonAnimListener = (CommonAnimListener) obj;
        Intrinsics.checkNotNullParameter(commonAnimListener, "component");
        commonAnimListener.onCommonAnimResult(4, 200);
    }
}
