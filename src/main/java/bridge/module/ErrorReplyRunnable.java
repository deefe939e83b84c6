/*
 * Runnable that, when run, sends a method-channel error reply through the owner MethodResult.
 */
package bridge.module;

public final class ErrorReplyRunnable implements Runnable {
   public final MethodResult owner;
   public final Object details;
   public final String message;
   public final String code;

   @Override
   public final void run() {
      // Code, message and details are the values captured at construction.
      this.owner.result.error(this.code, this.message, this.details);
   }

   public ErrorReplyRunnable(MethodResult owner, String code, String message, Object details) {
      this.owner = owner;
      this.code = code;
      this.message = message;
      this.details = details;
   }
}
