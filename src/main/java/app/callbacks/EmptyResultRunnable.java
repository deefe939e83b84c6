/*
 * Turns an empty BatchPullListener reply into an error for the owner's pull callback, run on the
 * puller's main handler; nothing happens when the callback is null.
 */
package app.callbacks;

public class EmptyResultRunnable implements Runnable {
  public final BatchPullListener owner;

  public EmptyResultRunnable(BatchPullListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.callback != null) {
      // A request for uid 10003 alone reports code 0 instead of 1
      if (owner.uids != null && owner.uids.length == 1 && owner.uids[0] == 10003) {
        owner.callback.onError(0);
      } else {
        owner.callback.onError(1);
      }
    }
  }
}
