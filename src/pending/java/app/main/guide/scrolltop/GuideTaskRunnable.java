package app.main.guide.scrolltop;

import b0.s.a.a;

import b0.s.b.o_2;

/**
 * Adapts a no-argument task to Runnable so it can be posted to a handler; the task must not be
 * null.
 */
public final class GuideTaskRunnable implements Runnable {
    public final a task;

    public GuideTaskRunnable(a task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        a task = this.task;
        o_2.f(task, "$task");
        task.invoke();
    }
}
