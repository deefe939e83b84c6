/*
 * Runs the login screen. It checks typed phone numbers and account names, moves the shared
 * LoginManager through numbered session states, starts account-type queries or third-party auth,
 * and sends the async results back to the view. Each entry method fills mLoginInfo and sets a
 * state before it starts a request. The listener handlers act only while the manager's loginStatus
 * still holds the state they expect, so late or repeated results are logged and dropped. The
 * listener is added in onCreate and removed in onDestroy. QQ auth results are recovered through
 * saved instance state when the static LoginInfo fields were lost.
 */
package com.yy.huanju.login.newlogin.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draravik.MyApplication;
import com.tencent.tauth.Tencent;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.HashMap;

import app.outline.Outlines;
import app.helper.AppHelper;
import app.accessibility.ActionReporter;
import app.soldezo.VerifyResult;
import app.logging.Logger;
import app.login.session.LoginManager;
import app.login.dispatch.LoginResultHelper;
import app.login.dispatch.NoOpListener;
import app.login.dispatch.ProtoHelper;
import app.stat2.ReportStat;
import app.login.dispatch.ResultInfo;
import app.login.model.GetAccountInfoCallback;
import app.login.model.LoginInfo;
import app.login.model.LoginModel;
import app.login.model.LoginModelExtension;
import app.login.model.SnsAuthTokenCallback;
import app.login.stat.LoginStat;
import app.login.stat.LoginTrackerStat;
import app.login.stat.RegisterStat;
import app.login.view.BaseView;
import app.login.view.LoginView;
import sns.login.QqLogin;
import sns.login.SnsManager;
import app.callbacks.RennoRexUtils;
import q.y.a.login.LoginReporter;
import q.y.a.login.register.RegisterTracker;
import app.download2.StringUtils;
import app.client.sdk.SdkClient;
import solrilin.SolriLinChecker;
import app.tracking.LoginTracker;
import app.core3.NetworkListener;
import app.livestats.StatisManager;

import sg.bigo.sdk.network.extra.NetworkReceiver;

