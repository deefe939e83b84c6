/*
 * Runnable that answers a method call as not implemented through the owner MethodResult.
 */
package bridge.module;

public final class NotImplementedRunnable implements Runnable {
   public final MethodResult owner;

   @Override
   public final void run() {
      this.owner.result.notImplemented();
   }

   public NotImplementedRunnable(MethodResult owner) {
      this.owner = owner;
   }
}
