/*
 * Lets a Kotlin one-argument function serve as an androidx Function, returning the function's
 * result from apply.
 */
package app.livedata;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements androidx.arch.core.util.Function {
      public final Function1 function;

      @Override
      public final Object apply(Object input) {
         return function.invoke(input);
      }

      public FunctionAdapter(Function1 function) {
         this.function = function;
      }
   }
