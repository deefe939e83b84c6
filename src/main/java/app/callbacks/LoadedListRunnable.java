package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.GetHelloFeatureListener;

import java.util.List;

/**
 * Delivers a loaded list to the hello-feature listener. A RemoteException is printed.
 */
public class LoadedListRunnable implements Runnable {
  public final List list;
  public final GetHelloFeatureListener notifier;

  public LoadedListRunnable(GetHelloFeatureListener listener, List list) {
    this.notifier = listener;
    this.list = list;
  }

  @Override
  public void run() {
    try {
      notifier.onHelloFeaturesReceived(list);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
