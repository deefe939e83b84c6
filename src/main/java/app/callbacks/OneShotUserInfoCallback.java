/*
 * Forwards the first user-info reply to the callback in slot 0 of a shared array and clears the
 * slot, so later replies reach no callback. A removal code is passed to postUserCode even when the
 * slot is already null. An extra-info update is posted as ExtraInfoPush only while the slot is
 * set, and bulk info updates are ignored.
 */
package app.callbacks;

import android.os.RemoteException;

import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import app.userinfo.aidl.UserListCallback;

public class OneShotUserInfoCallback extends UserListCallback.Stub {
  public final UserListCallback[] callbacks;

  public OneShotUserInfoCallback(UserListCallback[] userListCallbackArr) {
    this.callbacks = userListCallbackArr;
  }

  @Override
  public void onUserInfoRemoved(int error) throws RemoteException {
    MainThreadDispatcher.postUserCode(callbacks[0], error);
    callbacks[0] = null;
  }

  @Override
  public void onUserExtraInfoUpdated(int aliasId, UserExtraInfo info) throws RemoteException {
    if (callbacks[0] != null) {
      MainThreadDispatcher.mainHandler.post(new ExtraInfoPush(callbacks[0], aliasId, info));
    }
    callbacks[0] = null;
  }

  @Override
  public void onUserInfosUpdated(int[] keys, AppUserInfoMap[] values) throws RemoteException {
  }
}
