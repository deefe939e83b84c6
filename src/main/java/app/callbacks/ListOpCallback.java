/*
 * Handles the result of a list operation on a set of uids. On result code 200 it first brings the
 * follow-relation state up to date, and then, for any code, it posts the code to the
 * AppUserInfoRemoteListener. Type 2 rewrites cached statuses in FollowCache and refetches only
 * what it cannot settle, while any other type refetches every uid through FollowRelationPuller.
 * Uid removals are only forwarded.
 */
package app.callbacks;

import android.os.RemoteException;

import app.fans.FollowCache;
import app.fans.FollowRelationPuller;
import app.userinfo.aidl.BaseResultHandler;
import app.userinfo.aidl.AppUserInfoRemoteListener;

import java.util.ArrayList;
import java.util.List;

import solrilin.DeviceUtils;

public class ListOpCallback extends BaseResultHandler {
  public final AppUserInfoRemoteListener listener;
  public final int[] uids;
  public final int type;

  public ListOpCallback(int[] uids, int type, AppUserInfoRemoteListener listener) {
    this.uids = uids;
    this.type = type;
    this.listener = listener;
  }

  @Override
  public void onUidStatusChanged(int resultCode) throws RemoteException {
    if (200 == resultCode) {
      List<Integer> uidList = DeviceUtils.toIntegerList(uids);
      if (type == 2) {
        // Settle cached follow states locally; uids without a settled state are fetched again
        FollowCache cache = FollowCache.getInstance();
        ArrayList<Integer> uidArrayList = (ArrayList) uidList;
        if (!uidArrayList.isEmpty()) {
          // With a single uid nothing is refetched: a cached 30 becomes -1, 31 becomes 2 and 0
          // becomes 1, any other value is removed, and a missing entry is left alone.
          if (uidArrayList.size() == 1) {
            int uid = uidArrayList.get(0).intValue();
            Byte status = cache.statusMap.get(uid);
            if (status != null) {
              if (status.byteValue() == 30) {
                cache.statusMap.put(uid, (byte) -1);
              } else if (status.byteValue() == 31) {
                cache.statusMap.put(uid, (byte) 2);
              } else if (status.byteValue() == 0) {
                cache.statusMap.put(uid, (byte) 1);
              } else {
                cache.statusMap.remove(Integer.valueOf(uid));
              }
            }
          } else {
            // Worked case: uids 5, 6 and 7 cached as 30, missing and 4 leave 5 stored as -1 and
            // send 6 and 7 to fetchFollowStatus.
            ArrayList<Integer> toFetch = new ArrayList<>(uidArrayList.size());
            for (Integer uid : uidArrayList) {
              Byte status = cache.statusMap.get(uid);
              if (status == null) {
                toFetch.add(uid);
                continue;
              }
              if (status.byteValue() == 30) {
                cache.updateStatus(uid, (byte) -1);
                continue;
              }
              if (status.byteValue() == 31) {
                cache.updateStatus(uid, (byte) 2);
                continue;
              }
              if (status.byteValue() == 0) {
                cache.updateStatus(uid, (byte) 1);
                continue;
              }
              cache.statusMap.remove(uid);
              toFetch.add(uid);
            }
            // No fetch is sent when every uid was settled from the cache.
            if (!toFetch.isEmpty()) {
              FollowRelationPuller.instance.fetchFollowStatus(toFetch);
            }
          }
        }
      } else {
        FollowRelationPuller.instance.fetchFollowStatus(uidList);
      }
    }
    // The listener is told for every result code, failures included, and only after the cache work
    // above has finished on the calling thread.
    MainThreadDispatcher.postRunnable(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          try {
            listener.onUidStatusChanged(resultCode);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  @Override
  public void onUidRemoved(int code) throws RemoteException {
    MainThreadDispatcher.postRunnable(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          try {
            listener.onUidRemoved(code);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }
}
