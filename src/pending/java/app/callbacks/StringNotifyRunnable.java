package app.callbacks;

import android.os.RemoteException;

import app.remote.NameListener;

/**
 * Delivers a name string. A RemoteException is printed, not rethrown.
 */
public class StringNotifyRunnable implements Runnable {
  public final NameListener notifier;
  public final String name;

  public StringNotifyRunnable(NameListener listener, String str) {
    this.notifier = listener;
    this.name = str;
  }

  @Override
  public void run() {
    try {
      notifier.onName(name);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
