/*
 * Like g, it runs the callback, but here the return value is taken as an e. A null return calls
 * c(null) on the j_2. Otherwise a second callback is registered on that value, and it forwards to
 * a() when h() is true, to b(f()) when i() is true, and to c(g()) in every other case.
 */
package o;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class h implements Runnable {
  public final j_2 b;
  public final d c;
  public final e d;

  public h(j_2 tcs, d continuation, e task) {
    this.b = tcs;
    this.c = continuation;
    this.d = task;
  }

  @Override
  public void run() {
    try {
      e resultTask = (e) this.c.a(this.d);
      if (resultTask == null) {
        this.b.c(null);
      } else {
        resultTask.c(new d() {
          @Override
          public Object a(e task) throws Exception {
            Objects.requireNonNull(h.this);
            if (task.h()) {
              h.this.b.a();
            } else if (task.i()) {
              h.this.b.b(task.f());
            } else {
              h.this.b.c(task.g());
            }
            return null;
          }
        }, e.i, null);
      }
    } catch (CancellationException e) {
      this.b.a();
    } catch (Exception e2) {
      this.b.b(e2);
    }
  }
}
