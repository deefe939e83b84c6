/*
 * Drives the verification-code page. On creation it registers a result listener with the shared
 * manager, requests a code and starts a 61-second countdown that keeps the resend button disabled.
 * A submitted code is either checked through the LBS service (reset by phone, or by user name) or
 * handed to the manager's login (login and register). Results come back through mObserver, which
 * updates the view and reports statistics. For types 2, 3 and 4 the listener drops results unless
 * the manager's status matches the value onResume set for that type (4, 2 and 5).
 */
package com.yy.huanju.login.newlogin.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import app.ListenerProxyFactory;
import app.callbacks.MainThreadDispatcher;
import app.helper.AppHelper;
import app.logging.Logger;
import app.login.action.ShowKeyboardRunnable;
import app.stat2.ReportStat;
import app.login.dispatch.NoOpListener;
import app.login.dispatch.ResultInfo;
import app.login.model.CheckPinCodeCallback;
import app.login.model.CheckUserNamePinCodeCallback;
import app.login.model.GetPinCodeByUserNameCallback;
import app.login.model.GetPinCodeCallback;
import app.login.model.LoginInfo;
import app.login.model.LoginModel;
import app.login.stat.LoginStat;
import app.login.stat.LoginTrackerStat;
import app.login.stat.RegisterStat;
import app.login.stat.SmsStat;
import app.login.view.PinCodeView;
import app.media.transfer.CountDownTimer2;
import app.login.YYGlobals;
import app.callbacks.FollowEventDispatcher;
import app.notification2.BundleResultListener;
import app.notification2.BytesResultListener;
import q.y.c.r.remote.BundleForwarder;
import q.y.c.r.remote.BytesForwarder;
import q.y.c.r.remote.LbsService;
import app.tracking.LoginTracker;

import sdk.core.common.util.NumberUtils;
import app.livestats.StatisManager;

/**
 * Presenter for the pin code page; the page serves reset password (action 2), login (3), register
 * (4) and user-name reset (17), and each step branches on mLoginInfo.loginType.
 */
