/*
 * Delivers one int to a TextPromotionListener through onPromotionStatus when run; a
 * RemoteException is printed rather than rethrown.
 */
package app.callbacks;

import android.os.RemoteException;

import app.promo.ipc.TextPromotionListener;

public class IntNotifyRunnable implements Runnable {
  public final TextPromotionListener notifier;
  public final int value;

  public IntNotifyRunnable(TextPromotionListener listener, int i) {
    this.notifier = listener;
    this.value = i;
  }

  @Override
  public void run() {
    try {
      notifier.onPromotionStatus(value);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
