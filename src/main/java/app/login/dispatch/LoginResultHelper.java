/*
 * Takes the outcome of a login attempt and runs everything that follows it. On success,
 * onLoginResult records and reports the uid, sets privacy mode, wipes per-account music
 * preferences when the account changed, and starts either the user-info pull or registration
 * handling through the LoginVerifyUserInfoHelper built in the constructor. It then fetches module
 * configs and saves the last login type. On failure it switches on the error code: most codes only
 * show a toast or alert, while four codes start a follow-up flow and set handled, which skips
 * cache deletion, failure stats and the callback. State is shared through singletons such as
 * LoginManager, LoginStat and VerifyManager and through the static LoginInfo.snsType.
 */
package app.login.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.draravik.MyApplication;
import com.draravik.login.zalmefen.view.LoginVerifyActivity;
import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.loginNew.LoginType;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import app.AppUtils;
import com.yy.huanju.commonModel.cache.MyUserInfoUtil;
import app.config3.ModuleConfigFetcher;
import app.helper.AppHelper;
import app.logging.Logger;
import app.bindphone.stat.BindPhoneStat;
import app.bindphone.login.view.BindPhoneLoginView;
import app.login.session.LoginManager;
import app.login.model.LoginInfo;
import app.login.model.LoginVerifyUserInfoHelper;
import app.login.model.LoginVerifyUserInfoHelper2;
import app.login.model.GiftRecordCallback;
import app.login.stat.AuthLoginTypeHelper;
import app.login.stat.LoginStat;
import app.login.stat.LoginTrackerStat;
import app.login.view.BaseView;
import app.login.view.LoginView;
import sns.login.SnsLoginBase;
import app.login.bind.model.BindConstants;
import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.state.VerifyState;
import app.music.download.MusicPlayerManager;
import app.password.validator.PasswordValidator;
import app.misc.PreferenceHelper;
import app.callbacks.RennoRexUtils;
import app.callbacks.UserInfoPuller;
import app.threading.SdkHelper;
import app.notification2.LoginCallback;
import com.yy.sdk.config2.IConfig;
import app.client.ipc.ClientService;
import app.login.YYGlobals;
import app.stats.report2.StatReporter;
import app.tracking.LoginTracker;

import app.core.AppState;
import app.core.AppVersion2;
import app.core.MainThreadHandler;
import app.livestats.StatisManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录结果处理helper
 */
public class LoginResultHelper {

    private static final String TAG = "login-LoginResultHelper";

    /**
     * Login parameters for this attempt; the success branch writes the current uid into its
     * pollCount, and the failure branch may change its loginType.
     */
    public LoginInfo loginParams;
    /**
     * Captured once when the helper is constructed and later used for resource strings and for
     * locating the SNS cache file.
     */
    public Context appContext = AppState.getContext();
    public LoginVerifyUserInfoHelper verifyUserInfoHelper;

    public LoginResultHelper(LoginInfo loginParams) {
        this.loginParams = loginParams;

        // Built from the same LoginInfo, so the user-info and registration steps see the pollCount
        // written during onLoginResult.
        this.verifyUserInfoHelper = new LoginVerifyUserInfoHelper(loginParams);
    }

