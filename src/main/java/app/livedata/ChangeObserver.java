/*
 * Passes every value the observed LiveData delivers to the wrapped Kotlin function, ignoring what
 * the function returns.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver<T> implements Observer<T> {
      public final Function1 onChange;

      @Override
      public final void onChanged(T data) {
         this.onChange.invoke(data);
      }

      public ChangeObserver(Function1 onChange) {
         this.onChange = onChange;
      }
   }
