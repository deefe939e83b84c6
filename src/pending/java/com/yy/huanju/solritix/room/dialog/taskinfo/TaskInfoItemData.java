/*
 * Wraps one TaskInfo as a list item and derives from its current and total counts a progress text
 * such as "3/5", a capped progress fraction and a finished flag.
 */
package com.yy.huanju.solritix.room.dialog.taskinfo;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import app.core.common.guard.task.TaskInfo;

public final class TaskInfoItemData implements BaseItemData {
    private final TaskInfo taskInfo;

    public TaskInfoItemData(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public final TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public final String getTaskProcessText() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.taskInfo.getCurrent());
        builder.append('/');
        builder.append(this.taskInfo.getTotal());
        return builder.toString();
    }

    /**
     * With current 3 and total 5 this gives 0.6, while current 7 with total 5 is capped at 1.0.
     * When both are 0, the division yields NaN, so isTaskFinish returns false.
     */
    public final float getProcess() {
        float current = (float) this.taskInfo.getCurrent();
        float total = (float) this.taskInfo.getTotal();
        if (current > total) {
            return 1.0f;
        }
        return current / total;
    }

    /**
     * A current equal to a nonzero total divides to exactly 1.0, so the exact float comparison
     * holds.
     */
    public final boolean isTaskFinish() {
        return getProcess() == 1.0f;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.oe;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TaskInfoItemData {taskInfo:");
        builder.append(this.taskInfo);
        builder.append('}');
        return builder.toString();
    }
}
