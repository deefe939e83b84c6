/*
 * Row item wrapping one non-null task info. TaskAssistItemViewBinder reads its status, icon,
 * title, subtitle and scores to draw a summary card.
 */
package app.solritix.task.adapter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.solritix.pcs.SolriTixTaskInfo;

@Metadata
public final class TaskSummaryItemData extends TaskItemData {
    public final SolriTixTaskInfo info;

    public TaskSummaryItemData(SolriTixTaskInfo solriTixTaskInfo) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(solriTixTaskInfo, "info");
        this.info = solriTixTaskInfo;
    }
}
