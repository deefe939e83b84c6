/*
 * Runs each login or register task for a LoginModel only after any switch-account or visitor
 * session has ended. checkLogoutThen reads both flags from the LoginManager singleton's LoginInfo.
 * When neither is set, it runs the task at once. Otherwise it asks UserLogoutHelper to log out
 * with reason 4 and hands the task to a SwitchAccountLogoutListener, which runs it after a
 * successful logout. Each public method builds one task bound to this extension and passes it
 * through that check.
 */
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
        LoginInfo loginInfo = LoginManager.Holder.INSTANCE.loginInfo;
        boolean isSwitchAccount = loginInfo.isSwitchAccount;
        boolean isVisitorLogin = loginInfo.isVisitorLogin;
        Logger.info("LoginModelExtension", logTag + " isSwitchAccount = " + isSwitchAccount + ", isVisitorLogin = " + isVisitorLogin);
        // Example: isSwitchAccount false with isVisitorLogin true still takes the logout path.
        // Only both false runs the block right away, on the caller's thread.
        if (!isSwitchAccount && !isVisitorLogin) {
            block.invoke();
            return;
        }
        // Only the switch-account flag is passed, so the listener can clear that flag after logout
        // but never touches the visitor flag. If the logout fails, the block is not run.
        UserLogoutHelper.instance.logout(4, new SwitchAccountLogoutListener(isSwitchAccount, block));
    }

    // Each login step runs through checkLogoutThen, so a switch-account or visitor session is
    // logged out first.
    public final void loginWithPinCode() {
        checkLogoutThen("loginWithPinCode", new com.yy.huanju.login.newlogin.model.LoginWithPinCodeTask(this));
    }

    public final void loginWithUserNamePsw() {
        checkLogoutThen("loginWithUserNamePsw", new com.yy.huanju.login.newlogin.model.LoginWithUserNamePswTask(this));
    }

    public final void loginWithPsw() {
        checkLogoutThen("loginWithPsw", new com.yy.huanju.login.newlogin.model.LoginWithPswTask(this));
    }

    public final void loginWithResetPsw() {
        checkLogoutThen("loginWithResetPsw", new com.yy.huanju.login.newlogin.model.LoginWithResetPswTask(this));
    }

    public final void updatePassWordThenLogin() {
        checkLogoutThen("updatePassWordThenLogin", new com.yy.huanju.login.newlogin.model.UpdatePassWordThenLoginTask(this));
    }

    public final void registerWithOneLogin() {
        checkLogoutThen("registerWithOneLogin", new com.yy.huanju.login.newlogin.model.RegisterWithOneLoginTask(this));
    }

    public final void registerWithAuthToken() {
        checkLogoutThen("registerWithAuthToken", new com.yy.huanju.login.newlogin.model.RegisterWithAuthTokenTask(this));
    }

    public final void registerWithPhone() {
        checkLogoutThen("registerWithPhone", new com.yy.huanju.login.newlogin.model.RegisterWithPhoneTask(this));
    }

    public final void doLoginWithAuthToken() {
        checkLogoutThen("doLoginWithAuthToken", new com.yy.huanju.login.newlogin.model.DoLoginWithAuthTokenTask(this));
    }
}
