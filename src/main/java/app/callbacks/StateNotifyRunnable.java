/*
 * Reports code 9 through onUidRemoved to the listener the CoroutineTaskRunner holds when the
 * runnable runs, so a later swap of that listener is seen; null is skipped.
 */
package app.callbacks;

import android.os.RemoteException;

import app.logging.CoroutineTaskRunner;
import app.userinfo.aidl.AppUserInfoRemoteListener;

public class StateNotifyRunnable implements Runnable {
  public final CoroutineTaskRunner holder;

  public StateNotifyRunnable(CoroutineTaskRunner taskRunner) {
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
