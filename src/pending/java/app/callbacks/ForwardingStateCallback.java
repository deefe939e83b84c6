package app.callbacks;

import android.os.RemoteException;

import app.logging.CoroutineTaskRunner;
import app.userinfo.aidl.BaseResultHandler;
import app.userinfo.aidl.ResultListener;

/**
 * Forwards results to whichever listener the holder has when each posted runnable runs.
 */
public class ForwardingStateCallback extends BaseResultHandler {
  public final CoroutineTaskRunner holder;

  public ForwardingStateCallback(CoroutineTaskRunner holder) {
    this.holder = holder;
  }

  @Override
  public void onError(final int resultId) throws RemoteException {
    MainThreadDispatcher.postRunnable(new Runnable() {
      @Override
      public void run() {
        // Read at run time, so a listener cleared in the meantime gets nothing.
        ResultListener listener = (ResultListener) ForwardingStateCallback.this.holder.listener;
        if (listener != null) {
          try {
            listener.onError(9);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  @Override
  public void onIdList(final int[] friendList) throws RemoteException {
    MainThreadDispatcher.postRunnable(new Runnable() {
      @Override
      public void run() {
        ResultListener listener = (ResultListener) ForwardingStateCallback.this.holder.listener;
        if (listener != null) {
          try {
            listener.onIdList(friendList);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }
}
