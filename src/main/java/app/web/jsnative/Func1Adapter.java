/*
 * Lets a Kotlin one-argument function be used where RxJava expects a Func1; a result that is
 * neither null nor a String throws ClassCastException.
 */
package app.web.jsnative;

public final class Func1Adapter implements rx.functions.Func1 {
   public final kotlin.jvm.functions.Function1 function;

   public Func1Adapter(kotlin.jvm.functions.Function1 function) {
      this.function = function;
   }

   @Override
   public final Object call(Object value) {
      kotlin.jvm.functions.Function1 function = this.function;
      return (String) function.invoke(value);
   }
}
