package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.ResultListener;

/**
 * Reports the fixed code 9 to a fixed listener. A null listener is tolerated.
 */
public class SimpleStateRunnable implements Runnable {
  public final ResultListener notifier;

  public SimpleStateRunnable(ResultListener listener) {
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
