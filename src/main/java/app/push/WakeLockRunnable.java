/*
 * Runs a task while a wake lock is held and releases the lock afterwards, even when the task
 * throws; an Exception from the task is logged instead of passed up.
 */
package app.push;

import android.os.PowerManager;

import app.log.Log2;

public final class WakeLockRunnable implements Runnable {
  public final PowerManager.WakeLock wakeLock;
  public final Runnable task;

  public WakeLockRunnable(Runnable task, PowerManager.WakeLock wakeLock) {
    this.task = task;
    this.wakeLock = wakeLock;
  }

  @Override
  public void run() {
    try {
      this.task.run();
    } catch (Exception ex) {
      Log2.errorWithCause("bigo-push", "ensure run task error", ex);
    } finally {
      if (this.wakeLock.isHeld()) {
        this.wakeLock.release();
      }
    }
  }
}
