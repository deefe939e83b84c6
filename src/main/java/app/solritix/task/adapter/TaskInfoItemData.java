/*
 * Row item wrapping one task info. It derives a completion ratio from the helper's score and
 * total, capped at 1.0.
 */
package app.solritix.task.adapter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.solritix.pcs.SolriTixTaskInfo;
import app.helper.AppHelper;

@Metadata
public final class TaskInfoItemData extends TaskItemData {
    public final SolriTixTaskInfo taskInfo;

    public TaskInfoItemData(SolriTixTaskInfo solriTixTaskInfo) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(solriTixTaskInfo, "taskInfo");
        this.taskInfo = solriTixTaskInfo;
    }

    public final float getProgressRatio() {
        float scoreValue = (float) AppHelper.getScoreValue(this.taskInfo);
        float totalScore = (float) AppHelper.getTotalScore(this.taskInfo);
        // A score above the total is capped, so 30 of 20 gives 1.0, while 5 of 20 gives 0.25.
        return scoreValue > totalScore ? 1.0f : scoreValue / totalScore;
    }

    @Override
    public String toString() {
        return "TaskInfoItemData {taskInfo:" + this.taskInfo + '}';
    }
}
