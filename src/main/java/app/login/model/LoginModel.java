package app.login.model;

import app.client.sdk.SdkClient;
import app.helper.AppHelper;
import app.logging.Logger;
import app.login.dispatch.ListenerDispatcher;
import com.yy.huanju.login.newlogin.model.DoLoginWithAuthTokenTask;
import service.facet.Facet;

/**
 * The login state the login steps work on: the login info shared with LoginManager, and the
 * dispatcher through which each step's result reaches the registered listeners.
 */
public class LoginModel implements Facet {
    public final LoginInfo loginInfo;
    public final ListenerDispatcher callback;

    public LoginModel(LoginInfo loginInfo, ListenerDispatcher callback) {
        this.loginInfo = loginInfo;
        this.callback = callback;
    }

    /**
     * Log suffix naming the current login type.
     */
    public String getLoginTypeInfo() {
        return ", loginType=" + AppHelper.getLoginTypeName();
    }

    public String getLoginTypeDesc() {
        return getLoginTypeInfo();
    }

    /**
     * Log suffix naming the current login step.
     */
    public String getStateDesc() {
        return ", state=" + AppHelper.getLoginStateName();
    }

    /**
     * Asks for the account of the typed user name (the login screen queries phone numbers
     * itself); the answer reaches onAccountInfoReceived. The attempt is a user-name login from
     * here on, so a 404 answer reads as an unknown user name.
     */
    public void getAccountInfo() {
        Logger.error("login-LoginModel", "getAccountInfo: state=" + AppHelper.getLoginStateName());
        loginInfo.setLoginType(16);
        SdkClient.queryAccountType(loginInfo.getUserName(), 2, new GetAccountInfoCallback(this, true));
    }

    /**
     * Auth-token login without the logout check the extension does first.
     */
    public void loginWithAuthToken() {
        new DoLoginWithAuthTokenTask(new LoginModelExtension(this)).invoke();
    }
}
