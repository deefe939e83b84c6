package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.AckListener;

import java.util.List;

/**
 * Delivers a loaded list to the ack listener. A RemoteException is printed.
 */
public class LoadedListRunnable implements Runnable {
  public final List list;
  public final AckListener notifier;

  public LoadedListRunnable(AckListener listener, List list) {
    this.notifier = listener;
    this.list = list;
  }

  @Override
  public void run() {
    try {
      notifier.onListLoaded(list);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
