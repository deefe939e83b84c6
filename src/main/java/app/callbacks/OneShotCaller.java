/*
 * Runnable that hands a params map to the listener held in slot 0 of an array, then clears that
 * slot.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.IServerConfigResultListener;

import java.util.Map;

public class OneShotCaller implements Runnable {
  public final IServerConfigResultListener[] callbacks;
  public final Map params;

  public OneShotCaller(IServerConfigResultListener[] callbacks, Map params) {
    this.callbacks = callbacks;
    this.params = params;
  }

  @Override
  public void run() {
    try {
      this.callbacks[0].onMapResult(this.params);
      // the listener is only notified once
      this.callbacks[0] = null;
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
