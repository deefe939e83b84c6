/*
 * Click listener that opens RalvolorRelationDialog for a NorleViaBean, putting the bean's uid and
 * its nested data's uid in the arguments as unsigned longs. Nothing happens when the top activity
 * from AppState is missing or is not a BaseActivity.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaBean;
import com.yy.huanju.ralvolor.dialog.RalvolorRelationDialog;

import app.core.AppState;

public final class NorleViaRelationClickListener implements View.OnClickListener {
    public final NorleViaBean data;

    public NorleViaRelationClickListener(NorleViaBean norleViaBean) {
        this.data = norleViaBean;
    }

    @Override
    public final void onClick(View view) {
        NorleViaBean norleViaBean = this.data;
        // Throws NullPointerException right away if the listener was constructed with a null bean.
        Intrinsics.checkNotNullParameter(norleViaBean, "$data");
        BaseActivity baseActivity = null;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) topActivity;
        }
        if (baseActivity != null) {
            RalvolorRelationDialog ralvolorRelationDialog = new RalvolorRelationDialog();
            Bundle bundle = new Bundle();
            // Uids are unsigned 32-bit values
            bundle.putLong("key_uid_self", ((long) norleViaBean.getUid()) & 4294967295L);
            // Masked like the self uid, so an int of -1 is stored as 4294967295 rather than a
            // negative long.
            bundle.putLong("key_uid_peer", ((long) norleViaBean.getData().uid) & 4294967295L);
            ralvolorRelationDialog.setArguments(bundle);
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            // Shown through the top activity's support FragmentManager with an empty tag.
            ralvolorRelationDialog.show(supportFragmentManager, "");
        }
    }
}
