/*
 * Wraps a LoginCallback in a ClientCallbackStub that relays onCompleted and onResult to it
 * synchronously, on the calling thread. A RemoteException from the wrapped callback passes
 * straight back to the caller.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class ForwardingCallback extends LoginCallback.ClientCallbackStub {
  public final LoginCallback callback;

  public ForwardingCallback(LoginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onCompleted() throws RemoteException {
    this.callback.onCompleted();
  }

  @Override
  public void onResult(int errCode, String errMsg) throws RemoteException {
    this.callback.onResult(errCode, errMsg);
  }
}
