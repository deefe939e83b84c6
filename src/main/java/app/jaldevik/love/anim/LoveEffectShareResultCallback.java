/*
 * Shows toasts for the outcome of a share: fixed messages for cancel and success, and error or
 * not-installed tips built from the title resource the caller chose.
 */
package app.jaldevik.love.anim;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import kotlin.Metadata;

import app.AppUtils;
import app.share.contacts.ShareDispatcher;

import app.apm.util.AppUtils2;

@Metadata
public final class LoveEffectShareResultCallback implements ShareDispatcher.ShareListener {
    /**
     * String resource id chosen per share type by LoveEffectShareCallback. It is resolved only
     * when an error or uninstall tip is shown.
     */
    public final int titleRes;

    public LoveEffectShareResultCallback(int i) {
        this.titleRes = i;
    }

    @Override
    public void onShareCancel() {
        HelloToast.showResToastAt(R.string.bs8, 0);
    }

    @Override
    public void onShareError() {
        AppUtils.showShareErrorTip(AppUtils2.getString2(this.titleRes));
    }

    @Override
    public void onShareSuccess() {
        HelloToast.showResToastAt(R.string.bsk, 0);
    }

    @Override
    public void onUninstall() {
        AppUtils.showAppNotInstalledTip(AppUtils2.getString2(this.titleRes));
    }
}
