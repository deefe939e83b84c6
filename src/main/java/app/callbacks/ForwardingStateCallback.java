/*
 * Re-posts uid-removed and uid-list-changed events through MainThreadDispatcher to the
 * AppUserInfoRemoteListener kept in a CoroutineTaskRunner.
 */
package app.callbacks;

import android.os.RemoteException;

import app.logging.CoroutineTaskRunner;
import app.userinfo.aidl.BaseResultHandler;
import app.userinfo.aidl.AppUserInfoRemoteListener;

public class ForwardingStateCallback extends BaseResultHandler {
  public final CoroutineTaskRunner holder;

  public ForwardingStateCallback(CoroutineTaskRunner holder) {
    this.holder = holder;
  }

  @Override
  public void onUidRemoved(final int resultId) throws RemoteException {
    MainThreadDispatcher.postRunnable(new Runnable() {
      @Override
      public void run() {
        // The listener is read when the runnable runs, not when the event arrives, so a listener
        // set or cleared in between decides who gets it; null means the event is dropped.
        AppUserInfoRemoteListener listener = (AppUserInfoRemoteListener) ForwardingStateCallback.this.holder.listener;
        if (listener != null) {
          try {
            listener.onUidRemoved(resultId);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  @Override
  public void onUidsChanged(final int[] friendList) throws RemoteException {
    MainThreadDispatcher.postRunnable(new Runnable() {
      @Override
      public void run() {
        // Same late lookup as for removals; the friendList array is passed on as received.
        AppUserInfoRemoteListener listener = (AppUserInfoRemoteListener) ForwardingStateCallback.this.holder.listener;
        if (listener != null) {
          try {
            listener.onUidsChanged(friendList);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }
}
