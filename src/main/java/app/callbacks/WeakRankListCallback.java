/*
 * Receives rank user results over binder and passes them to a weakly held RankInfoListener,
 * dropping them once that listener is collected. Results go to MainThreadDispatcher's handler as a
 * RankListNotifyRunnable, and an error is logged and passed to postSuccessFlag.
 */
package app.callbacks;

import android.os.RemoteException;

import com.yy.sdk.module.userinfo.RankHelloListInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import app.userinfo.aidl.RankInfoListener;
import app.util.CommonUtils;

public class WeakRankListCallback extends RankInfoListener.Stub {
  public final WeakReference<RankInfoListener> listenerRef;

  public WeakRankListCallback(WeakReference<RankInfoListener> listenerRef) {
    this.listenerRef = listenerRef;
  }

  @Override
  public void onRankInfos(List<RankHelloListInfo> list, int resCode) throws RemoteException {
    // The strong local reference keeps the listener alive until the posted runnable holds it.
    RankInfoListener listener = listenerRef.get();
    if (listener != null) {
      MainThreadDispatcher.mainHandler.post(new RankListNotifyRunnable(listener, list, resCode));
    }
  }

  @Override
  public void onError(int error) throws RemoteException {
    CommonUtils.logInfoStr("getRankWeekUserInfos error=", error, "TAG");
    RankInfoListener listener = listenerRef.get();
    if (listener != null) {
      MainThreadDispatcher.postSuccessFlag(listener, error);
    }
  }
}
