package app.web.jsnative;

public final class Func1Adapter implements i0.s.f {
   public final b0.s.a.l_2 function;

   public Func1Adapter(b0.s.a.l_2 function) {
      this.function = function;
   }

   @Override
   public final Object call(Object value) {
      b0.s.a.l_2 function = this.function;
      // Any result that is not a String throws ClassCastException.
      return (String) function.invoke(value);
   }
}
