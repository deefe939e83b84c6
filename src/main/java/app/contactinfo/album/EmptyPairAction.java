/*
 * Adapts a Kotlin callback to an RxJava Action: when the action runs, the callback receives a
 * Kotlin Pair of two empty lists, giving it a defined empty result.
 */
package app.contactinfo.album;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyPairAction implements Action {
    @Override
    public final void run() {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$calllback");
        // Both halves share the EmptyList singleton, so no new list is allocated.
        Pair<EmptyList, EmptyList> emptyPair = new Pair<>(EmptyList.INSTANCE, EmptyList.INSTANCE);
        function1.invoke(emptyPair);
    }


    public final Function1 callback;

    public EmptyPairAction(Function1 function1) {
        this.callback = function1;
    }
}
