/*
 * Reports the outcome of a share attempt as toasts. Cancel and success use fixed string resources.
 * Error and not-installed tips are built from the string resource passed in, which
 * ShareSelectListener picks per share target.
 */
package app.ralvolor.listener;

import app.AppUtils;
import app.share.contacts.ShareDispatcher;

import kotlin.Metadata;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@Metadata
public final class ShareResultListener implements ShareDispatcher.ShareListener {
    public final int stringRes;

    public ShareResultListener(int i) {
        this.stringRes = i;
    }

    @Override
    public void onShareCancel() {
        HelloToast.showResToastAt(R.string.bs8, 0);
    }

    @Override
    public void onShareError() {
        AppUtils.showShareErrorTip(AppUtils2.getString2(this.stringRes));
    }

    @Override
    public void onShareSuccess() {
        HelloToast.showResToastAt(R.string.bsk, 0);
    }

    @Override
    public void onUninstall() {
        AppUtils.showAppNotInstalledTip(AppUtils2.getString2(this.stringRes));
    }
}
