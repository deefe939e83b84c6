/*
 * RxJava consumer that casts each item to CommonAnimListener and reports result code 6 with the
 * anim code fixed at construction.
 */
package app.jaldevik;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import q.y.a.t1.gift.consumer.CommonAnimListener;

public final class CommonAnimResultConsumer implements Consumer {
    public final int animCode;

    public CommonAnimResultConsumer(int trueAnimCode) {
        this.animCode = trueAnimCode;
    }

    @Override // a0.b.z.g
    public final void accept(Object obj) {
        int i = this.animCode;
        CommonAnimListener commonAnimListener = (CommonAnimListener) obj;
        // A null item throws here, so the listener is never called with it.
        Intrinsics.checkNotNullParameter(commonAnimListener, "component");
        commonAnimListener.onCommonAnimResult(6, i);
    }
}
