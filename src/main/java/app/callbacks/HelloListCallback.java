/*
 * Receives hello-list rank results over binder and passes them to a listener held only weakly, so
 * results for a collected listener are dropped. Results are posted as a RankListNotifyRunnable on
 * MainThreadDispatcher's handler, and errors are logged and passed to postSuccessFlag.
 */
package app.callbacks;

import android.os.RemoteException;

import com.yy.sdk.module.userinfo.RankHelloListInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import app.userinfo.aidl.RankInfoListener;
import app.util.CommonUtils;

public class HelloListCallback extends RankInfoListener.Stub {
  public final WeakReference<RankInfoListener> listenerRef;

  public HelloListCallback(WeakReference<RankInfoListener> listenerRef) {
    this.listenerRef = listenerRef;
  }

  @Override
  public void onRankInfos(List<RankHelloListInfo> list, int resCode) throws RemoteException {
    // The strong local reference keeps the listener reachable until the posted runnable holds it.
    RankInfoListener listener = listenerRef.get();
    if (listener != null) {
      MainThreadDispatcher.mainHandler.post(new RankListNotifyRunnable(listener, list, resCode));
    }
  }

  @Override
  public void onError(int error) throws RemoteException {
    CommonUtils.logInfoStr("getHelloListinfos error=", error, "TAG");
    RankInfoListener listener = listenerRef.get();
    if (listener != null) {
      MainThreadDispatcher.postSuccessFlag(listener, error);
    }
  }
}
