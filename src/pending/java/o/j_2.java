package o;

/**
 * Represents the producer side of a {@link e task}.
 * <p/>
 * It is a combination of a task and a completion event.
 */
public class j_2<TResult> {
  public final e<TResult> a;

  public j_2() {
    this.a = new e<>();
  }

  /**
   * k() returning false means the task has already completed, so cancelling twice throws.
   */
  public void a() {
    if (!this.a.k()) {
      throw new IllegalStateException("Cannot cancel a completed task.");
    }
  }

  public void b(Exception error) {
    e<TResult> task = this.a;
    boolean completed = false;
    // Only the first completion takes effect, under the task's lock. Waiters are woken, and any
    // later call throws.
    synchronized (task.a_10) {
      if (!task.b_10) {
        task.b_10 = true;
        task.e = error;
        task.f = false;
        task.a_10.notifyAll();
        task.j();
        completed = true;
      }
    }
    if (!completed) {
      throw new IllegalStateException("Cannot set the error on a completed task.");
    }
  }

  public void c(TResult result) {
    if (!this.a.l(result)) {
      throw new IllegalStateException("Cannot set the result of a completed task.");
    }
  }
}
