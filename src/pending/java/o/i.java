/*
 * Calls the Callable and passes its value to j_2.c; a CancellationException goes to a(), other
 * Exceptions go to b(), and Errors propagate.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class i implements Runnable {
  public final j_2 b;
  public final Callable c;

  public i(j_2 tcs, Callable callable) {
    this.b = tcs;
    this.c = callable;
  }

  @Override
  public void run() {
    try {
      this.b.c(this.c.call());
    } catch (CancellationException e) {
      this.b.a();
    } catch (Exception e2) {
      this.b.b(e2);
    }
  }
}
