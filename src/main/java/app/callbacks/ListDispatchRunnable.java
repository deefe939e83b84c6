/*
 * Hands a list of found users to a UserSearchListener when run, so the call can be posted to a
 * handler; a RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.search.aidl.UserSearchListener;

import java.util.List;

public class ListDispatchRunnable implements Runnable {
  public final List list;
  public final UserSearchListener notifier;

  public ListDispatchRunnable(UserSearchListener listener, List list) {
    this.notifier = listener;
    this.list = list;
  }

  @Override
  public void run() {
    try {
      notifier.onUsersFound(list);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
