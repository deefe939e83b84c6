/*
 * Holds child disposables and disposes them, either for good through dispose or by swapping in a
 * fresh set through disposeAndReset, which keeps the container usable. Both check the flag outside
 * the lock and again inside it, so concurrent callers dispose each set once.
 */
package app.lifecycle.dispose;

import java.util.HashSet;
import java.util.Set;

/** Base implementation of {@link Disposable} that holds a set of disposable */
public class DisposableContainer implements Disposable {

   public volatile HashSet<Disposable> disposables = new HashSet<>();

   public volatile boolean disposed;

   public final void disposeAndReset() {
      if (disposed) {
         return;
      }

      HashSet<Disposable> disposables;
      synchronized (this) {
         if (disposed) {
            return;
         }

         disposables = this.disposables;
         this.disposables = new HashSet<>();
      }

      // Runs outside the lock, so children may call back into this container.
      disposeAll(disposables);
   }

   public final void disposeAll(Set<? extends Disposable> disposables) {
      for (Disposable it : disposables) {
         it.dispose();
      }
   }

   @Override
   public void dispose() {
      if (disposed) {
         return;
      }

      synchronized (this) {
         if (disposed) {
            return;
         }

         disposed = true;

         disposeAll(disposables);
         disposables.clear();
      }
   }
}
