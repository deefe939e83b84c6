/*
 * Runs a Kotlin zero-argument function as a Runnable, then checks its result and throws if the
 * function returned null.
 */
package app.util.task;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable {
      public final Function0 action;

      @Override
      public final void run() {
         Object result = this.action.invoke();
         Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
      }

      public InvokeRunnable(Function0 action) {
         this.action = action;
      }
   }
