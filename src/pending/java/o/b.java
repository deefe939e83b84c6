/*
 * Holds three executors in the shared singleton d: a general pool in a_10, a single-thread
 * scheduler in b_10, and c, which runs tasks on the calling thread until nesting grows too deep.
 * The kind of pool depends on whether java.runtime.name contains "android", lower-cased with
 * Locale.US so that locale case rules cannot change the match.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b {
  public static final b d = new b();

  public final ExecutorService a_10;
  public final Executor c;
  public final ScheduledExecutorService b_10;

  public b() {
    ExecutorService executor;
    String runtimeName = System.getProperty("java.runtime.name");
    boolean isAndroidRuntime = runtimeName == null ? false : runtimeName.toLowerCase(Locale.US).contains("android");
    if (isAndroidRuntime) {
      a androidExecutors = a.b;
      // Core and maximum sizes come from a.d and a.e; letting core threads time out allows the
      // pool to shrink to no threads after one idle second.
      ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(a.d, a.e, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
      threadPoolExecutor.allowCoreThreadTimeOut(true);
      executor = threadPoolExecutor;
    } else {
      executor = Executors.newCachedThreadPool();
    }
    this.a_10 = executor;
    this.b_10 = Executors.newSingleThreadScheduledExecutor();
    this.c = new b_2();
  }

  /** Runs tasks inline until the per-thread nesting depth exceeds 15, then hands them off. */
  public static class b_2 implements Executor {
    public ThreadLocal<Integer> b_10;

    public b_2() {
      this.b_10 = new ThreadLocal<>();
    }

    public final int a() {
      Integer current = this.b_10.get();
      if (current == null) {
        current = 0;
      }
      // Called from execute's finally block; when the count reaches zero the entry is removed
      // rather than set to 0, so an idle thread keeps no value.
      int depth = current.intValue() - 1;
      if (depth == 0) {
        this.b_10.remove();
      } else {
        this.b_10.set(Integer.valueOf(depth));
      }
      return depth;
    }

    @Override
    public void execute(Runnable command) {
      Integer current = this.b_10.get();
      if (current == null) {
        current = 0;
      }
      int depth = current.intValue() + 1;
      this.b_10.set(Integer.valueOf(depth));
      try {
        // Depth counts nested execute calls on this thread: the outermost call is 1, and the
        // sixteenth nested call goes to the singleton's pool instead of running inline.
        if (depth <= 15) {
          command.run();
        } else {
          b.d.a_10.execute(command);
        }
      } finally {
        a();
      }
    }
  }
}