public class PinCodePresenter extends BaseLoginPresenter<PinCodeView, LoginModel>
        implements CountDownTimer2.TickListener {

    private static final String TAG = "login-PinCodePresenter";

    /**
     * Configured and started by getPinCode with this presenter as its TickListener, so countdown
     * ticks reach onTick and the end reaches onFinish.
     */
    private CountDownTimer2 mCountDownTimer = new CountDownTimer2();
    /**
     * Main-looper handler that defers the first code request and the keyboard popup so they run
     * after the current main-thread work.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The masked phone number a code requested by user name was sent to. */
    private String mShowTel;

    // Action types: 2 reset password, 3 login, 4 register, 17 by user name.
    private NoOpListener mObserver = new NoOpListener() {
        // Reports register request outcomes to RegisterStat before the view check. It then toasts
        // on success, or handles the error code, ending the countdown early for some codes.
        @Override
        @SuppressLint("StringFormatInvalid")
        public void onGetPinCodeResult(ResultInfo result) {
            // Status gate: type 2 needs status 4, type 3 needs 2, type 4 needs 5. A mismatch is
            // logged and the result dropped. Type 17 and any other type pass through without a
            // check.
            int actionType = mLoginInfo.loginType;
            int state = mManager.loginInfo.loginStatus;
            if (actionType != 2) {
                if (actionType != 3) {
                    if (actionType == 4) {
                        if (state != 5) {
                            Logger.e(TAG, "onPinCodeResult: register. error state. curState="
                                    + AppHelper.getLoginStateName());
                            return;
                        }
                        RegisterStat registerStat = RegisterStat.instance;
                        if (!registerStat.isReportDisabled()) {
                            if (result.success) {
                                // On success Integer.MIN_VALUE fills the code slot in place of
                                // result.errorCode.
                                registerStat.registerReporter.report("get_sms_success", Integer.MIN_VALUE, null);
                            } else {
                                registerStat.registerReporter.report("get_sms_fail", result.errorCode, null);
                            }
                        }
                    }
                } else if (state != 2) {
                    Logger.e(TAG, "onPinCodeResult:login. error state. curState="
                            + AppHelper.getLoginStateName());
                    return;
                }
            } else if (state != 4) {
                Logger.e(TAG, "onPinCodeResult: reset psw. error state. curState="
                        + AppHelper.getLoginStateName());
                return;
            }
            // The register reporting above runs even when the view is gone; everything below uses
            // mView.
            if (mView == null) {
                return;
            }
            Logger.e(TAG, "onPinCodeResult: curState=" + AppHelper.getLoginStateName()
                    + ", loginType=" + AppHelper.getLoginTypeName());
            if (result.success) {
                mView.showToast(R.string.pin_code_sent_success);
                if (mLoginInfo.loginType == 17) {
                    // result.data is cast to String and kept before showTelNumber is called, so
                    // the view can read it back through getShowTel.
                    mShowTel = (String) result.data;
                    mView.showTelNumber();
                }
                // Code result 1 marks a sent code. The same value is also used for error 522,
                // while 453 reports 2, and 431 and unlisted errors report 3.
                reportLoginStatisEvent(1);
                return;
            }
            int errorCode = result.errorCode;
            switch (errorCode) {
                // Error 431 ends the countdown and records failure under step "9", then goes back
                // to the login page. onFinish is called directly so the resend button is enabled
                // at once.
                case 431: {
                    if (!LoginTrackerStat.instance.isInvalidLoginType()) {
                        LoginTracker.getInstance().setResult(false, errorCode, "");
                    }
                    mView.showToast(R.string.pin_code_error_431_tip);
                    reportLoginStatisEvent(3);
                    mCountDownTimer.cancel();
                    onFinish();
                    mView.backToLoginPage();
                    LoginStat loginStat = LoginStat.instance;
                    int code = result.errorCode;
                    if (!loginStat.isUnsupportedType()) {
                        loginStat.reporter.reportFailure("9", code);
                    }
                    break;
                }
                // Error 447 only reports a reset failure (reset_result 2, failure_reason 3) and
                // opens the reset-failed page. The countdown keeps running.
                case 447: {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("reset_result", String.valueOf(2));
                    map.put("failure_reason", String.valueOf(3));
                    map.toString();
                    StatisManager.INSTANCE.reportEvent("0100136", map);
                    mView.jumpToResetFailedActivity();
                    break;
                }
                case 453:
                    mView.showToast(R.string.pin_code_error_453_tip);
                    reportLoginStatisEvent(2);
                    break;
                case 460:
                    mCountDownTimer.cancel();
                    onFinish();
                    mView.finishActivity();
                    // The toast goes through HelloToast instead of mView because the view was
                    // finished on the line before.
                    HelloToast.show(R.string.pin_code_error_460_toast, 0, 200L);
                    break;
                case 522:
                    mView.showToast(R.string.pin_code_error_522_tip);
                    reportLoginStatisEvent(1);
                    break;
                // Unlisted codes show an alert with the numeric code formatted into the message.
                // Like 431, they end the countdown and record failure under step "9", but the page
                // stays open.
                default: {
                    if (!LoginTrackerStat.instance.isInvalidLoginType()) {
                        LoginTracker.getInstance().setResult(false, errorCode, "");
                    }
                    mView.showAlert(mContext.getString(R.string.pin_code_get_failed_with_code,
                            result.errorCode));
                    mCountDownTimer.cancel();
                    onFinish();
                    reportLoginStatisEvent(3);
                    LoginStat loginStat = LoginStat.instance;
                    int code = result.errorCode;
                    if (!loginStat.isUnsupportedType()) {
                        loginStat.reporter.reportFailure("9", code);
                    }
                    break;
                }
            }
        }

        // Success opens the update-password page whatever the action type. Each failure code maps
        // to its own animated toast, with a generic one for the rest.
        @Override
        public void onCheckPinCodeResult(ResultInfo<Bundle> result) {
            if (mView == null) {
                return;
            }
            if (result.success) {
                mView.jumpToUpdatePswPage();
                return;
            }
            switch (result.errorCode) {
                case 13:
                    mView.showAnimationToast(R.string.check_pin_code_error_13_tip);
                    break;
                case 454: {
                    Bundle data = result.data;
                    Logger.e("LoginUtil", "getInputErrorLimitMsg, bundle: " + data);
                    // The retry-limit text is built from the bundle's restrict_ttl value.
                    mView.showAnimationToast(AppHelper.getInputErrorLimitMsg(data.getString("restrict_ttl")));
                    break;
                }
                case 521:
                    mView.showAnimationToast(R.string.check_pin_code_error_521_tip);
                    break;
                case 524:
                    mView.showAnimationToast(R.string.check_pin_code_error_524_tip);
                    break;
                default:
                    mView.showAnimationToast(R.string.check_pin_code_failed);
                    break;
            }
        }

        // Only login (3) and register (4) are handled; other types do nothing. Each needs its own
        // status (2 and 5) before the result goes to loginFlow.
        @Override
        public void onLoginResult(ResultInfo result) {
            Logger.e(TAG, "onLoginResult: curState=" + AppHelper.getLoginStateName()
                    + ", loginType=" + AppHelper.getLoginTypeName());
            if (mView == null) {
                return;
            }
            int state = mManager.loginInfo.loginStatus;
            int actionType = mLoginInfo.loginType;
            if (actionType == 3) {
                if (state != 2) {
                    Logger.e(TAG, "onPinCodeResult:login. error state. curState="
                            + AppHelper.getLoginStateName());
                    return;
                }
                mManager.loginFlow.onLoginResult(mView, null, result);
            } else if (actionType == 4) {
                if (state != 5) {
                    Logger.e(TAG, "onPinCodeResult: register. error state. curState="
                            + AppHelper.getLoginStateName());
                    return;
                }
                if (result.success) {
                    // SMS statistics are flushed only after a successful register.
                    SmsStat.instance.flushSmsStat();
                }
                RegisterStat registerStat = RegisterStat.instance;
                if (!registerStat.isReportDisabled()) {
                    if (result.success) {
                        registerStat.registerReporter.report("register_success_and_fill_user_info",
                                Integer.MIN_VALUE, null);
                    } else {
                        registerStat.registerReporter.report("register_fail", result.errorCode, null);
                    }
                }
                int errorCode = result.errorCode;
                // For register, error 431 skips loginFlow. It records the error with its message,
                // ends the countdown and returns to the login page.
                if (errorCode == 431) {
                    LoginTrackerStat.instance.reportLoginErrorWithMessage(errorCode, result.errorInfo);
                    mView.showToast(R.string.pin_code_error_431_tip);
                    mCountDownTimer.cancel();
                    onFinish();
                    mView.jumpToLoginPage();
                    return;
                }
                mManager.loginFlow.onLoginResult(mView, null, result);
            }
        }
    };

    public PinCodePresenter(@NonNull PinCodeView view) {
        super(view);
    }

    private void reportLoginStatisEvent(int codeResult) {
        // Sends event 16 with a single code_result entry; for example codeResult 3 becomes "3".
        HashMap<String, String> map = new HashMap<>(1);
        map.put("code_result", "" + codeResult);
        ReportStat.report(16, map);
    }

    private void showKeyboard() {
        // Runs a ShowKeyboardRunnable on the main thread 200 ms later.
        mMainHandler.postDelayed(new ShowKeyboardRunnable(this), 200L);
    }

    /**
     * Reports the request, starts SMS timing and sends the request over the LBS service. It then
     * restarts the countdown and disables the resend button, whether or not the request failed at
     * once.
     */
    public void getPinCode() {
        RegisterStat registerStat = RegisterStat.instance;
        if (!registerStat.isReportDisabled()) {
            registerStat.registerReporter.report("get_sms", Integer.MIN_VALUE, null);
        }
        SmsStat smsStat = SmsStat.instance;
        // SmsStat's own loginInfo picks the timer mode: type 2 starts it with true, type 4 with
        // false, and other types start none.
        int statActionType = smsStat.loginInfo.loginType;
        int flag = 1;
        if (statActionType != 2) {
            if (statActionType == 4) {
                smsStat.startSmsTimer(false);
            }
        } else {
            smsStat.startSmsTimer(true);
        }
        if (!LoginTrackerStat.instance.isInvalidLoginType()) {
            LoginTracker.getInstance().recordStep("get_pincode");
        }
        LoginStat loginStat = LoginStat.instance;
        if (!loginStat.isUnsupportedType()) {
            loginStat.reporter.loginType = loginStat.getLoginTypeCode();
            loginStat.reporter.report("9", null);
        }
        LoginModel loginModel = mManager.loginModel;
        // Worked values for the flag: type 2 sends 2, type 3 sends 5, type 4 keeps the initial 1,
        // and any other type gets 0. Type 17 never sends it, since it takes the user-name branch
        // below.
        int actionType = loginModel.loginInfo.loginType;
        // Request flag sent to the server for each action type.
        if (actionType != 2) {
            if (actionType != 3) {
                if (actionType != 4) {
                    flag = 0;
                }
            } else {
                flag = 5;
            }
        } else {
            flag = 2;
        }
        Logger.e("login-LoginModel", "getPinCode: flag=" + flag + loginModel.getLoginTypeInfo()
                + loginModel.getStateDesc());
        if (actionType != 17) {
            // The phone number must parse as a long. Long.valueOf throws otherwise, before any
            // request is sent or the countdown restarts.
            long phoneNumber = Long.valueOf(loginModel.loginInfo.getPhoneNumber());
            GetPinCodeCallback callback = new GetPinCodeCallback(loginModel);
            LbsService lbsService = YYGlobals.getLbsService();
            if (lbsService == null) {
                // Without a bound LBS service the callback gets error 9. The same code is used
                // below when the remote call throws RemoteException.
                FollowEventDispatcher.postCountResult(callback, 9);
            } else {
                // The callback is wrapped in a BytesResultListener proxy, and a BytesForwarder
                // carries it to the remote call.
                BytesResultListener listener = ListenerProxyFactory.create(BytesResultListener.class, callback);
                try {
                    lbsService.requestPinCode(phoneNumber, flag, new BytesForwarder(listener));
                } catch (RemoteException e) {
                    Logger.w("huanju-app", "LbsLet getPin fail", e);
                    FollowEventDispatcher.postCountResult(callback, 9);
                }
            }
        } else {
            // Type 17 requests by user name rather than phone number, passing the constant 2 and
            // no flag.
            String userName = loginModel.loginInfo.userName;
            GetPinCodeByUserNameCallback callback = new GetPinCodeByUserNameCallback(loginModel);
            LbsService lbsService = YYGlobals.getLbsService();
            if (lbsService == null) {
                FollowEventDispatcher.postCountResult(callback, 9);
            } else {
                BytesResultListener listener = ListenerProxyFactory.create(BytesResultListener.class, callback);
                try {
                    lbsService.requestShowTel(userName, 2,
                            new BytesForwarder(listener));
                } catch (RemoteException e) {
                    Logger.w("huanju-app", "LbsLet getPin fail", e);
                    FollowEventDispatcher.postCountResult(callback, 9);
                }
            }
        }
        // Cancelling before reconfiguring resets a countdown that is still running, such as after
        // onNewIntent or regainPinCode. The new run covers 61000 ms in 1000 ms steps.
        mCountDownTimer.cancel();
        mCountDownTimer.setMillisInFuture(61000);
        mCountDownTimer.setCountDownInterval(1000);
        mCountDownTimer.startWithListener(this);
        if (mView != null) {
            // The resend button stays disabled until onFinish re-enables it.
            mView.validPinCodeBtn(false);
        }
    }

    public void onActivityBack() {
        LoginStat.instance.reportLoginFailed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener is added before the first request is sent, so the request's result can
        // reach it. The request is posted rather than called, so it runs after onCreate returns.
        mManager.addListener(mObserver);
        mMainHandler.post(this::getPinCode);
        showKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener and cancelling the countdown stops callbacks into a destroyed
        // page.
        mManager.removeListener(mObserver);
        mCountDownTimer.cancel();
    }

    /**
     * Runs when the countdown ends, and is also called by hand on error paths to re-enable the
     * resend button early.
     */
    @Override
    public void onFinish() {
        if (mView == null) {
            return;
        }
        mView.validPinCodeBtn(true);
    }

    /**
     * Reopening the page with a new intent requests a fresh code and restarts the countdown.
     */
    public void onNewIntent(Intent intent) {
        Logger.e(TAG, "onNewIntent: ");
        getPinCode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the reset-password type clears the typed code when the page pauses.
        if (mLoginInfo.loginType == 2) {
            if (mView != null) {
                mView.clearPinCode();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the status that mObserver checks: type 3 sets 2, type 4 sets 5, and types 2 and 17
        // reach the shared tail below and set 4. Other types return without changes.
        int actionType = mLoginInfo.loginType;
        if (actionType != 2) {
            if (actionType == 3) {
                mManager.setState(2);
                LoginTrackerStat.instance.setLoginTypeCode();
                LoginTracker.getInstance().recordStep("enter_login_pincode_page");
                return;
            }
            if (actionType == 4) {
                mManager.setState(5);
                return;
            }
            if (actionType != 17) {
                return;
            }
        }
        LoginTrackerStat.instance.setLoginTypeCode();
        LoginTracker.getInstance().recordStep("enter_forget_psw_pincode_page");
        mManager.setState(4);
    }

    @Override
    public void onTick(int remaining) {
        if (mView == null) {
            return;
        }
        // The remaining value from the timer is passed straight to the view.
        mView.updateCountDown(remaining);
    }

    /**
     * An empty code shows a toast; otherwise the code is stored in mLoginInfo before branching.
     * Type 2 checks it by phone and type 17 by user name through LBS. Types 3 and 4 show progress
     * and call mManager.login(). Any other type only stores the code.
     */
    public void performWhenPinCodeValid(String pinCode) {
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(pinCode)) {
            mView.showToast(R.string.pin_code_empty);
            return;
        }
        LoginInfo loginInfo = mLoginInfo;
        loginInfo.pinCode = pinCode;
        int actionType = loginInfo.loginType;
        if (actionType != 2) {
            if (actionType != 3) {
                if (actionType != 4) {
                    if (actionType == 17) {
                        LoginModel loginModel = mManager.loginModel;
                        String userName = loginInfo.userName;
                        // NumberUtils.toInt converts the typed code. The prepared bundle carries
                        // result_code 9 and is delivered if the service is missing or the remote
                        // call throws.
                        int pin = NumberUtils.toInt(pinCode);
                        CheckUserNamePinCodeCallback callback = new CheckUserNamePinCodeCallback(loginModel);
                        Bundle bundle = new Bundle();
                        bundle.putString("result_code", String.valueOf(9));
                        LbsService lbsService = YYGlobals.getLbsService();
                        if (lbsService == null) {
                            FollowEventDispatcher.postBundle(callback, bundle);
                        } else {
                            BundleResultListener listener =
                                    ListenerProxyFactory.create(BundleResultListener.class, callback);
                            try {
                                lbsService.requestAuthCode(userName, pin,
                                        new BundleForwarder(listener));
                            } catch (RemoteException e) {
                                Logger.w("huanju-app", "LbsLet checkPin fail", e);
                                FollowEventDispatcher.postBundle(callback, bundle);
                            }
                        }
                    }
                } else {
                    mView.showProgress(R.string.txt_logging);
                    RegisterStat registerStat = RegisterStat.instance;
                    if (!registerStat.isReportDisabled()) {
                        registerStat.registerReporter.report("register", Integer.MIN_VALUE, null);
                    }
                    mManager.login();
                }
            } else {
                mView.showProgress(R.string.txt_logging);
                LoginTrackerStat.instance.reportLbsLogin();
                LoginStat.instance.reportLoginAbort();
                mManager.login();
            }
        } else {
            // Unlike getPinCode, a phone number that does not parse becomes Long.MIN_VALUE instead
            // of throwing.
            long phoneNumber = NumberUtils.toLong(loginInfo.getPhoneNumber(), Long.MIN_VALUE);
            LoginModel loginModel = mManager.loginModel;
            int pin = NumberUtils.toInt(pinCode);
            CheckPinCodeCallback callback = new CheckPinCodeCallback(loginModel);
            Bundle bundle = new Bundle();
            bundle.putString("result_code", String.valueOf(9));
            LbsService lbsService = YYGlobals.getLbsService();
            if (lbsService == null) {
                FollowEventDispatcher.postBundle(callback, bundle);
            } else {
                BundleResultListener listener = ListenerProxyFactory.create(BundleResultListener.class, callback);
                try {
                    lbsService.requestPinByPhone(phoneNumber, pin, new BundleForwarder(listener));
                } catch (RemoteException e) {
                    Logger.w("huanju-app", "LbsLet checkPin fail", e);
                    FollowEventDispatcher.postBundle(callback, bundle);
                }
            }
        }
    }

    public void regainPinCode() {
        // A resend reuses the whole request path, including reporting and the countdown restart.
        getPinCode();
    }

    public String getShowTel() {
        // Holds whatever the user-name code result stored, and is null until then.
        return mShowTel;
    }
}
