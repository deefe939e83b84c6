/*
 * Runnable that removes a stored observer from a stored lifecycle when run, the counterpart of
 * AddObserverTask. It lets the removal be posted to a handler and done on that handler's thread.
 */
package app.lifecycle.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObserverTask implements Runnable {
   public final androidx.lifecycle.Lifecycle lifecycle;
   public final androidx.lifecycle.LifecycleObserver observer;

    @Override
   public final void run() {
      Lifecycle lifecycle = this.lifecycle;
      LifecycleObserver observer = this.observer;
      Intrinsics.checkNotNullParameter(lifecycle, "$this_removeObserverInMain");
      Intrinsics.checkNotNullParameter(observer, "$observer");
      lifecycle.removeObserver(observer);
   }

    public RemoveObserverTask(Lifecycle lifecycle, LifecycleObserver observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
   }
}
