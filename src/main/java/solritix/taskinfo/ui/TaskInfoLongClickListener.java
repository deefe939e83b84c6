/*
 * A single shared, stateless long-click listener, available as INSTANCE. Its handler returns true,
 * which tells Android the event was handled.
 */
package solritix.taskinfo.ui;

import android.view.View;

import com.yy.huanju.solritix.component.taskinfo.TaskInfoView;

public final class TaskInfoLongClickListener implements View.OnLongClickListener {
    public static final TaskInfoLongClickListener INSTANCE = new TaskInfoLongClickListener();

    // Consumes every long click.
    @Override
    public final boolean onLongClick(View view) {
        int defaultZIndex = TaskInfoView.DEFAULT_Z_INDEX;
        return true;
    }
}
