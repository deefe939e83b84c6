/*
 * Does the same three steps as ReloginAction, in the same order: it copies the account to the
 * clipboard through the presenter's context, shows a short resource toast, then opens the custom
 * service page on the top activity.
 */
package app.login.action;

import com.yy.huanju.login.newlogin.presenter.BaseLoginPresenter;
import com.yy.huanju.util.HelloToast;

import app.download2.DeviceUtils;
import app.media.transfer.NavigationHelper;
import app.core.AppState;
import dora.voice.changer.R;
import kotlin.jvm.functions.Function0;

public final class ReloginFallbackAction implements Function0 {
    public final BaseLoginPresenter presenter;
    public final String account;

    public ReloginFallbackAction(BaseLoginPresenter baseLoginPresenter, String account) {
        this.presenter = baseLoginPresenter;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        DeviceUtils.copyToClipboard(this.presenter.mContext, this.account);
        HelloToast.showResToastShort(R.string.vv);
        NavigationHelper.openCustomServicePage(AppState.getTopActivity(), null, 3);
        // Returns null as the Function0 result.
        return null;
    }
}
