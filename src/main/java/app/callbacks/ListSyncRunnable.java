/*
 * Hands a list of hot keywords to a HotKeywordListener when run, so the call can be posted to a
 * handler; a RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.search.aidl.HotKeywordListener;

import java.util.List;

public class ListSyncRunnable implements Runnable {
  public final List list;
  public final HotKeywordListener notifier;

  public ListSyncRunnable(HotKeywordListener listener, List list) {
    this.notifier = listener;
    this.list = list;
  }

  @Override
  public void run() {
    try {
      notifier.onHotKeywords(list);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
