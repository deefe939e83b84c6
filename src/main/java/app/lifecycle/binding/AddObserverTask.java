/*
 * Runnable that adds a stored observer to a stored lifecycle when it runs. addObserverSafely in
 * MainLifecycleKt posts one to the main-thread handler when it is called off the main thread, so
 * the registration happens on the main looper.
 */
package app.lifecycle.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class AddObserverTask implements Runnable {
   public final androidx.lifecycle.Lifecycle lifecycle;
   public final androidx.lifecycle.LifecycleObserver observer;

    @Override
   public final void run() {
      Lifecycle lifecycle = this.lifecycle;
      LifecycleObserver observer = this.observer;
      Intrinsics.checkNotNullParameter(lifecycle, "$this_addObserverInMain");
      Intrinsics.checkNotNullParameter(observer, "$observer");
      lifecycle.addObserver(observer);
   }

    public AddObserverTask(Lifecycle lifecycle, LifecycleObserver observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
   }
}
