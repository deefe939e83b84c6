/*
 * Receives the batch contact-info reply for a set of uids and passes the outcome to a
 * UserInfoPuller.PullCallback through the puller's main-looper handler. A non-empty reply is
 * stamped and keyed by uid for SuccessRunnable. A null or empty reply goes to EmptyResultRunnable.
 * An error code is logged and goes to FailureRunnable. The puller, callback and requested uids are
 * public fields so those runnables can read them later.
 */
package app.callbacks;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.logging.Logger;
import q.y.a.sparse.KeyedSparseArray;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.util.CommonUtils;

public class BatchPullListener implements GetUserExtraInfoListener {
  public final UserInfoPuller puller;
  public final UserInfoPuller.PullCallback callback;
  public final int[] uids;

  public BatchPullListener(UserInfoPuller puller, UserInfoPuller.PullCallback callback, int[] uids) {
    this.puller = puller;
    this.callback = callback;
    this.uids = uids;
  }

  @Override
  public void onContactInfosReceived(ContactInfoStruct[] contacts) throws RemoteException {
    if (contacts != null && contacts.length > 0) {
      KeyedSparseArray<ContactInfoStruct> infos = new KeyedSparseArray<>();
      int requested = contacts.length;
      // Log when the number of returned infos does not fit the requested uids
      if (uids != null && (uids.length < requested || uids.length > requested + 1)) {
        Logger.warn("huanju-app", new StringBuilder().append("server process error, uids.size = ").append(uids.length).append(" infos.size = ").append(requested).toString());
      }
      // Every contact in one reply gets the same pulled timestamp.
      long now = System.currentTimeMillis();
      for (ContactInfoStruct contact : contacts) {
        contact.pulledTimestamp = now;
        infos.put(contact.uid, contact);
      }
      puller.mainHandler.post(new SuccessRunnable(this, infos));
    } else {
      puller.mainHandler.post(new EmptyResultRunnable(this));
    }
  }

  @Override
  public void onError(int error) throws RemoteException {
    CommonUtils.logErrorStr("batchGetUserExtraInfo onFetchFailed ", error, "huanju-app");
    puller.mainHandler.post(new FailureRunnable(this, error));
  }

  @Override
  public IBinder asBinder() {
    return null;
  }
}
