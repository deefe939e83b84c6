/*
 * Adapts a Kotlin no-argument function to Runnable so it can be posted to an Android Handler; run
 * simply invokes the function.
 */
package q.y.a.eventcenter;

import kotlin.jvm.functions.Function0;

public final class BlockRunnable implements Runnable {
    public final Function0 block;

    @Override
    public final void run() {
        Function0 block = this.block;
        block.invoke();
    }

    public BlockRunnable(Function0 block) {
        this.block = block;
    }
}
