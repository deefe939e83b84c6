/*
 * Delivers one string to an IStringListener through onStringReceived when run, so the call can be
 * posted to a handler; a RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import q.y.c.ipc.IStringListener;

public class StringNotifyRunnable implements Runnable {
  public final IStringListener notifier;
  public final String name;

  public StringNotifyRunnable(IStringListener listener, String text) {
    this.notifier = listener;
    this.name = text;
  }

  @Override
  public void run() {
    try {
      notifier.onStringReceived(name);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
