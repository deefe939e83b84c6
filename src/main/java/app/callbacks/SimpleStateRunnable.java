/*
 * Reports code 9 through onUidRemoved to a listener fixed at construction; unlike
 * StateNotifyRunnable it does not look the listener up at run time.
 */
package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.AppUserInfoRemoteListener;

public class SimpleStateRunnable implements Runnable {
  public final AppUserInfoRemoteListener notifier;

  public SimpleStateRunnable(AppUserInfoRemoteListener listener) {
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
