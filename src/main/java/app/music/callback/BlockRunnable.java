/*
 * Adapts a Kotlin Function0 to Runnable so a no-argument block can be passed where a Runnable is
 * expected; run invokes the block and discards its result.
 */
package app.music.callback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BlockRunnable implements Runnable {
    public final Function0 $block;

    public BlockRunnable(Function0 function0) {
        this.$block = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 function0 = this.$block;
        Intrinsics.checkNotNullParameter(function0, "$block");
        function0.invoke();
    }
}