    /**
     * 通知登录结果
     */
    public final void onLoginResult(BaseView progressView, LoginCallback callback, ResultInfo resultInfo) {
        // Logs the manager's state and type names before branching, so both the success and
        // failure paths leave a trace.
        Logger.info(TAG, "onLoginResult: curState="
                + AppHelper.getLoginStateName() + ", snsType=" + AppHelper.getLoginTypeName());
        if (resultInfo.success) {//登录成功
            if (!LoginStat.instance.isUnsupportedType()) {
                // Masking with 0xFFFFFFFFL turns the signed int uid into its unsigned value, so an
                // int of -1 is reported as 4294967295 rather than a negative number.
                LoginStat.instance.reporter.uid = String.valueOf(RennoRexUtils.getUid() & 0xFFFFFFFFL);
            }
            // Only login types 1 and 16 run the password check; a null thirdPartyTicket makes
            // passwordCheckEnabled false.
            if (loginParams.loginType == 1 || loginParams.loginType == 16) {
                String ticket = loginParams.thirdPartyTicket;
                // passwordCheckEnabled holds whether the login password meets the rules and
                // passwordLengthCheckEnabled whether the "password not safe" tip was shown:
                // HuanjuSettingFragment shows the tip once when the password fails them.
                PasswordValidator.passwordCheckEnabled = ticket != null && PasswordValidator.isValidPassword(ticket);
                PasswordValidator.passwordLengthCheckEnabled = false;
            }
            // pollCount is overwritten with the uid after login, which the isSwitchAccount test
            // below compares against retryCount.
            int uid = RennoRexUtils.getUid();
            loginParams.pollCount = uid;
            // ensureBound runs before ipcService is read, and the event is reported only when both
            // the service and the config are non-null.
            YYGlobals.ensureBound();
            ClientService ipcService = YYGlobals.ipcService;
            IConfig ipcConfig = YYGlobals.getConfigManager();
            if (null != ipcService && null != ipcConfig) {
                try {
                    ipcService.reportEvent(uid, ipcConfig.getLocalName(), AppVersion2.getVersionName(),
                            Build.VERSION.RELEASE);
                } catch (RemoteException e) {
                    // A RemoteException is only printed, so a failed IPC report never stops the
                    // rest of the success handling.
                    e.printStackTrace();
                }
            }

            PreferenceHelper miscPrefs = PreferenceHelper.getInstance();
            String uidKey = String.valueOf(uid);
            String reportKey = uidKey != null
                    ? miscPrefs.joinKey(uidKey, "has_report_client_version")
                    : "has_report_client_version";
            // The flag key is joined with the uid, so each account gets its own
            // has_report_client_version entry.
            miscPrefs.mEditor.putBoolean(reportKey, true).apply();

            StatReporter.InstanceHolder.instance.reportDailyScan(MyApplication.instance, false);

            ProtoHelper.notifyLoginSuccess(null);

            // snsType is a static field on LoginInfo, not on loginParams, so it reflects whatever
            // login set it last.
            boolean isOneLogin = LoginInfo.snsType != null && LoginInfo.snsType == SNSType.SNSONELOGIN;
            // Privacy mode is on only for third-party logins that are not the one-login SNS type;
            // phone or username logins turn it off.
            boolean loginPrivacy = loginParams.isThirdPartyLogin() && !isOneLogin;
            IConfig configManager = YYGlobals.getConfigManager();
            if (configManager != null) {
                try {
                    configManager.setPrivacyMode(loginPrivacy);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            // 登录前后的uid都不为0且不一致时视为切换账号
            final boolean isSwitchAccount = loginParams.retryCount != 0
                    && loginParams.pollCount != 0
                    && loginParams.retryCount != loginParams.pollCount;

            // For example, retryCount 100 and pollCount 200 count as a switch and clear account
            // 200's music data, while a retryCount of 0 never does.
            if (isSwitchAccount) {
                clearUserMusicInfo(uid);
            }

            //上报登录方式
            Context context = AppState.getContext();
            LoginManager loginManager = LoginManager.Holder.INSTANCE;
            // The stats type is read from the manager's LoginInfo, not from loginParams.
            int statLoginType = loginManager.loginInfo.loginType;
            SNSType statSnsType = LoginInfo.snsType;
            // Types 4 and 6 are reported as registrations and the rest as logins; a type not
            // listed, such as 16, only logs a warning.
            switch (statLoginType) {
                case 1:
                    StatisManager.instance.reportLogin(context, "phone");
                    break;
                case 2:
                    StatisManager.instance.reportLogin(context, "forget_psw");
                    break;
                case 3:
                    StatisManager.instance.reportLogin(context, "pin");
                    break;
                case 4:
                    StatisManager.instance.reportRegister(context, "phone");
                    break;
                case 5:
                    StatisManager.instance.reportLogin(context, AuthLoginTypeHelper.getAuthLoginType(statSnsType));
                    break;
                case 6:
                    StatisManager.instance.reportRegister(context, AuthLoginTypeHelper.getAuthLoginType(statSnsType));
                    break;
                default:
                    Logger.warn("LoginReportStat", "getLoginType: loginType=" + statLoginType);
                    break;
            }

            // 拉取用户信息
            LoginVerifyUserInfoHelper helper = verifyUserInfoHelper;
            // A weak reference lets the view be collected while the asynchronous user-info work is
            // still pending.
            helper.progressViewRef = new WeakReference<>(progressView);
            // The cache is cleared before any pull or registration step, so the steps that follow
            // start from an empty user-info cache.
            MyUserInfoUtil.INSTANCE.clearCache();
            int helperLoginType = helper.loginInfo.loginType;
            // Types 4 and 6 are the ones reported as registrations above; they go to registration
            // handling instead of the user-info pull.
            if (helperLoginType == 4) {
                helper.notifyLoginResult(callback, 30, "register_get_user_info");
                helper.handleRegister(helper.loginInfo.getUserName(), "");
            } else if (helperLoginType == 6) {
                helper.notifyLoginResult(callback, 30, "register_get_user_info");
                LoginInfo info = loginManager.loginInfo;
                helper.handleSnsRegister(LoginInfo.snsType, info.getUserName(), info.thirdPartyTicket);
            } else {
                // The non-registration path sets manager state 13, records the user_info step and
                // reports stat 11 before the pull.
                loginManager.setState(13);
                LoginInfo info = loginManager.loginInfo;
                SNSType userSnsType = LoginInfo.snsType;
                if (!LoginTrackerStat.instance.isInvalidLoginType()) {
                    LoginTracker.getInstance().recordStep("user_info");
                }
                if (!LoginStat.instance.isUnsupportedType()) {
                    LoginStat.instance.reporter.report("11", null);
                }
                // The uid comes from the manager's LoginInfo pollCount, not directly from
                // RennoRexUtils.
                int userUid = info.pollCount;
                String userName = info.getUserName();
                String ticket = info.thirdPartyTicket;
                Logger.info("login-LoginVerifyUserInfoHelper", "getUserInfo: uid=" + userUid + ", userName="
                        + userName + ", snsType=" + userSnsType + ", loginType=" + info.loginType);
                try {
                    UserInfoPuller.getInstance().pullUserInfo(userUid,
                            new LoginVerifyUserInfoHelper2(helper, callback, userUid, userSnsType, userName, ticket));
                    // The received-gift status is queried only after pull() returns without
                    // throwing. If pull throws IllegalStateException, -403 is reported and no query
                    // is sent.
                    RennoRexUtils.queryRevGiftStatus(new GiftRecordCallback(helper));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Logger.warn("login-LoginVerifyUserInfoHelper", "getUserInfo: exception=" + e.getMessage());
                    // On an IllegalStateException the callback receives code -403 with the step
                    // name getUserInfo.
                    helper.notifyLoginResult(callback, -403, "getUserInfo");
                }
            }

            // 拉取模块配置
            ModuleConfigFetcher.getInstance(helper.context).pullRecommendGameMatchModule();
            ModuleConfigFetcher.getInstance(helper.context).pullRecommendHotSearchModule();
            ModuleConfigFetcher.getInstance(helper.context).pullActivityModule();

            //设置运行状态
            SharePrefManager.setRunningStatus(AppState.getContext(), 4);

            // Success cancels any auto-exit task that an earlier safety-check failure may have
            // scheduled.
            VerifyManager.getInstance().cancelAutoExit();

            // Runs last, after all other success work, and writes the last login type even when
            // loginParams is null.
            saveLastLoginType();
        } else {
            if (progressView != null) {
                // On failure the progress indicator is hidden first, before any toast, alert or
                // new screen is shown.
                progressView.hideProgress();
            }
            int code = resultInfo.errorCode;
            String message = resultInfo.errorInfo;
            SNSType snsType = LoginInfo.snsType;
            Logger.info(TAG, "onFail -> code = " + code + " errInfo = " + message);
            boolean handled = false;
            switch (code) {
                case 12:
                case 23:
                    if (progressView != null) {
                        // Codes 12 and 23 share a toast whose text depends only on whether
                        // loginType is 16.
                        int tipRes = loginParams.loginType == 16 ? R.string.ane : R.string.anf;
                        progressView.showAnimationToast(appContext.getResources().getString(tipRes));
                    }
                    break;
                case 25:
                    if (progressView != null) {
                        // Uses the server message when it is non-empty, otherwise the text looked
                        // up from the result code; the same prompt is passed to LogoutAction.
                        String prompt = (message != null && !TextUtils.isEmpty(message)) ?
                                message : AppUtils.getResCodeMessage(code);
                        progressView.showAlert(0, prompt, R.string.sv, R.string.i5, new LogoutAction(this, prompt),null);
                    }
                    break;
                case 36: {
                    // NEED_SAFETY_CHECK
                    LoginManager.Holder.INSTANCE.setState(12);
                    if (!LoginTrackerStat.instance.isInvalidLoginType()) {
                        LoginTracker.getInstance().recordStep("security_verify");
                    }
                    if (!LoginStat.instance.isUnsupportedType()) {
                        LoginStat.instance.reporter.report("13", null);
                    }
                    initCookieInfo(message);

                    VerifyManager verifyManager = VerifyManager.getInstance();
                    SNSType verifySnsType = LoginInfo.snsType;
                    // Each existing VerifyState is reset, then the array is cleared and set to
                    // null, so the new verification starts with no stored states.
                    SparseArray<VerifyState> requests = verifyManager.states;
                    if (requests != null) {
                        int size = requests.size();
                        for (int i = 0; i < size; i++) {
                            VerifyState request = verifyManager.states.valueAt(i);
                            if (request != null) {
                                request.reset();
                            }
                        }
                        verifyManager.states.clear();
                        verifyManager.states = null;
                    }
                    // Cancelling before creating the new task keeps at most one auto-exit pending;
                    // 1800000 ms is 30 minutes.
                    verifyManager.cancelAutoExit();
                    verifyManager.autoExitTask = verifyManager.new AutoExitTask();
                    // elapsedRealtime is a monotonic clock, so changing the wall-clock time does
                    // not shift the recorded start time.
                    verifyManager.startTime = SystemClock.elapsedRealtime();
                    MainThreadHandler.handler.postDelayed(verifyManager.autoExitTask, 1800000L);
                    verifyManager.snsType = verifySnsType;
                    if (TextUtils.isEmpty(message)) {
                        Logger.warn(VerifyManager.TAG, "startZalmeFen: verifyJson is null.");
                    } else {
                        try {
                            // A parsed message stores the raw JSON as account, key 2 as ticket
                            // (empty if missing) and key 6 as pinCode; a parse failure leaves the
                            // previous values in place.
                            JSONObject object = SdkHelper.stringToJsonObject2("safe_verify_cookie", message);
                            verifyManager.account = message;
                            verifyManager.ticket = object.optString("2", "");
                            verifyManager.pinCode = object.optString("6");
                        } catch (JSONException e) {
                            Logger.warn(VerifyManager.TAG,
                                    "startZalmeFen: verifyJson formatting error. " + e.getMessage());
                        } catch (JsonStrNullException e) {
                        }
                    }

                    // The verification screen opens even when the message was empty or could not
                    // be parsed.
                    LoginVerifyActivity.startActivity();

                    SNSType statSnsType = LoginInfo.snsType;
                    if (statSnsType == null) {
                        Logger.info(TAG, "snsType is null");
                    } else {
                        String pinCode = VerifyManager.getInstance().pinCode;
                        // A null pinCode is replaced with an empty string before it is passed to
                        // startSession.
                        if (pinCode == null) {
                            pinCode = "";
                        }
                        // snsType ordinals 0, 2, 3 and 5 start a verification session with bytes
                        // 1, 4, 5 and 7; any other ordinal starts none.
                        switch (statSnsType.ordinal()) {
                            case 0:
                                VerifyStatistics.getInstance().startSession((byte) 1, pinCode);
                                break;
                            case 2:
                                VerifyStatistics.getInstance().startSession((byte) 4, pinCode);
                                break;
                            case 3:
                                VerifyStatistics.getInstance().startSession((byte) 5, pinCode);
                                break;
                            case 5:
                                VerifyStatistics.getInstance().startSession((byte) 7, pinCode);
                                break;
                            default:
                                break;
                        }
                    }
                    Logger.info(TAG, "onFail: NEED_SAFETY_CHECK");
                    handled = true;
                    break;
                }
                case 40:
                    // 不做提示
                    break;
                case 431:
                    // RES_NEED_GEETEST
                    if (loginParams.isThirdPartyLogin()) {
                        loginParams.setLoginType(6);
                        if (progressView instanceof LoginView) {
                            progressView.showProgressDialog();
                            LoginManager loginManager = LoginManager.Holder.INSTANCE;
                            loginManager.setState(9);
                            loginManager.startVerify(((LoginView) progressView).getLoginPresenter());
                        }
                    }
                    Logger.info(TAG, "onFail: RES_NEED_GEETEST");
                    handled = true;
                    break;
                case 445:
                    // RES_NEED_BIND_USERNAME
                    initCookieInfo(message);
                    UserNameBindingActivity.Companion.start(AppState.getTopActivity(), message);
                    Logger.info(TAG, "onFail: RES_NEED_BIND_USERNAME");
                    handled = true;
                    break;
                case 449:
                    if (progressView != null) {
                        // This toast takes a resource id directly, while the neighbouring cases
                        // pass resolved strings.
                        progressView.showAnimationToast(R.string.anj);
                    }
                    break;
                case 453:
                    if (progressView != null) {
                        progressView.showAnimationToast(appContext.getResources().getString(R.string.an0));
                    }
                    break;
                case 454:
                    if (progressView != null) {
                        // The toast text is built from the server message by AppHelper.
                        progressView.showAnimationToast(AppHelper.getInputErrorLimitMsg(message));
                    }
                    break;
                case 521:
                    if (progressView != null) {
                        progressView.showAnimationToast(appContext.getResources().getString(R.string.an_));
                    }
                    break;
                case 524:
                    if (progressView != null) {
                        progressView.showAnimationToast(appContext.getResources().getString(R.string.an9));
                    }
                    break;
                case 552:
                    // Only a LoginView moves focus to the phone field; other views show nothing.
                    if (progressView instanceof LoginView) {
                        ((LoginView) progressView).jumpToPhoneEt();
                        progressView.showToast(R.string.b6a);
                    }
                    break;
                case 10000000:
                    // NEED_BIND_PHONE
                    LoginManager.Holder.INSTANCE.setState(11);
                    if (!LoginTrackerStat.instance.isInvalidLoginType()) {
                        LoginTracker.getInstance().recordStep("start_bind_phone");
                    }
                    LoginStat.instance.reportLoginDone();

                    // Type 1 starts a bind session, while types 5 and 6 report an SNS step with
                    // true or false; the user id is taken from the message.
                    switch (loginParams.loginType) {
                        case 1:
                            BindPhoneStat.INSTANCE.startSession(BindPhoneStat.ACTION_START_BIND, BindPhoneStat.getUserId(message));
                            break;
                        case 5:
                            BindPhoneStat.INSTANCE.reportSnsStep(snsType, true, BindPhoneStat.getUserId(message));
                            break;
                        case 6:
                            BindPhoneStat.INSTANCE.reportSnsStep(snsType, false, BindPhoneStat.getUserId(message));
                            break;
                        default:
                            break;
                    }

                    initCookieInfo(message);
                    // Only a BindPhoneLoginView continues the binding; other views get the state
                    // change and stats but no UI.
                    if (progressView instanceof BindPhoneLoginView) {
                        ((BindPhoneLoginView) progressView).
                                oneBindPhoneAndLogin(message, snsType);
                    }
                    Logger.info(TAG, "onFail: NEED_BIND_PHONE");
                    handled = true;
                    break;
                default:
                    // Codes without a case show the server message, or the result-code text when
                    // the message is empty.
                    if (progressView != null) {
                        if (TextUtils.isEmpty(message)) {
                            progressView.showAlert(AppUtils.getResCodeMessage(code));
                        } else {
                            progressView.showAlert(message);
                        }
                    }
                    break;
            }
            // Codes 36, 431, 445 and 10000000 are the only ones that set handled; all others,
            // including 40, reach this block.
            if (!handled) {
                if (loginParams.isThirdPartyLogin()) {
                    // A failed third-party login deletes the cached SNS file for the current
                    // snsType.
                    SnsLoginBase.getCacheFile(appContext, LoginInfo.snsType).delete();
                }

                LoginTrackerStat.instance.reportLoginErrorWithMessage(code, message);
                if (!LoginStat.instance.isUnsupportedType()) {
                    LoginStat.instance.reporter.reportFailure("10", resultInfo.errorCode);
                }

                // A null callback is allowed; a RemoteException from a remote caller is logged
                // instead of thrown.
                if(callback != null) {
                    try {
                        callback.onResult(code, message);
                    } catch (RemoteException e) {
                        Logger.warn(TAG, "loginWithCookie onOpFailed: " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * 保存绑定用户名/绑定手机流程所需的cookie信息
     */
    private static void initCookieInfo(String verifyJson) {
        // Stores the raw JSON in BindConstants.cookie and its key 2 in defaultCookie; empty input
        // only logs, and on a parse error both keep their previous values.
        if (TextUtils.isEmpty(verifyJson)) {
            Logger.warn("UserNameBindingManager", "startZalmeFen: verifyJson is null.");
        } else {
            try {
                JSONObject object = SdkHelper.stringToJsonObject2("safe_verify_cookie", verifyJson);
                BindConstants.cookie = verifyJson;
                BindConstants.defaultCookie = object.optString("2", "");
            } catch (JSONException e) {
                Logger.warn("UserNameBindingManager",
                        "startZalmeFen: verifyJson formatting error. " + e.getMessage());
            } catch (JsonStrNullException e) {
                Logger.warn("UserNameBindingManager",
                        "startZalmeFen: verifyJson formatting error. " + e.getMessage());
            }
        }
    }

    /**
     * 清除账号的音乐数据
     */
    private void clearUserMusicInfo(int uid) {
        // The preferences file is named from the uid, so uid 1234 clears the file 1234_Music;
        // apply writes the change asynchronously.
        SharedPreferences sharePref = AppUtils.getSharedPreferences(MusicPlayerManager.getInstance().context,
                uid + "_Music", Context.MODE_PRIVATE);
        sharePref.edit().clear().apply();
    }

    private void saveLastLoginType() {
        // -1 is stored when loginParams is null, or when an SNS login has a null snsType or an
        // ordinal not listed below.
        int lastLoginType = -1;
        if (loginParams != null) {
            int loginType = loginParams.loginType;
            // Types other than 5 and 6 map to USERNAME for 16 or 17 and to PHONE otherwise; for
            // example, type 1 gives PHONE.
            if (loginType != 5 && loginType != 6) {
                lastLoginType = (loginType != 16 && loginType != 17)
                        ? LoginType.PHONE.getCode() : LoginType.USERNAME.getCode();
            } else if (LoginInfo.snsType != null) {
                // snsType ordinals 2 and 3 map to their own LoginType codes, and ordinal 5 maps to
                // PHONE.
                switch (LoginInfo.snsType.ordinal()) {
                    case 2:
                        lastLoginType = LoginType.QQ.getCode();
                        break;
                    case 3:
                        lastLoginType = LoginType.WECHAT.getCode();
                        break;
                    case 5:
                        lastLoginType = LoginType.PHONE.getCode();
                        break;
                }
            }
        }

        SharedPreferences sp = AppUtils.getSharedPreferences(AppState.getContext(),
                "setting_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The result is written to setting_pref under user_login_last_type with an asynchronous
        // apply.
        editor.putInt("user_login_last_type", lastLoginType);
        editor.apply();
    }

}
