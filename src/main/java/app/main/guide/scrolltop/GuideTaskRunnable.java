/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted; run checks the stored task for null,
 * failing with an exception naming $task, then invokes it.
 */
package app.main.guide.scrolltop;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class GuideTaskRunnable implements Runnable {
    public final Function0 task;

    public GuideTaskRunnable(Function0 task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 task = this.task;
        Intrinsics.checkNotNullParameter(task, "$task");
        task.invoke();
    }
}
