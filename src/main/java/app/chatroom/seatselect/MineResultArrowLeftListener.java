/*
 * On click, pages the winner ViewPager inside a mine result view, then sends a statistics event
 * with action 19 and game type 2.
 */
package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.R;
import com.yy.huanju.component.numeric.view.MineResultView;
import com.yy.huanju.widget.compat.CompatViewPager;

import app.numeric.ui.stat.NumericStatReport;

import kotlin.jvm.internal.Intrinsics;

public final class MineResultArrowLeftListener implements View.OnClickListener {
    public final MineResultView view;

    public MineResultArrowLeftListener(MineResultView mineResultView) {
        this.view = mineResultView;
    }

    @Override
    public final void onClick(View view) {
        MineResultView mineResultView = this.view;
        int i = MineResultView.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(mineResultView, "this$0");
        ((CompatViewPager) mineResultView.findCachedView(R.id.vp_bomb_winner_container)).arrowScroll(66);
        NumericStatReport numericStatReport = new NumericStatReport(19);
        numericStatReport.gameType = 2;
        numericStatReport.report();
    }
}
