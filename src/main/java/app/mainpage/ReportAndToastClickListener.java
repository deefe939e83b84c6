/*
 * Shared stateless click handler that copies the account info to the clipboard, then shows a short
 * toast. The clicked view is ignored.
 */
package app.mainpage;

import android.view.View;

import com.yy.huanju.mainpage.MineFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.core.AppState;
import app.callbacks.RennoRexUtils;
import app.download2.DeviceUtils;

public final class ReportAndToastClickListener implements View.OnClickListener {
    public static final ReportAndToastClickListener INSTANCE = new ReportAndToastClickListener();

    @Override
    public final void onClick(View view) {
        // reads MineFragment's static field; the value is not used
        int initFlag = MineFragment.sInitFlag;
        // The application context is used, so the copy does not depend on the clicked view's
        // activity.
        DeviceUtils.copyToClipboard(AppState.getContext(), RennoRexUtils.getAccountInfo());
        HelloToast.showResToastShort(R.string.pm);
    }
}
