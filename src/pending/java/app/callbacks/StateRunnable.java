package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.ResultListener;

/**
 * Reports the fixed code 9. A null listener is skipped, and a RemoteException is only printed.
 */
public class StateRunnable implements Runnable {
  public final ResultListener notifier;

  public StateRunnable(ResultListener listener) {
    this.notifier = listener;
  }

  @Override
  public void run() {
    if (notifier != null) {
      try {
        notifier.onError(9);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }
}
