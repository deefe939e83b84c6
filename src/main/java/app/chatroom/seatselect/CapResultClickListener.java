/*
 * Handles a click on a cap result view by opening the contact info screen for the uid given at
 * construction, then sending a statistics event about the click. The intent carries that uid,
 * enable_fromroom set to false, a jump source of 1 and the view's secondTag. The report is built
 * from the view's current result, with action 18, game type 3 and the parsed charm value.
 */
package app.chatroom.seatselect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.component.numeric.view.CapResultView;

import app.crash.core.MiscUtils;
import app.logging.Logger;
import app.numeric.ui.stat.NumericStatReport;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CapResultClickListener implements View.OnClickListener {
    public final CapResultView view;
    public final int uid;

    public CapResultClickListener(CapResultView view, int i) {
        this.view = view;
        this.uid = i;
    }

    @Override
    public final void onClick(View clickedView) {
        CapResultView capResultView = this.view;
        int uid = this.uid;
        int i = CapResultView.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(capResultView, "this$0");
        Intent intent = new Intent();
        intent.setClass(capResultView.getContext(), ContactInfoActivityNew.class);
        intent.putExtra("uid", uid);
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 1);
        intent.putExtra("jump_form_second_tag", capResultView.secondTag);
        // The context is read again here; when it is null the page is not started, but the report
        // below is still sent.
        Context context = capResultView.getContext();
        if (context != null) {
            context.startActivity(intent);
        }
        // A NumberFormatException while building or sending the report is only logged and that
        // report is dropped; the contact page has already been started by this point.
        try {
            NumericStatReport numericStatReport = new NumericStatReport(18);
            numericStatReport.gameType = 3;
            // The report uses result.uid, which can differ from the uid used for the page
            // that opened.
            numericStatReport.toUids = CollectionsKt.listOf(capResultView.result.uid);
            numericStatReport.numericalValue = MiscUtils.parseInt(capResultView.result.charmValue, 0, 1);
            numericStatReport.report();
        } catch (NumberFormatException e) {
            Logger.e("CapResultView", "click result dialog fail : " + e);
        }
    }
}
