/*
 * Click listener that opens RalvolorRelationDialog for a RalvoLorBean, using the top activity when
 * it is a BaseActivity and doing nothing otherwise. The self uid is masked to an unsigned long.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contactinfo.display.norlevia.model.RalvoLorBean;
import com.yy.huanju.ralvolor.dialog.RalvolorRelationDialog;

import app.core.AppState;

public final class RalvoLorRelationClickListener implements View.OnClickListener {
    public final RalvoLorBean data;

    public RalvoLorRelationClickListener(RalvoLorBean ralvoLorBean) {
        this.data = ralvoLorBean;
    }

    @Override
    public final void onClick(View view) {
        RalvoLorBean ralvoLorBean = this.data;
        Intrinsics.checkNotNullParameter(ralvoLorBean, "$data");
        BaseActivity baseActivity = null;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) topActivity;
        }
        if (baseActivity != null) {
            RalvolorRelationDialog ralvolorRelationDialog = new RalvolorRelationDialog();
            Bundle bundle = new Bundle();
            // Example: an int uid of -2 is stored as 4294967294.
            bundle.putLong("key_uid_self", ((long) ralvoLorBean.getUid()) & 4294967295L);
            // uidPeer is passed as it is, with no masking, unlike the self uid above.
            bundle.putLong("key_uid_peer", ralvoLorBean.getData().uidPeer);
            ralvolorRelationDialog.setArguments(bundle);
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            ralvolorRelationDialog.show(supportFragmentManager, "");
        }
    }
}
