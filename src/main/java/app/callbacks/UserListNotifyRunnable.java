/*
 * Delivers a list of promotions to a TextPromotionListener through onPromotionsReceived when run,
 * so the call can be posted to a handler; a RemoteException is printed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.promo.ipc.TextPromotionListener;

import java.util.List;

public class UserListNotifyRunnable implements Runnable {
  public final List list;
  public final TextPromotionListener notifier;

  public UserListNotifyRunnable(TextPromotionListener listener, List list) {
    this.notifier = listener;
    this.list = list;
  }

  @Override
  public void run() {
    try {
      notifier.onPromotionsReceived(list);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
