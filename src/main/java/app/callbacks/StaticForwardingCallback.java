/*
 * Login callback stub that routes completion and errors through MainThreadDispatcher instead of
 * calling the wrapped LoginCallback directly.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class StaticForwardingCallback extends LoginCallback.ClientCallbackStub {
  public final LoginCallback callback;

  public StaticForwardingCallback(LoginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onCompleted() throws RemoteException {
    // Completion is passed as a true flag with code 0.
    MainThreadDispatcher.postPendingResult(this.callback, true, 0);
  }

  @Override
  public void onResult(int errCode, String errMsg) throws RemoteException {
    // Errors pass a false flag with the received code and message.
    MainThreadDispatcher.postPendingMessage(this.callback, false, errCode, errMsg);
  }
}
