package app.solritix.task.adapter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Base type of the rows shown in the guard group task list.
@Metadata
public abstract class TaskItemData {
    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public TaskItemData(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
