package app.login.model;

import app.logging.Logger;
import app.login.session.LoginManager;
import app.login.ui.logout.UserLogoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 登录模块辅助类
 */
public final class LoginModelExtension {

    public final LoginModel loginModel;

    public LoginModelExtension(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * 切换账号或游客登录时先登出再执行指定的 block, 否则直接执行
     *
     * @param logTag log TAG
     */
    public final void checkLogoutThen(String logTag, Function0<Unit> block) {
        // Reads the flags from the global login info, not from loginModel.
        LoginInfo loginInfo = LoginManager.Holder.INSTANCE.loginInfo;
        boolean isSwitchAccount = loginInfo.isSwitchAccount;
        boolean isVisitorLogin = loginInfo.isVisitorLogin;
        Logger.info("LoginModelExtension", logTag + " isSwitchAccount = " + isSwitchAccount + ", isVisitorLogin = " + isVisitorLogin);
        // A normal login needs no logout, so the block runs immediately and synchronously.
        if (!isSwitchAccount && !isVisitorLogin) {
            block.invoke();
            return;
        }
        // The block only runs after the logout succeeds; if the logout fails it never runs.
        UserLogoutHelper.INSTANCE.logout(4, new SwitchAccountLogoutListener(isSwitchAccount, block));
    }
}
