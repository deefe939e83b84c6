/*
 * Click listener that opens RalvolorRelationDialog for a CP entry, passing the entry's own uid and
 * its peer's uid in the dialog arguments. It uses the activity AppState reports on top, not the
 * clicked view's context, and does nothing unless that activity is a BaseActivity.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contactinfo.display.norlevia.model.CPBean;
import com.yy.huanju.ralvolor.dialog.RalvolorRelationDialog;

import app.core.AppState;

public final class CPRelationClickListener implements View.OnClickListener {
    public final CPBean data;

    public CPRelationClickListener(CPBean cPBean) {
        this.data = cPBean;
    }

    @Override
    public final void onClick(View view) {
        CPBean cPBean = this.data;
        // Fails fast with NullPointerException if the listener was built with a null bean.
        Intrinsics.checkNotNullParameter(cPBean, "$data");
        BaseActivity baseActivity = null;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) topActivity;
        }
        if (baseActivity != null) {
            RalvolorRelationDialog ralvolorRelationDialog = new RalvolorRelationDialog();
            Bundle bundle = new Bundle();
            // Uids are unsigned 32-bit values
            bundle.putLong("key_uid_self", ((long) cPBean.getUid()) & 4294967295L);
            // The peer uid comes from the bean's nested data. It is widened and masked the same
            // way, so an int uid of -2 becomes 4294967294.
            bundle.putLong("key_uid_peer", ((long) cPBean.getData().uid) & 4294967295L);
            ralvolorRelationDialog.setArguments(bundle);
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            // The dialog is shown with an empty tag through the top activity's support
            // FragmentManager.
            ralvolorRelationDialog.show(supportFragmentManager, "");
        }
    }
}
