/*
 * Handles results of an official user list fetch: a successful update asks the client's official
 * message holder to sync, a failure only logs its error code, and extra info updates are ignored.
 * The forceRefresh flag is fixed at construction and passed to every sync.
 */
package app.login;

import android.os.IBinder;
import android.os.RemoteException;

import app.msg.emoji.MsgManagerImpl;
import app.userinfo.aidl.UserListCallback;
import app.util.CommonUtils;

import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

public class OfficialUserListCallback
    implements UserListCallback
{
  public final boolean forceRefresh;
  public final YYClient client;
  public OfficialUserListCallback(YYClient client, boolean forceRefresh)
  {
    super();
    this.client=client;
    this.forceRefresh=forceRefresh;
  }
  @Override
  public IBinder asBinder()
  {
    return null;
  }
  @Override
  public void onUserExtraInfoUpdated(int index, UserExtraInfo extraInfo)
      throws RemoteException
  {
  }
  @Override
  public void onUserInfoRemoved(int errorCode) throws RemoteException
  {
    // Only the error code is logged; no retry or state change happens here.
    CommonUtils.logInfoStr("doFetchOfficialUserList onFetchFailed error=>", errorCode, "huanju-app");
  }
  @Override
  public void onUserInfosUpdated(int[] ids, AppUserInfoMap[] contents)
      throws RemoteException
  {
    MsgManagerImpl holder=client.officialMsgHolder;
    // The sync is skipped once the holder is closed, and only the ids are passed on; the received
    // user info contents are not forwarded.
    if(!holder.state.closed)
    {
      holder.sync(ids, forceRefresh, null);
    }
  }
}
