/*
 * Binder stub that takes int results and statuses and passes both on to a wrapped
 * IntResultListener through MainThreadDispatcher.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.IntResultListener;

public class ProgressCallbackStub extends IntResultListener.Stub {
  public final IntResultListener callback;

  public ProgressCallbackStub(IntResultListener callback) {
    this.callback = callback;
  }

  @Override
  public void onIntResult(int data) throws RemoteException {
    IntResultListener callback = this.callback;
    // Results are posted to the main handler as a RemoteIntRunnable, and skipped when no listener
    // was given.
    if (callback != null)
      MainThreadDispatcher.mainHandler.post(new RemoteIntRunnable(callback, data));
  }

  @Override
  public void onIntStatus(int data) throws RemoteException {
    MainThreadDispatcher.postTaskResultDirect(this.callback, data);
  }
}
