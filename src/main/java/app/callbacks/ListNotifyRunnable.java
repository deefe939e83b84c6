/*
 * Hands a list to a StrangeSearchListener through onStrangersFound when run, letting the call be
 * posted to a handler; a RemoteException is printed and swallowed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.search.aidl.StrangeSearchListener;

import java.util.List;

public class ListNotifyRunnable implements Runnable {
  public final List list;
  public final StrangeSearchListener notifier;

  public ListNotifyRunnable(StrangeSearchListener listener, List list) {
    this.notifier = listener;
    this.list = list;
  }

  @Override
  public void run() {
    try {
      notifier.onStrangersFound(list);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
