/*
 * On click, opens ContactInfoActivityNew for the stored uid. It uses the result view's context and
 * passes the view's secondTag along. It then sends a statistic naming that uid as the target. The
 * launch and the report are independent steps: a null context skips only the launch, and the
 * report still runs.
 */
package app.chatroom.seatselect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.logging.Logger;
import app.numeric.ui.stat.NumericStatReport;
import kotlin.collections.CollectionsKt;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.component.numeric.view.TruthOrDareResultView;

import kotlin.jvm.internal.Intrinsics;

public final class TruthOrDareContactInfoClickListener implements View.OnClickListener {
    public final TruthOrDareResultView truthOrDareView;
    public final int uid;
    @Override
    public final void onClick(View view) {
        TruthOrDareResultView truthOrDareView = this.truthOrDareView;
        int uid = this.uid;
        int defaultUid = TruthOrDareResultView.DEFAULT_UID;
        Intrinsics.checkNotNullParameter(truthOrDareView, "this$0");
        Intent intent = new Intent();
        // setClass makes the intent explicit, so it targets that activity class directly instead
        // of being resolved by action.
        intent.setClass(truthOrDareView.getContext(), ContactInfoActivityNew.class);
        intent.putExtra("uid", uid);
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 1);
        intent.putExtra("jump_form_second_tag", truthOrDareView.secondTag);

        Context context = truthOrDareView.getContext();
        if (context != null) {
            context.startActivity(intent);
        }

        try {
            NumericStatReport numericStatReport = new NumericStatReport(18, null);
            // Unlike the numeric tag listener, gameType is fixed at 4 here rather than read from
            // the view. toUids is a one-element list holding the clicked uid.
            numericStatReport.gameType = 4;
            numericStatReport.toUids = CollectionsKt.listOf(uid);
            numericStatReport.report();
        } catch (NumberFormatException e) {
            Logger.error("TruthOrDareResultView", "click result dialog fail : " + e);
        }
    }

    public TruthOrDareContactInfoClickListener(TruthOrDareResultView truthOrDareView, int uid) {
        this.truthOrDareView = truthOrDareView;
        this.uid = uid;
    }
}
