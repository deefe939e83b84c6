package k0.a.k.crash;

import android.annotation.SuppressLint;
import android.app.Application;

import java.util.HashMap;

import app.crash.CrashReporter;
import app.crash.config.ReportConfig;
import app.crash.core.ActivityTracker;
import app.core.AppState;
import app.crash.core.ExecutorHolder;
import app.crash.report.JavaCrashReport;

/**
 * Use this tool If There's try..catch..here but you wanna
 * report the exception stacks.
 *
 */
public final class ExceptionReporter {

  /**
   * Reports a caught exception, either right away or on the crash executor.
   */
  @SuppressLint("RestrictedApi")
  public static void reportJavaException(Throwable throwable, boolean sync, HashMap<String, String> extras) {
    final JavaCrashReport report = new JavaCrashReport();
    report.setCaught(true);
    report.setCrashException(throwable);
    report.setExtras(extras);

    // With sync true the report is sent on the calling thread before this returns; otherwise it is
    // queued on the shared executor and this returns at once.
    if (sync) {
      CrashReporter.reportCrash(report);

      return;
    }

    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        CrashReporter.reportCrash(report);
      }
    };
    ExecutorHolder.executor.execute(runnable);
  }

  /**
   * Binds the Application and collects extra parameters for crash reports.
   */
  public static class Builder {
    public final ReportConfig config;

    /**
     * Obtain a new builder of ExceptionReporter.
     */
    @SuppressLint("RestrictedApi")
    public Builder(Application application) {
      // The application is stored even when null; activity tracking is registered only for a
      // non-null one.
      AppState.application = application;
      if (application != null) application.registerActivityLifecycleCallbacks(new ActivityTracker());

      config = ReportConfig.Singleton.instance;
    }

    /**
     * Append extra information to your crash report, helps your team to better trace historical issues.
     * e.g. builder.addParam("userID", mCUserID);
     */
    public final Builder addParam(String key, Object value) {
      // The first value put for a key wins; later calls with the same key are ignored.
      if (!config.values.containsKey(key)) config.values.put(key, value);
      return this;
    }
  }
}
