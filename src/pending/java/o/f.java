/*
 * Continuation that hands work to its executor: a() schedules an h built from the stored j_2 and
 * callback, then returns null at once. If execute throws, the j_2 receives an ExecutorException
 * wrapping that failure.
 */
package o;

import bolts.ExecutorException;

import java.util.concurrent.Executor;

public class f implements d {
  public final j_2 a;
  public final d b;
  public final Executor c;

  public f(e task, j_2 completionSource, d continuation, Executor executor) {
    this.a = completionSource;
    this.b = continuation;
    this.c = executor;
  }

  @Override
  public Object a(e task) throws Exception {
    j_2 completionSource = this.a;
    d continuation = this.b;
    Executor executor = this.c;
    try {
      executor.execute(new h(completionSource, continuation, task));
      return null;
    } catch (Exception e) {
      completionSource.b(new ExecutorException(e));
      return null;
    }
  }
}
