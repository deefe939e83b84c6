/*
 * Runs the callback on the stored e and passes its return value to j_2.c; a CancellationException
 * goes to a(), and any other Exception to b().
 */
package o;

import java.util.concurrent.CancellationException;

public final class g implements Runnable {
  public final j_2 b;
  public final d c;
  public final e d;

  public g(j_2 tcs, d continuation, e task) {
    this.b = tcs;
    this.c = continuation;
    this.d = task;
  }

  @Override
  public void run() {
    try {
      this.b.c(this.c.a(this.d));
    } catch (CancellationException e) {
      this.b.a();
    } catch (Exception e2) {
      this.b.b(e2);
    }
  }
}