public class LoginPresenter extends BaseLoginPresenter<LoginView, LoginModel> implements NetworkListener {
    /**
     * Bundle key written by onSaveInstanceState while a QQ auth is pending and read back by
     * onRestoreInstanceState.
     */
    private static final String KEY_QQ_FLAG = "key_qq_flag";
    /**
     * Appended to state log lines just before the login type name.
     */
    private static final String LOG_SNS_TYPE = ", snsType=";
    /**
     * The input checks repeat these bounds as the literals 6, 20 and 11, so a change here must be
     * mirrored in preGetAccountInfo, preGetAccountPhoneInfo and preGetAccountUserNameInfo.
     */
    private static final int MAX_LENGTH = 20;
    private static final int MIN_LENGTH = 6;
    private static final int PHONE_LENGTH = 11;
    private static final String TAG = "login-LoginPresenter";
    /**
     * Wraps the manager's model; both token-login starts (onAuthResult on success and
     * loginWithAuthOneLogin) call doLoginWithAuthToken through it.
     */
    private final LoginModelExtension loginModelExt;
    /**
     * Set from the bundle only when both static QQ fields were null at restore time;
     * onCrashWhenMemory reads it once and clears it first.
     */
    private boolean sIsQQFlag;
    /**
     * Overwritten by every call that reaches the phone check; preGetAccountInfo branches on it
     * right after setting it.
     */
    private boolean isValidPhone = true;
    /**
     * Assigned isSupported() only when the checker reports hooked; otherwise the value from an
     * earlier attempt carries over. onLoginResult reads it to report action 2 after a successful
     * auth login.
     */
    private boolean mIsHookThirdPartyLogin = false;
    /**
     * One listener object serves three phases. onAccountInfoReceived handles the account-type query
     * result, onAuthResult handles the third-party auth callback, and onLoginResult handles the
     * final auth login or register result. Each handler first checks the session state and drops
     * results that arrive in the wrong state.
     */
    private NoOpListener mObserver = new NoOpListener() {
        @Override
        public void onAccountInfoReceived(ResultInfo resultInfo) {
            // Every branch below updates the view, so a result that arrives with no view attached
            // is only logged.
            if (LoginPresenter.this.mView == null) {
                Logger.error(LoginPresenter.TAG, "onAccountInfoReceived: view is null");
                return;
            }
            // Only state 1 is accepted; it is set just before an account query starts, so a reply
            // after a reset or a second reply is dropped.
            if (!LoginPresenter.this.isInPreGetAccountInfoState()) {
                Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onAccountInfoReceived: error state. curState=")
                        .append(AppHelper.getLoginStateName()).toString());
                return;
            }
            Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onAccountInfoReceived: curState=")
                    .append(AppHelper.getLoginStateName()).append(LoginPresenter.LOG_SNS_TYPE)
                    .append(AppHelper.getLoginTypeName()).toString());
            ((LoginView) LoginPresenter.this.mView).hideProgress();
            RegisterStat registerStat = RegisterStat.instance;
            if (resultInfo.success) {
                // Success is reported with Integer.MIN_VALUE in the code slot; a failure passes
                // the server error code instead.
                registerStat.registerReporter.report("pre_get_account_info_return", Integer.MIN_VALUE, null);
            } else {
                registerStat.registerReporter.report("pre_get_account_info_return", resultInfo.errorCode, null);
            }
            LoginStat loginStat = LoginStat.instance;
            // The login type code is set first so that both the success report and the failure
            // report carry it.
            loginStat.reporter.loginType = loginStat.getLoginTypeCode();
            if (resultInfo.success) {
                LoginReporter loginReporter = loginStat.reporter;
                HashMap<String, String> map = new HashMap<>();
                map.put("result", "1");
                loginReporter.report("2", map);
            } else {
                loginStat.reporter.reportFailure("2", resultInfo.errorCode);
            }
            if (resultInfo.success) {
                // Dispatch on login type: 1 sets state 3 and opens the password screen; 16 does
                // the same with the flag true; 3 sets state 2 and opens the pin-code screen; 4
                // shows a dialog, sets state 6 and starts verification. Any other type changes
                // nothing here but still reaches the report below.
                int loginType = LoginPresenter.this.mLoginInfo.loginType;
                if (loginType != 1) {
                    if (loginType != 16) {
                        if (loginType != 3) {
                            if (loginType == 4) {
                                ((LoginView) LoginPresenter.this.mView).showProgressDialog();
                                // State 6 is set before verification starts, so the session no
                                // longer passes the state-1 check while verification runs.
                                LoginPresenter.this.mManager.setState(6);
                                Logger.error(LoginPresenter.TAG, "onAccountInfoReceived: HM Verify");
                                LoginPresenter.this.mManager.startVerify(LoginPresenter.this);
                            }
                        } else {
                            LoginPresenter.this.mManager.setState(2);
                            ((LoginView) LoginPresenter.this.mView).jumpToLoginWithPinCodeActivity();
                        }
                    } else {
                        LoginPresenter.this.mManager.setState(3);
                        ((LoginView) LoginPresenter.this.mView).jumpToLoginWithPswActivity(true);
                    }
                } else {
                    LoginPresenter.this.mManager.setState(3);
                    ((LoginView) LoginPresenter.this.mView).jumpToLoginWithPswActivity();
                }
                // On success the new state is kept; it is not reset to 0 as the failure path is.
                ReportStat.report(3, null);
                return;
            }
            // Failure: 13 shows a fixed alert; any code other than 404 shows an alert with the
            // code filled in (500 shows 500); 404 shows a toast only for login type 16 and
            // otherwise nothing.
            int errorCode = resultInfo.errorCode;
            if (errorCode == 13) {
                ((LoginView) LoginPresenter.this.mView).showAlert(R.string.b16);
            } else if (errorCode != 404) {
                ((LoginView) LoginPresenter.this.mView).showAlert(LoginPresenter.this.getString(R.string.an5, Integer.valueOf(resultInfo.errorCode)));
            } else if (LoginPresenter.this.mLoginInfo.loginType == 16) {
                ((LoginView) LoginPresenter.this.mView).showToast(R.string.c59);
            }
            LoginTracker.getInstance().setResult(false, resultInfo.errorCode, "");
            // Going back to state 0 lets the next preGetAccount call pass its repeat-state check.
            LoginPresenter.this.changeToDefaultState();
        }

        @Override
        public void onAuthResult(ResultInfo resultInfo) {
            if (LoginPresenter.this.mView == null) {
                Logger.error(LoginPresenter.TAG, "onThirdCallBack: view is null");
                return;
            }
            // Only state 7 is accepted; loginWithAuthToken and oneLoginStatOnStart set it before
            // the third-party step.
            if (!LoginPresenter.this.isInAuthCallBackState()) {
                Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onThirdCallBack: error state. curState=")
                        .append(AppHelper.getLoginStateName()).toString());
                return;
            }
            Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onThirdCallBack: curState=")
                    .append(AppHelper.getLoginStateName()).append(LoginPresenter.LOG_SNS_TYPE)
                    .append(AppHelper.getLoginTypeName()).toString());
            LoginStat loginStat = LoginStat.instance;
            // Recorded before branching, so successes and failures are both captured.
            loginStat.recordAuthResult(resultInfo);
            if (resultInfo.success) {
                ((LoginView) LoginPresenter.this.mView).showProgress(R.string.aox);
                // retryCount gets the value of RennoRexUtils.getUid(), as it does in
                // loginWithAuthOneLogin.
                LoginPresenter.this.mLoginInfo.retryCount = RennoRexUtils.getUid();
                // State 8 must be set before the token login starts: onLoginResult accepts a
                // type-5 result only in state 8.
                LoginPresenter.this.changeToAuthLoginState();
                LoginTrackerStat.instance.reportLbsLogin();
                loginStat.reportLoginAbort();
                LoginModelExtension extension = LoginPresenter.this.loginModelExt;
                extension.doLoginWithAuthToken();
            } else {
                // Code 4 shows an alert; code 1 shows nothing and skips the type-3 report; any
                // other code reports type 3 and shows a toast only when the network is connected.
                // Every failure then reports type 1 and resets to state 0.
                int errorCode = resultInfo.errorCode;
                if (errorCode == 4) {
                    ((LoginView) LoginPresenter.this.mView).showAlert(R.string.an2);
                } else if (errorCode != 1) {
                    LoginTrackerStat.instance.reportLoginResult(3, errorCode, resultInfo.errorInfo);
                    Context context = LoginPresenter.this.mContext;
                    if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
                        Logger.error(LoginPresenter.TAG, "onThirdCallBack: no net");
                    } else {
                        ((LoginView) LoginPresenter.this.mView).showToast(R.string.an6);
                    }
                }
                LoginTrackerStat.instance.reportLoginResult(1, errorCode, resultInfo.errorInfo);
                LoginPresenter.this.changeToDefaultState();
            }
            // Runs after both branches, so the register statistics see every auth result.
            RegisterStat.instance.reportAuthResult(resultInfo);
        }

        @Override
        public void onLoginResult(ResultInfo resultInfo) {
            LoginManager sessionManager = LoginPresenter.this.mManager;
            int state = sessionManager.loginInfo.loginStatus;
            LoginResultHelper loginResultHelper = sessionManager.loginFlow;
            // Type 5 results need state 8 and type 6 results need state 10, which onHMVerifyFinish
            // sets before login() for third-party logins. Results for any other type are ignored
            // without a log.
            int loginType = LoginPresenter.this.mLoginInfo.loginType;
            if (loginType != 5) {
                if (loginType == 6) {
                    if (state != 10) {
                        Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onLoginResult: auth register error state. curState=")
                                .append(AppHelper.getLoginStateName()).toString());
                        return;
                    }
                    Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onLoginResult: curState=")
                            .append(AppHelper.getLoginStateName()).append(LoginPresenter.LOG_SNS_TYPE)
                            .append(AppHelper.getLoginTypeName()).toString());
                    // The same helper handles register and auth-login results, with null as its
                    // second argument in both calls.
                    loginResultHelper.onLoginResult((BaseView) LoginPresenter.this.mView, null, resultInfo);
                    RegisterStat registerStat = RegisterStat.instance;
                    if (resultInfo.success) {
                        registerStat.registerReporter.report("register_success_and_fill_user_info", Integer.MIN_VALUE, null);
                    } else {
                        registerStat.registerReporter.report("register_fail", resultInfo.errorCode, null);
                    }
                }
            } else if (!LoginPresenter.this.isInAuthLoginState()) {
                Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onLoginResult: auth login error state. curState=")
                        .append(AppHelper.getLoginStateName()).toString());
            } else {
                Logger.error(LoginPresenter.TAG, Outlines.newBuilder("onLoginResult: curState=")
                        .append(AppHelper.getLoginStateName()).append(LoginPresenter.LOG_SNS_TYPE)
                        .append(AppHelper.getLoginTypeName()).toString());
                loginResultHelper.onLoginResult((BaseView) LoginPresenter.this.mView, null, resultInfo);
                // The action is reported only for a successful auth login that began while the
                // checker reported hooked and supported.
                if (resultInfo.success && LoginPresenter.this.mIsHookThirdPartyLogin) {
                    ActionReporter.reportAction(2);
                }
            }
        }
    };
    /**
     * Field initializers run after super(view) returns, so mManager from the base class can be
     * read here. They also run before the constructor body, which wraps this model.
     */
    private final LoginModel mLoginModel = this.mManager.loginModel;

    public LoginPresenter(@NonNull LoginView view) {
        super(view);
        // The extension wraps the same model instance the manager holds, so token logins and
        // account queries share one model.
        this.loginModelExt = new LoginModelExtension(this.mLoginModel);
    }

    /**
     * These setters pair with the checks below: 7 is set before an auth call and checked in
     * onAuthResult, 8 before a token login and checked in onLoginResult, 1 before an account query
     * and checked in onAccountInfoReceived. State 0 is set after failures.
     */
    private void changeToAuthCallBackState() {
        this.mManager.setState(7);
    }

    private void changeToAuthLoginState() {
        this.mManager.setState(8);
    }

    private void changeToDefaultState() {
        this.mManager.setState(0);
    }

    private void changeToPreGetAccountInfoState() {
        this.mManager.setState(1);
    }

    /**
     * Sends the raw input as "uid" only when the checker reports hooked and supported. Callers run
     * it before length validation, so rejected inputs are reported too.
     */
    private void detectHook(String userInput) {
        if (SolriLinChecker.InstanceHolder.INSTANCE.isHooked() && SolriLinChecker.isSupported()) {
            HashMap<String, String> hashMap = new HashMap<>(2);
            hashMap.put("action", "1");
            hashMap.put("uid", userInput);
            StatisManager.instance.reportEvent("05305008", hashMap);
        }
    }

    private boolean isInAuthCallBackState() {
        return this.mManager.loginInfo.loginStatus == 7;
    }

    private boolean isInAuthLoginState() {
        return this.mManager.loginInfo.loginStatus == 8;
    }

    private boolean isInPreGetAccountInfoState() {
        return this.mManager.loginInfo.loginStatus == 1;
    }

    /**
     * Restores the QQ login callback when the process was killed while the QQ auth page was shown.
     */
    private void onCrashWhenMemory(int requestCode, int resultCode, Intent data) {
        // The flag is cleared before anything else, so later activity results never repeat the
        // restore.
        if (this.sIsQQFlag) {
            this.sIsQQFlag = false;
            SNSType savedType = LoginInfo.snsType;
            QqLogin savedLogin = LoginInfo.authBridge;
            // Restores only when both static fields were lost; if either survived, the result is
            // dropped here.
            if (savedType == null && savedLogin == null) {
                Logger.error(TAG, "onActivityResult: MyApplication exit, login by qq restore");
                SNSType qqType = SNSType.SNSQQ;
                // Builds a new QQ login from the stored app id and key and points its listener at
                // a SnsAuthTokenCallback on this presenter's model, so the restored token goes
                // down the normal path.
                QqLogin restoredLogin = (QqLogin) SnsManager.createLogin(qqType, ProtoHelper.getAppId(qqType), "", ProtoHelper.getAppKey(qqType));
                LoginInfo.snsType = qqType;
                LoginInfo.authBridge = restoredLogin;
                LoginModel loginModel = this.mLoginModel;
                restoredLogin.loginListener = new SnsAuthTokenCallback(loginModel);
                restoredLogin.context = MyApplication.appContext;
                restoredLogin.uiListener = restoredLogin.new QqLoginListener();
                Tencent.onActivityResultData(requestCode, resultCode, data, restoredLogin.uiListener);
                // Once the result is delivered, authBridge is cleared while snsType stays SNSQQ.
                LoginInfo.authBridge = null;
            }
        }
    }

    private void phoneLogin(String phone) {
        // An empty phone does nothing: no progress, no state change.
        if (!TextUtils.isEmpty(phone)) {
            this.mView.hideKeyboard();
            this.mView.showProgress(R.string.ak5);
            // The phone is saved only when it differs from the value getInitPhone loaded, which
            // avoids a write on every attempt.
            if (!phone.equals(this.mLoginInfo.phoneNumber)) {
                SharePrefManager.setPhoneNo(phone);
            }
            this.mLoginInfo.phoneNumber = phone;
            // NONE marks a non-third-party login for the statistics and type lookups that follow.
            LoginInfo.snsType = SNSType.NONE;
            // State 1 must be set before the query so onAccountInfoReceived accepts the reply.
            changeToPreGetAccountInfoState();
            LoginTrackerStat trackerStat = LoginTrackerStat.instance;
            // The tracker is reset and restarted before its user name and first step are recorded,
            // so none of the previous attempt's data carries over.
            trackerStat.resetTrackerState();
            trackerStat.restartTracking();
            ((LoginTracker.LoginStats) LoginTracker.getInstance().stats).loginUserName = trackerStat.loginInfo.getPhoneWithCountryCode();
            LoginTracker.getInstance().recordStep("get_account_type");
            RegisterStat.instance.reportRegisterType();
            LoginStat loginStat = LoginStat.instance;
            loginStat.resetStat();
            LoginReporter loginReporter = loginStat.reporter;
            loginReporter.phoneNumber = loginStat.loginInfo.phoneNumber;
            loginReporter.report("2", null);
            Logger.error(TAG, "preGetAccountInfo: userInput=" + phone);
            LoginModel loginModel = this.mManager.loginModel;
            Logger.error("login-LoginModel", "getAccountInfo: " + Outlines.newBuilder("state=").append(AppHelper.getLoginStateName()).toString());
            // The query sends the phone with its country code and uses a callback built on the
            // manager's model.
            SdkClient.queryAccountType(loginModel.loginInfo.getPhoneWithCountryCode(), 2, new GetAccountInfoCallback(loginModel));
        }
    }

    /**
     * Reads the saved phone from the "app_status" preferences with "" as the default. It also
     * seeds mLoginInfo so that phoneLogin's changed-value check compares against it.
     */
    public String getInitPhone() {
        String phone = Outlines.getPrefString("app_status", 0, "phoneno", "");
        this.mLoginInfo.phoneNumber = phone;
        return phone;
    }

    /**
     * Same as getInitPhone for the remembered user name, which preGetAccountUserNameInfo compares
     * against before saving.
     */
    public String getInitUserName() {
        String userName = Outlines.getPrefString("app_status", 0, "login_memory_username", "");
        this.mLoginInfo.userName = userName;
        return userName;
    }

    public void handleIntent(Intent intent) {
        // A null intent, or one whose logout tips are empty, shows nothing.
        if (intent == null) {
            return;
        }
        String logoutTips = intent.getStringExtra("EXTRA_LOGOUT_TIPS");
        if (!TextUtils.isEmpty(logoutTips)) {
            if (this.mView != null) {
                ((LoginView) this.mView).showAlert(R.string.ail, logoutTips, null);
            }
        }
    }

    /**
     * The static QQ fields show whether the QQ login started in this process; if they were lost,
     * the result goes to the restore path.
     */
    public void handleQQLoginActivityResult(int requestCode, int resultCode, Intent data) {
        SNSType snsType = LoginInfo.snsType;
        QqLogin qqLogin = LoginInfo.authBridge;
        Logger.error(TAG, "onActivityResult: snsType=" + snsType + ", snsqq=" + qqLogin);
        if (snsType != SNSType.SNSQQ || qqLogin == null) {
            onCrashWhenMemory(requestCode, resultCode, data);
            return;
        }
        // -1 is Activity.RESULT_OK. Only then is the result passed to the Tencent SDK. Any other
        // result code is reported as a type-1 failure with code -10.
        if (resultCode == -1) {
            QqLogin.QqLoginListener uiListener = qqLogin.uiListener;
            // With no UI listener the result is dropped and authBridge is kept.
            if (uiListener != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
                LoginInfo.authBridge = null;
            }
        } else {
            LoginTrackerStat.instance.reportLoginResult(1, -10, "");
        }
    }

    /**
     * Skips the state-7 callback phase and goes straight to state 8 and a token login. The login
     * type is not set here, and onLoginResult handles the result only under type 5, which
     * oneLoginStatOnStart sets.
     */
    public void loginWithAuthOneLogin(String unionId, String accessToken, String nickName) {
        if (this.mView != null) {
            if (SolriLinChecker.InstanceHolder.INSTANCE.isHooked()) {
                this.mIsHookThirdPartyLogin = SolriLinChecker.isSupported();
            }
            this.mView.hideKeyboard();
            LoginInfo loginInfo = this.mLoginInfo;
            loginInfo.nickName = nickName;
            loginInfo.unionId = unionId;
            loginInfo.accessToken = accessToken;
            this.mView.showProgress(R.string.aox);
            Logger.error(TAG, "loginWithAuthOneLogin: curState=" + AppHelper.getLoginStateName() + LOG_SNS_TYPE + AppHelper.getLoginTypeName());
            LoginStat loginStat = LoginStat.instance;
            loginStat.reporter.openId = loginStat.loginInfo.unionId;
            this.mLoginInfo.retryCount = RennoRexUtils.getUid();
            changeToAuthLoginState();
            LoginTrackerStat.instance.reportLbsLogin();
            loginStat.reportLoginAbort();
            RegisterStat registerStat = RegisterStat.instance;
            RegisterTracker registerTracker = registerStat.registerReporter;
            registerTracker.openId = registerStat.loginInfo.unionId;
            registerTracker.report("call_back_success_and_login", Integer.MIN_VALUE, null);
            this.loginModelExt.doLoginWithAuthToken();
            return;
        }
        Logger.warn(TAG, "loginWithAuthOneLogin: view is null");
    }

    /**
     * NONE is rejected. Otherwise the login type is set to 5 and the state to 7 before
     * mManager.login(), so onAuthResult accepts the auth callback.
     */
    public void loginWithAuthToken(SNSType snsType) {
        if (snsType == SNSType.NONE) {
            Logger.warn(TAG, "onClickLogin: params is error");
        } else if (this.mView == null) {
            Logger.warn(TAG, "loginWithAuthToken: view is null");
        } else {
            if (SolriLinChecker.InstanceHolder.INSTANCE.isHooked()) {
                this.mIsHookThirdPartyLogin = SolriLinChecker.isSupported();
            }
            this.mView.hideKeyboard();
            setLoginType(5);
            changeToAuthCallBackState();
            // snsType is set after the state change but before the statistics read the login type
            // code and before login() starts.
            LoginInfo.snsType = snsType;
            RegisterStat.instance.reportRegisterType();
            LoginTrackerStat trackerStat = LoginTrackerStat.instance;
            trackerStat.resetTrackerState();
            trackerStat.restartTracking();
            LoginTracker.getInstance().recordStep("call_sns");
            LoginStat loginStat = LoginStat.instance;
            loginStat.resetStat();
            LoginReporter loginReporter = loginStat.reporter;
            loginReporter.loginType = loginStat.getLoginTypeCode();
            loginReporter.report("7", null);
            this.mManager.login();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The observer must be registered before any login starts, or its results never reach the
        // three handlers.
        this.mManager.addListener(this.mObserver);
        NetworkReceiver.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mManager.removeListener(this.mObserver);
        NetworkReceiver.getInstance().removeListener(this);
        // Clears the SNS sessions when the screen goes away.
        SnsManager.sessions.clear();
    }

    /**
     * Hides the dialog first. On success, a third-party login sets state 10 and logs in again, and
     * any other login opens the pin-code screen. Failure reports code 1; any other result,
     * including null, reports code 2.
     */
    public void onHMVerifyFinish(VerifyResult verifyResult) {
        Logger.error(TAG, "onHMVerifyFinish, verify res: " + verifyResult);
        if (this.mView != null) {
            ((LoginView) this.mView).hideProgressDialog();
        }
        if (verifyResult instanceof VerifyResult.Success) {
            if (this.mLoginInfo.isThirdPartyLogin()) {
                this.mManager.setState(10);
                this.mManager.login();
            } else if (this.mView != null) {
                ((LoginView) this.mView).jumpToLoginWithPinCodeActivity();
            }
            RegisterStat.instance.registerReporter.report("captcha_service_result_success", 0, null);
        } else if (verifyResult instanceof VerifyResult.Failure) {
            RegisterStat.instance.registerReporter.report("captcha_service_result_fail", 1, null);
        } else {
            RegisterStat.instance.registerReporter.report("captcha_service_result_fail", 2, null);
        }
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        if (this.mView != null && !isConnected) {
            ((LoginView) this.mView).hideProgressDialog();
        }
    }

    /**
     * The bundle must not be null. The flag is read only when both static fields are null; if the
     * key is missing, the flag is false.
     */
    public void onRestoreInstanceState(Bundle bundle) {
        if (LoginInfo.snsType == null) {
            if (LoginInfo.authBridge == null) {
                this.sIsQQFlag = bundle.getBoolean(KEY_QQ_FLAG);
                Logger.error(TAG, "onRestoreInstanceState: qq restore");
            }
        }
    }

    /**
     * Only delegates; no login state is touched on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saves the flag only while a QQ auth is pending, so a restored process can finish it through
     * onCrashWhenMemory.
     */
    public void onSaveInstanceState(Bundle bundle) {
        if (LoginInfo.snsType == SNSType.SNSQQ) {
            if (LoginInfo.authBridge != null) {
                bundle.putBoolean(KEY_QQ_FLAG, true);
                Logger.error(TAG, "onSaveInstanceState: qq save");
            }
        }
    }

    /**
     * Reports the failure as type 3 and then type 1 with the given code, and resets to state 0. It
     * also sends the same register event as loginWithAuthOneLogin.
     */
    public void oneLoginStatOnFail(int errorCode) {
        if (this.mView == null) {
            Logger.warn(TAG, "oneLoginStatOnFail: view is null");
            return;
        }
        Logger.error(TAG, Outlines.newBuilder("oneLoginStatOnFail: curState=").append(AppHelper.getLoginStateName())
                .append(LOG_SNS_TYPE).append(AppHelper.getLoginTypeName()).toString());
        LoginStat loginStat = LoginStat.instance;
        loginStat.reporter.openId = loginStat.loginInfo.unionId;
        LoginTrackerStat trackerStat = LoginTrackerStat.instance;
        trackerStat.reportLoginResult(3, errorCode, "");
        trackerStat.reportLoginResult(1, errorCode, "");
        changeToDefaultState();
        RegisterStat registerStat = RegisterStat.instance;
        RegisterTracker registerTracker = registerStat.registerReporter;
        registerTracker.openId = registerStat.loginInfo.unionId;
        registerTracker.report("call_back_success_and_login", Integer.MIN_VALUE, null);
    }

    /**
     * Prepares a one-login attempt: login type 5, snsType SNSONELOGIN and state 7. Unlike
     * loginWithAuthToken it does not call login(); the token arrives later through
     * loginWithAuthOneLogin or the failure through oneLoginStatOnFail.
     */
    public void oneLoginStatOnStart() {
        if (this.mView == null) {
            Logger.warn(TAG, "oneLoginStatOnStart: view is null");
            return;
        }
        ((LoginView) this.mView).hideKeyboard();
        setLoginType(5);
        LoginInfo.snsType = SNSType.SNSONELOGIN;
        changeToAuthCallBackState();
        RegisterStat.instance.reportRegisterType();
        LoginTrackerStat trackerStat = LoginTrackerStat.instance;
        trackerStat.resetTrackerState();
        trackerStat.restartTracking();
        LoginTracker.getInstance().recordStep("call_sns");
        LoginStat loginStat = LoginStat.instance;
        loginStat.resetStat();
        LoginReporter loginReporter = loginStat.reporter;
        loginReporter.loginType = loginStat.getLoginTypeCode();
        loginReporter.report("7", null);
    }

    @SuppressLint({"StringFormatInvalid"})
    public void preGetAccountInfo(String userInput) {
        if (this.mView == null) {
            Logger.warn(TAG, "onClickPreGetAccountInfo: view is null");
            return;
        }
        if (TextUtils.isEmpty(userInput)) {
            Logger.warn(TAG, "onClickPreGetAccountInfo: userInput is empty");
            this.mView.showAnimationToast(R.string.aj1);
            this.mView.showKeyboard();
            return;
        }
        detectHook(userInput);
        if (userInput.length() < 6 || userInput.length() > 20) {
            Logger.error(TAG, "onClickPreGetAccountInfo: input string length is not valid.");
            this.mView.showAnimationToast(R.string.ann);
            return;
        }
        boolean validPhone = false;
        if (userInput.length() == 11 && PhoneNumberUtils.isGlobalPhoneNumber(userInput) && StringUtils.isNumeric(userInput)) {
            validPhone = true;
        }
        this.isValidPhone = validPhone;
        // State 1 means a query is already in flight, so a second tap is ignored.
        if (isInPreGetAccountInfoState()) {
            Logger.warn(TAG, "preGetAccountInfo: repeat state");
        } else if (!this.isValidPhone) {
            if (StringUtils.isValidAccount(userInput) && StringUtils.containsLetter(userInput)) {
                this.mView.hideKeyboard();
                this.mView.showProgress(R.string.ak5);
                this.mLoginInfo.userName = userInput;
                changeToPreGetAccountInfoState();
                // Unlike preGetAccountUserNameInfo, this path neither saves the name nor sets
                // snsType to NONE before the query.
                this.mManager.loginModel.getAccountInfo();
                ReportStat.report(70, null);
                return;
            }
            this.mView.showAnimationToast(R.string.aip);
        } else {
            phoneLogin(userInput);
        }
    }

    @SuppressLint({"StringFormatInvalid"})
    public void preGetAccountPhoneInfo(String userInput) {
        if (this.mView == null) {
            Logger.warn(TAG, "onClickPreGetAccountPhoneInfo: view is null");
            return;
        }
        if (TextUtils.isEmpty(userInput)) {
            Logger.warn(TAG, "onClickPreGetAccountPhoneInfo: userInput is empty");
            this.mView.showAnimationToast(R.string.aj0);
            this.mView.showKeyboard();
            return;
        }
        detectHook(userInput);
        if (userInput.length() != 11) {
            Logger.error(TAG, "onClickPreGetAccountPhoneInfo: input string length is not valid.");
            this.mView.showAnimationToast(R.string.an7);
            return;
        }
        this.isValidPhone = PhoneNumberUtils.isGlobalPhoneNumber(userInput) && StringUtils.isNumeric(userInput);
        if (isInPreGetAccountInfoState()) {
            Logger.warn(TAG, "preGetAccountPhoneInfo: repeat state");
        } else if (!this.isValidPhone) {
            this.mView.showAnimationToast(R.string.aio);
        } else {
            phoneLogin(userInput);
        }
    }

    @SuppressLint({"StringFormatInvalid"})
    public void preGetAccountUserNameInfo(String userInput) {
        if (this.mView == null) {
            Logger.warn(TAG, "preGetAccountUserNameInfo: view is null");
            return;
        }
        if (TextUtils.isEmpty(userInput)) {
            Logger.warn(TAG, "preGetAccountUserNameInfo: userInput is empty");
            this.mView.showAnimationToast(R.string.aj4);
            this.mView.showKeyboard();
            return;
        }
        detectHook(userInput);
        if (userInput.length() < 6 || userInput.length() > 20) {
            Logger.error(TAG, "preGetAccountUserNameInfo: input string length is not valid.");
            this.mView.showAnimationToast(R.string.anl);
        } else if (isInPreGetAccountInfoState()) {
            Logger.warn(TAG, "preGetAccountUserNameInfo: repeat state");
        } else if (StringUtils.isValidAccount(userInput) && StringUtils.containsLetter(userInput)) {
            this.mView.hideKeyboard();
            this.mView.showProgress(R.string.ak5);
            // Saved only when it differs from the name getInitUserName loaded.
            if (!userInput.equals(this.mLoginInfo.userName)) {
                SharePrefManager.setLoginMemoryUsername(userInput);
            }
            LoginInfo loginInfo = this.mLoginInfo;
            loginInfo.userName = userInput;
            LoginInfo.snsType = SNSType.NONE;
            // State 1 must be set before getAccountInfo so the reply passes the check in
            // onAccountInfoReceived.
            changeToPreGetAccountInfoState();
            this.mManager.loginModel.getAccountInfo();
            ReportStat.report(70, null);
        } else {
            this.mView.showAnimationToast(R.string.aiq);
        }
    }
}
