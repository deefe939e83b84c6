/*
 * Sends code 9 through onUidRemoved to the listener given at construction, skipping a null
 * listener and printing any RemoteException.
 */
package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.AppUserInfoRemoteListener;

public class StateRunnable implements Runnable {
  public final AppUserInfoRemoteListener notifier;

  public StateRunnable(AppUserInfoRemoteListener listener) {
    this.notifier = listener;
  }

  @Override
  public void run() {
    if (notifier != null) {
      try {
        notifier.onUidRemoved(9);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }
}
