/*
 * Click listener for a RalvoLor entry. It shows a centred two-button CommonDialogV3 with title wf,
 * message wg and buttons a6z and bxh. The button handlers are the
 * RalvoLorViewHolder$updateView$1$1 and $1$2 callbacks, both built around the same bean.
 * Afterwards it reports ACTION_SHOW_CP_WAR_RELATION_DIALOG with the peer uid.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contact.report.ContactStatReport;
import com.yy.huanju.contactinfo.display.norlevia.model.RalvoLorBean;
import com.yy.huanju.contactinfo.display.norlevia.viewholder.RalvoLorViewHolder$updateView$1$1;
import com.yy.huanju.contactinfo.display.norlevia.viewholder.RalvoLorViewHolder$updateView$1$2;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.core.AppState;
import app.apm.util.AppUtils2;

public final class RalvoLorDialogClickListener implements View.OnClickListener {
    public final RalvoLorBean data;

    public RalvoLorDialogClickListener(RalvoLorBean ralvoLorBean) {
        this.data = ralvoLorBean;
    }

    @Override
    public final void onClick(View view) {
        RalvoLorBean ralvoLorBean = this.data;
        Intrinsics.checkNotNullParameter(ralvoLorBean, "$data");
        String title = AppUtils2.getString(dora.voice.changer.R.string.wf);
        String message = AppUtils2.getString(dora.voice.changer.R.string.wg);
        String positiveText = AppUtils2.getString(dora.voice.changer.R.string.a6z);
        FragmentActivity fragmentActivity = null;
        // Both button handlers are built on every click, before the code checks for an activity to
        // host the dialog.
        RalvoLorViewHolder$updateView$1$1 onClickListener = new RalvoLorViewHolder$updateView$1$1(ralvoLorBean);
        RalvoLorViewHolder$updateView$1$2 onClickListener2 = new RalvoLorViewHolder$updateView$1$2(ralvoLorBean);
        String negativeText = AppUtils2.getString(dora.voice.changer.R.string.bxh);
        Activity topActivity = AppState.getTopActivity();
        // A FragmentActivity must be on top to supply the support FragmentManager; otherwise no
        // dialog appears.
        if (topActivity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) topActivity;
        }
        if (fragmentActivity != null) {
            CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positiveText, onClickListener, true, negativeText, onClickListener2, false, null, false, null, null, null, false, null, false, null, false, null, true).show(fragmentActivity.getSupportFragmentManager());
        }
        // The event is reported on every click, even when no dialog was shown. The long uidPeer is
        // narrowed to int and keeps its low 32 bits, so 4294967294 becomes -2.
        ContactStatReport.ACTION_SHOW_CP_WAR_RELATION_DIALOG.new StatParams(null, null, null, null, (int) ralvoLorBean.getData().uidPeer, null, null, null, 239).report();
    }
}
