/*
 * Cancels the children of the Job in a stored coroutine context when a view leaves its window;
 * attaching does nothing.
 */
package app.util.async;

import android.view.View;

import kotlin.Metadata;
import kotlin.coroutines.CoroutineContext;

import java.util.Iterator;

import kotlinx.coroutines.Job;

@Metadata
public final class JobCancelListener implements View.OnAttachStateChangeListener {
    public final CoroutineContext coroutineContext;

    public JobCancelListener(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Only the children are cancelled, not the Job itself, so the same context can still start
        // new work after the view reattaches. A context without a Job is left alone.
        CoroutineContext context = this.coroutineContext;
        Job.Key key = Job.Key;
        Job job = context.get(key);
        if (job != null) {
            Iterator<Job> it = job.getChildren().iterator();
            while (it.hasNext()) {
                it.next().cancel(null);
            }
        }
    }
}
