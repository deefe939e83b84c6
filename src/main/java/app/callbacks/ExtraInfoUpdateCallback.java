/*
 * Relays the outcome of an extra-info update through FollowEventDispatcher.postCompletion to the
 * listener in slot 0 of a shared array, then clears that slot so a later call passes null.
 * onExtraInfoUpdated passes resCode, 0 and the auth code, while onExtraInfoFailed passes 200, the
 * failure code and an empty string.
 */
package app.callbacks;

import android.os.RemoteException;

import app.logging.Logger;
import app.userinfo.aidl.UpdateUserExtraInfoV2Listener;

public class ExtraInfoUpdateCallback extends UpdateUserExtraInfoV2Listener.Stub {
  public final UpdateUserExtraInfoV2Listener[] callbacks;

  public ExtraInfoUpdateCallback(UpdateUserExtraInfoV2Listener[] callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void onExtraInfoUpdated(int resCode, String authCode) throws RemoteException {
    Logger.error("AppUserLet", "updateUserExtraInfoV2 error : " + resCode + ", infomation : " + authCode);
    FollowEventDispatcher.postCompletion(this.callbacks[0], resCode, 0, authCode);
    this.callbacks[0] = null;
  }

  @Override
  public void onExtraInfoFailed(int resCode) throws RemoteException {
    FollowEventDispatcher.postCompletion(this.callbacks[0], 200, resCode, "");
    this.callbacks[0] = null;
  }
}
