/*
 * Passes the error code from BatchPullListener's onError to the owner's pull callback, if it has
 * one.
 */
package app.callbacks;

public class FailureRunnable implements Runnable {
  public final int code;
  public final BatchPullListener owner;

  public FailureRunnable(BatchPullListener owner, int i) {
    this.owner = owner;
    this.code = i;
  }

  @Override
  public void run() {
    if (owner.callback != null) {
      owner.callback.onError(code);
    }
  }
}
