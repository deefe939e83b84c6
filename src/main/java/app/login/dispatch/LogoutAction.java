/*
 * A Kotlin no-argument callback that copies the given account string to the clipboard through the
 * helper's app context, shows a short toast from a string resource, then opens the custom service
 * page on the current top activity and returns Unit.
 */
package app.login.dispatch;

import com.yy.huanju.util.HelloToast;

import app.media.transfer.NavigationHelper;
import app.download2.DeviceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.core.AppState;

public final class LogoutAction implements Function0<Unit> {
    public final LoginResultHelper flow;
    public final String account;

    @Override
    public final Unit invoke() {
        DeviceUtils.copyToClipboard(flow.appContext, account);
        HelloToast.showResToastShort(dora.voice.changer.R.string.media_stable_quality);
        NavigationHelper.openCustomServicePage(AppState.getTopActivity(), null, 3);
        return Unit.INSTANCE;
    }

    public LogoutAction(LoginResultHelper flow, String account) {
        this.flow = flow;
        this.account = account;
    }
}
