/*
 * Coordinates login around one shared LoginInfo: the model, its extension proxy and the result
 * helper all work on the same instance, and model callbacks fan out through the dispatcher to
 * registered listeners. Holder supplies a single instance, created when Holder is first used.
 * setState records a new status and notifies state listeners, startVerify picks a captcha type
 * from the current login type and launches it, and login routes to the model call for that type.
 * Both read loginType from loginInfo, so it must be set before they are called.
 */
package app.login.session;

import android.app.Activity;
import android.text.TextUtils;

import com.yy.huanju.login.newlogin.presenter.LoginPresenter;
import com.yy.huanju.login.thirdparty.SNSType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.helper.AppHelper;
import app.soldezo.HMVerifyLauncher;
import app.logging.Logger;
import app.login.dispatch.ListenerDispatcher;
import app.login.dispatch.LoginResultHelper;
import app.login.dispatch.LoginStateListener;
import app.login.dispatch.StateListener;
import app.login.model.LoginInfo;
import app.login.model.LoginModel;
import app.login.model.LoginModelExtension;
import app.login.stat.RegisterStat;
import q.y.a.login.register.RegisterTracker;
import app.core.AppState;

public class LoginManager {

    public static final String LOG_TAG =  "login-" + LoginManager.class.getSimpleName();

    public LoginInfo loginInfo = new LoginInfo();
    public List<StateListener> stateListeners;

    public LoginModelExtension loginModelProxy;
    public LoginModel loginModel;
    public ListenerDispatcher listenerDispatcher = new ListenerDispatcher();
    /**
     * Field initializers run in textual order, so loginInfo already exists here; moving this line
     * above it would hand the helper null.
     */
    public LoginResultHelper loginFlow = new LoginResultHelper(loginInfo);

    public static class Holder{
        public static final LoginManager INSTANCE = new LoginManager();
    }

    /**
     * Runs after the field initializers, so the model receives the same loginInfo and dispatcher
     * the fields hold, and the proxy wraps that model.
     */
    public LoginManager() {
        loginModel = new LoginModel(loginInfo, listenerDispatcher);
        loginModelProxy = new LoginModelExtension(loginModel);
        stateListeners = new ArrayList<>();
    }

    public void removeListener(LoginStateListener listener) {
        listenerDispatcher.listeners.remove(listener);
    }

    public void addListener(LoginStateListener listener) {
        // Null and duplicate listeners are ignored, so each listener gets each event once.
        if (listener != null && !listenerDispatcher.listeners.contains(listener)) {
            listenerDispatcher.listeners.add(listener);
        }
    }

    public void setState(int state) {
        // Setting the current status again returns early, so listeners hear only real changes; the
        // parameter passed to them is always null.
        if (state == loginInfo.loginStatus) return;

        loginInfo.loginStatus = state;
        Logger.info("login-LoginInfo", "setState curState=" + AppHelper.getLoginStateName());
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(state, null);
        }
    }

    // ---------验证流程(极验等)相关-----------------------
    public void startVerify(final LoginPresenter presenter) {
        if (presenter == null) {
            Logger.error(LOG_TAG, "getHMVerify: GeeTestPresenter is null");
            return;
        }

        Activity activity = AppState.getTopActivity();
        Logger.info(LOG_TAG, "isActivityValid: activity=" + activity);
        boolean isActivityValid = activity != null && !activity.isFinishing();
        // An absent or finishing activity is only logged; control still reaches the switch.
        if (!isActivityValid) {
            Logger.error(LOG_TAG, "isActivityValid: activity status is wrong. activity=" + activity);
            Logger.error(LOG_TAG, "getHMVerify: activity is invalid");
        }

        int type = loginInfo.loginType;
        switch (type) {
            case 4:
                startCaptchaVerify(presenter, 1, loginInfo.getPhoneWithCountryCode());
                break;
            case 6:
                String thirdUserId = loginInfo.getAuthToken();
                // An empty token ends verification for this login type without notifying the
                // presenter.
                if (TextUtils.isEmpty(thirdUserId)) {
                    Logger.error(LOG_TAG, "getHMVerify: thirdUserId is null.");
                    return;
                }
                int verifyType = 2;
                // For example, the one-login SNS type yields verify type 1, while any other SNS
                // type keeps 2.
                if (LoginInfo.snsType == SNSType.SNSONELOGIN) {
                    verifyType = 1;
                }

                startCaptchaVerify(presenter, verifyType, thirdUserId);
                break;

            default:
                break;
        }
    }

    public final void startCaptchaVerify(final LoginPresenter presenter,
                                         int verifyType,
                                         String accountInfo) {
        // Reads the top activity again; the result callback forwards the verifier's result to the
        // presenter's onHMVerifyFinish.
        Activity activity = AppState.getTopActivity();
        //开始验证
        String sessionID = HMVerifyLauncher.startVerify(
                1,
                verifyType, activity, accountInfo,
                result -> presenter.onHMVerifyFinish(result));
        // The session ID returned by the launcher is reported as a captcha start, and
        // reporter.type stays set on the shared reporter afterwards.
        RegisterStat registerStat = RegisterStat.instance;
        HashMap<String, String> params = new HashMap<>();
        params.put("captcha_service_session", sessionID);
        RegisterTracker reporter = registerStat.registerReporter;
        reporter.type = "1";
        reporter.report("captcha_service_start", Integer.MIN_VALUE, params);
    }
    // ---------验证流程(极验等)相关 end-----------------------

    // ---------login 等相关------ /
    public void login() {
        int loginType = loginInfo.loginType;

        Logger.info(LOG_TAG, "login: curLoginType=" + AppHelper.getLoginTypeName());
        // Unlisted login types fall to the empty default and start nothing.
        switch (loginType) {
            case 3:
                loginModelProxy.loginWithPinCode();
                break;
            case 16:
                loginModelProxy.loginWithUserNamePsw();
                break;
            case 1:
                loginModelProxy.loginWithPsw();
                break;
            case 2:
                loginModelProxy.loginWithResetPsw();
                break;
            case 17:
                loginModelProxy.updatePassWordThenLogin();
                break;
            case 6:
                // Same SNS split as in startVerify: one-login registers through one-login, any
                // other type through the auth token.
                if (LoginInfo.snsType == SNSType.SNSONELOGIN) {
                    loginModelProxy.registerWithOneLogin();
                } else {
                    loginModelProxy.registerWithAuthToken();
                }

                break;
            case 4:
                loginModelProxy.registerWithPhone();
                break;
            // This type calls the model directly instead of going through the proxy.
            case 5:
                loginModel.loginWithAuthToken();
                break;
            default:
        }
    }
}
