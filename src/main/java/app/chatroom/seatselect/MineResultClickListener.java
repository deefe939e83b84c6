/*
 * Handles a click on one winner entry of a mine result view. It opens that winner's contact info
 * screen, then sends a statistics event. The intent carries the winner's uid, enable_fromroom
 * false, a jump source of 1 and the view's secondTag. The report uses action 18 and game type 2,
 * sends the same winner uid as its target, and sends the result's highestScore parsed to an int.
 */
package app.chatroom.seatselect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.component.numeric.view.MineResultView;

import app.crash.core.MiscUtils;
import app.logging.Logger;
import app.numeric.ui.stat.NumericStatReport;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MineResultClickListener implements View.OnClickListener {
    public final MineResultView view;
    public final MineResultView.WinnerInfo winner;

    public MineResultClickListener(MineResultView mineResultView, MineResultView.WinnerInfo winnerInfo) {
        this.view = mineResultView;
        this.winner = winnerInfo;
    }

    @Override
    public final void onClick(View clickedView) {
        MineResultView mineResultView = this.view;
        MineResultView.WinnerInfo winnerInfo = this.winner;
        int i = MineResultView.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(mineResultView, "this$0");
        Intrinsics.checkNotNullParameter(winnerInfo, "$winner");
        Intent intent = new Intent();
        intent.setClass(mineResultView.getContext(), ContactInfoActivityNew.class);
        intent.putExtra("uid", winnerInfo.uid);
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 1);
        intent.putExtra("jump_form_second_tag", mineResultView.secondTag);
        // With no context the page is not opened; the statistics step still runs.
        Context context = mineResultView.getContext();
        if (context != null) {
            context.startActivity(intent);
        }
        // A NumberFormatException while building or sending the report is only logged and the
        // report skipped; the contact page was already started above.
        try {
            NumericStatReport numericStatReport = new NumericStatReport(18);
            numericStatReport.gameType = 2;
            numericStatReport.toUids = CollectionsKt.listOf(winnerInfo.uid);
            numericStatReport.numericalValue = MiscUtils.parseInt(mineResultView.result.highestScore, 0, 1);
            numericStatReport.report();
        } catch (NumberFormatException e) {
            Logger.e("MineResultView", "click result dialog fail : " + e);
        }
    }
}
