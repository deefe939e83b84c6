/*
 * Holds two display strings, a task count and the points earned, with equality and hashing over
 * both.
 */
package solritix.taskinfo.ui;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TaskInfoModel {
    public final String numberOfTasks;
    /**
     * Mutable, yet used in equals and hashCode, so it must not change while the object is a key in
     * a hash-based collection.
     */
    public String pointsEarned;

    public TaskInfoModel(String numberOfTasks, String pointsEarned) {
        Intrinsics.checkNotNullParameter(numberOfTasks, "numberOfTasks");
        // Both values must be non-null. hashCode relies on this and calls hashCode on each without
        // checking.
        Intrinsics.checkNotNullParameter(pointsEarned, "pointsEarned");
        this.numberOfTasks = numberOfTasks;
        this.pointsEarned = pointsEarned;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("TaskInfoModel:{ numberOfTasks:");
        newBuilderStr.append(this.numberOfTasks);
        newBuilderStr.append(", pointsEarned:");
        newBuilderStr.append(this.pointsEarned);
        return newBuilderStr.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskInfoModel)) {
            return false;
        }
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        return Intrinsics.areEqual(this.numberOfTasks, taskInfoModel.numberOfTasks) && Intrinsics.areEqual(this.pointsEarned, taskInfoModel.pointsEarned);
    }

    @Override
    public int hashCode() {
        // numberOfTasks's hash * 31 + pointsEarned's hash. For example, "1" and "2" give 49*31 +
        // 50 = 1569.
        return this.pointsEarned.hashCode() + (this.numberOfTasks.hashCode() * 31);
    }
}
