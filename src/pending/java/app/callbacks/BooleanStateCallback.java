/*
 * Forwards one boolean result with its code and text to the listener in slot 0 of a shared array
 * via postBooleanResult, then clears the slot so later results pass null.
 */
package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.BooleanResultListener;

public class BooleanStateCallback extends BooleanResultListener.Stub {
  public final BooleanResultListener[] delegates;

  public BooleanStateCallback(BooleanResultListener[] listenerArr) {
    this.delegates = listenerArr;
  }

  @Override
  public void onResult(boolean isSuccess, int code, String info) throws RemoteException {
    MainThreadDispatcher.postBooleanResult(delegates[0], isSuccess, code, info);
    delegates[0] = null;
  }
}
