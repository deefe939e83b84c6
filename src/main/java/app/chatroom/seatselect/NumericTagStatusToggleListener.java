/*
 * Toggles a NumericTagView between view status 1 and 2 on each click. Before switching, it sends a
 * NumericStatReport built with a direction-specific number, with gameType set to the view's tag
 * type. Any other status leaves both the view and the stats untouched.
 */
package app.chatroom.seatselect;

import android.view.View;

import app.numeric.ui.stat.NumericStatReport;
import com.yy.huanju.component.numeric.view.NumericTagView;

import kotlin.jvm.internal.Intrinsics;

public final class NumericTagStatusToggleListener implements View.OnClickListener {
    public final NumericTagView tagView;

    @Override
    public final void onClick(View view) {
        NumericTagView tagView = this.tagView;
        int defaultTagType = NumericTagView.DEFAULT_TAG_TYPE;
        Intrinsics.checkNotNullParameter(tagView, "this$0");
        int viewStatus = tagView.getMViewStatus();
        // Status 2 sends report 11 and switches to 1. Status 1 falls through to the code below,
        // which sends report 10 and switches to 2. For example, two clicks starting at 1 send 10
        // then 11 and end at 1.
        if (viewStatus != 1) {
            if (viewStatus != 2) {
                return;
            }
            NumericStatReport statReport = new NumericStatReport(11, null);
            statReport.gameType = tagView.tagType;
            statReport.report();
            tagView.changeViewStatus(1, true);
            return;
        }
        NumericStatReport statReport = new NumericStatReport(10, null);
        statReport.gameType = tagView.tagType;
        statReport.report();
        tagView.changeViewStatus(2, true);
    }

    public NumericTagStatusToggleListener(NumericTagView tagView) {
        this.tagView = tagView;
    }
}
