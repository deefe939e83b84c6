/*
 * Delivers an int to the listener in slot 0 of a shared array and then clears the slot. If
 * onIntResult throws RemoteException the clear is skipped, so the slot stays set.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.IntResultListener;

public class RemoteIntOnceRunnable implements Runnable {
  public final IntResultListener[] callbacks;
  public final int value;

  public RemoteIntOnceRunnable(IntResultListener[] intResultListenerArr, int i) {
    this.callbacks = intResultListenerArr;
    this.value = i;
  }

  @Override
  public void run() {
    try {
      this.callbacks[0].onIntResult(this.value);
      this.callbacks[0] = null;
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
