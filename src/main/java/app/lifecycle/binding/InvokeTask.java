/*
 * Adapts a no-argument Kotlin function to Runnable, calling it when run, so
 * postDelayedOnMainLooper can post it to a Handler.
 */
package app.lifecycle.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeTask implements Runnable {
   public final kotlin.jvm.functions.Function0 block;

    @Override
   public final void run() {
      Function0 tmp0 = this.block;
      Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
      tmp0.invoke();
   }

    public InvokeTask(Function0 block) {
      this.block = block;
   }
}
