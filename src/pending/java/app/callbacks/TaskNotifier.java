/*
 * Runnable that delivers a stored code and message to an L5Listener's onResult when run.
 */
package app.callbacks;

import android.os.RemoteException;

import app.search.callback.L5Listener;

public class TaskNotifier implements Runnable {
  public final L5Listener callback;
  public final int code;
  public final String message;

  public TaskNotifier(L5Listener callback, int code, String message) {
    this.callback = callback;
    this.code = code;
    this.message = message;
  }

  @Override
  public void run() {
    try {
      this.callback.onResult(this.code, this.message);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
