/*
 * Reports code 9 through onUidRemoved to whatever AppUserInfoRemoteListener the
 * CoroutineTaskRunner holds when the runnable runs; a null listener is skipped and a
 * RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.logging.CoroutineTaskRunner;
import app.userinfo.aidl.AppUserInfoRemoteListener;

public class DelayedStateRunnable implements Runnable {
  public final CoroutineTaskRunner holder;

  public DelayedStateRunnable(CoroutineTaskRunner taskRunner) {
    this.holder = taskRunner;
  }

  @Override
  public void run() {
    AppUserInfoRemoteListener listener = (AppUserInfoRemoteListener) holder.listener;
    if (listener != null) {
      try {
        listener.onUidRemoved(9);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }
}
