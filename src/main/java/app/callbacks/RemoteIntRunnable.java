/*
 * Delivers one int to an IntResultListener when run, leaving the listener in place for reuse; a
 * RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.IntResultListener;

public class RemoteIntRunnable implements Runnable {
  public final IntResultListener notifier;
  public final int value;

  public RemoteIntRunnable(IntResultListener listener, int i) {
    this.notifier = listener;
    this.value = i;
  }

  @Override
  public void run() {
    try {
      notifier.onIntResult(value);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
