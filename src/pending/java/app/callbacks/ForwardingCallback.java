package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

/**
 * Relays both outcomes straight to the wrapped listener on the calling binder thread, with no
 * re-posting or null check.
 */
public class ForwardingCallback extends LoginCallback.Stub {
  public final LoginCallback callback;

  public ForwardingCallback(LoginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess() throws RemoteException {
    this.callback.onSuccess();
  }

  @Override
  public void onFailure(int errCode, String errMsg) throws RemoteException {
    this.callback.onFailure(errCode, errMsg);
  }
}
