/*
 * Row item carrying a weekTop marker string, a gap score and a score. GapScoreViewBinder shows the
 * gap score as content and picks the title from weekTop.
 */
package app.solritix.task.adapter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GapScoreItemData extends TaskItemData {
    public final int gapScore;
    public final int score;
    public final String weekTop;

    public GapScoreItemData(String weekTop, int gapScore, int score) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(weekTop, "weekTop");
        this.weekTop = weekTop;
        this.gapScore = gapScore;
        this.score = score;
    }
}
