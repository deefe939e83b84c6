/*
 * A no-argument callback that copies the account to the clipboard, confirms with a short toast,
 * and opens the custom service page on the current top activity.
 */
package app.login.action;

import com.yy.huanju.login.newlogin.presenter.BaseLoginPresenter;
import com.yy.huanju.util.HelloToast;

import app.download2.DeviceUtils;
import app.media.transfer.NavigationHelper;
import app.core.AppState;
import dora.voice.changer.R;
import kotlin.jvm.functions.Function0;

public final class ReloginAction implements Function0 {
    public final BaseLoginPresenter presenter;
    public final String account;

    public ReloginAction(BaseLoginPresenter baseLoginPresenter, String account) {
        this.presenter = baseLoginPresenter;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        DeviceUtils.copyToClipboard(this.presenter.mContext, this.account);
        HelloToast.showResToastShort(R.string.vv);
        NavigationHelper.openCustomServicePage(AppState.getTopActivity(), null, 3);
        // The Function0 contract needs an Object result, and this action returns null.
        return null;
    }
}
