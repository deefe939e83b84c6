/*
 * Delivers a rank hello-list and its result code to a RankInfoListener in one onRankInfos call
 * when run. HelloListCallback and WeakRankListCallback post it to the main handler, and a
 * RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import com.yy.sdk.module.userinfo.RankHelloListInfo;

import app.userinfo.aidl.RankInfoListener;

import java.util.List;

public class RankListNotifyRunnable implements Runnable {
  public final RankInfoListener notifier;
  public final List<RankHelloListInfo> list;
  public final int resultCode;

  public RankListNotifyRunnable(RankInfoListener notifier, List<RankHelloListInfo> list, int resultCode) {
    this.notifier = notifier;
    this.list = list;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    try {
      notifier.onRankInfos(list, resultCode);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
