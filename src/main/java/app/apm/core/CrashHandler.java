/*
 * Uncaught-exception handler that stores the throwable in the CrashInfo the shared AppMonitor
 * returns, then walks the monitor's plugin list.
 */
package app.apm.core;

import kotlin.jvm.internal.Intrinsics;

import app.apm.plugin.ApmPlugin;

import java.util.Objects;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

  public final AppMonitor state;

  public CrashHandler(AppMonitor monitor) {
      this.state = monitor;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable ex) {
    Intrinsics.checkParameterIsNotNull(thread, "thread");
    Intrinsics.checkParameterIsNotNull(ex, "throwable");
    CrashInfo crashInfo = state.getLifecycleState();
    crashInfo.crash = ex;
    // A null entry in the plugin list makes this loop throw NullPointerException.
    for (ApmPlugin plugin : state.plugins) {
      Objects.requireNonNull(plugin);
    }
  }
}
