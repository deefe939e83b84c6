/*
 * Drives the reset-password screen: checks a new password typed twice, then starts a login that
 * carries it. Each entry method stops at the first failed check with a toast. Otherwise it shows
 * progress, puts the password in mLoginInfo.thirdPartyTicket and calls mManager.login(). The
 * result arrives later through mObserver, which is registered in onCreate and removed in
 * onDestroy. The listener passes the result to the login flow, reports a stat event under one id
 * for both success and failure, and for three error codes sends the user back to the pin code
 * page.
 */
package com.yy.huanju.login.newlogin.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import dora.voice.changer.R;

import java.util.HashMap;

import app.password.validator.PasswordValidator;
import app.helper.AppHelper;
import app.logging.Logger;
import app.login.dispatch.NoOpListener;
import app.login.dispatch.ResultInfo;
import app.login.session.LoginManager;
import app.login.model.LoginModel;
import app.login.stat.LoginStat;
import app.login.stat.LoginTrackerStat;
import app.login.stat.SmsStat;
import app.login.view.UpdatePswView;
import app.tracking.LoginTracker;
import app.livestats.StatisManager;

public class UpdatePswPresenter extends BaseLoginPresenter<UpdatePswView, LoginModel> {

    private static final String TAG = "login-UpdatePswPresenter";

    /**
     * Receives the results of the login() calls made by both entry methods, but only while it is
     * registered between onCreate and onDestroy.
     */
    private NoOpListener mObserver = new NoOpListener() {
        @Override
        public void onLoginResult(ResultInfo resultInfo) {
            // A result that arrives while loginStatus is anything but 4 is logged and dropped, so
            // neither the login flow nor the stats see it.
            if (mManager.loginInfo.loginStatus != 4) {
                Logger.e(TAG, "onLoginResult: error state. curState=" + AppHelper.getLoginStateName());
                return;
            }
            // This runs before the null-view check, so the login flow gets the result even when
            // mView is already null.
            LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(mView, null, resultInfo);
            // stat loginResult
            if (resultInfo.success) {
                SmsStat.instance.flushSmsStat();
                // Success is reported as reset_result 1, under the same event id the failure
                // branch uses below.
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("reset_result", String.valueOf(1));
                eventMap.toString();
                StatisManager.INSTANCE.reportEvent("0100136", eventMap);
            }
            if (mView == null) {
                return;
            }

            Logger.e(TAG, "onLoginResult: curState=" + AppHelper.getLoginStateName() + ", snsType=" + AppHelper.getLoginTypeName());
            // Stays 4 for any error code the switch doesn't match; for example errorCode 524 gives
            // 2, 453 gives 3 and 521 gives 1.
            int failureReason = 4;

            // Only these three codes toast and return the user to the pin code page; any other
            // code changes nothing but the failure stat.
            switch (resultInfo.errorCode) {
                case 524:
                    mView.showToast(R.string.an9);
                    mView.jumpToUpdatePswPinCodeActivity();

                    failureReason = 2;
                    break;
                case 453:
                    failureReason = 3;
                    mView.showToast(R.string.an0);
                    mView.jumpToUpdatePswPinCodeActivity();

                    break;
                case 521:
                    mView.showToast(R.string.an_);
                    mView.jumpToUpdatePswPinCodeActivity();
                    failureReason = 1;

                    break;
                default:
                    break;
            }
            // A failure is reported with reset_result 2 and failure_reason, and only when mView
            // was non-null, because the method returned early otherwise.
            if (!resultInfo.success) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("reset_result", String.valueOf(2));
                eventMap.put("failure_reason", String.valueOf(failureReason));
                eventMap.toString();
                StatisManager.INSTANCE.reportEvent("0100136", eventMap);
            }
        }
    };

    public UpdatePswPresenter(@NonNull UpdatePswView view) {
        super(view);
    }

    /**
     * Used as the last of the three checks in both entry methods.
     */
    @Override
    public boolean isPswValid(String password) {
        return PasswordValidator.isValidPassword(password);
    }

    /**
     * The checks run in order: invalid characters, then the two entries differing, then
     * isPswValid. For example, two different entries that both hold an invalid character only get
     * the invalid-character toast.
     */
    public void loginWithUpdatePsw(String password1, String password2) {
        if (mView == null) return;

        if (PasswordValidator.containsInvalidChar(password1)) {
            Logger.e(TAG, "loginWithUpdatePsw: password contains invalid character!");
            mView.showAnimationToast(R.string.bdf);
            return;
        }

        if (!TextUtils.equals(password1, password2)) {
            Logger.e(TAG, "loginWithUpdatePsw: passwords not matched");
            mView.showAnimationToast(R.string.ao5);
            return;
        }

        if (!isPswValid(password1)) {
            // password is invalid
            Logger.e(TAG, "loginWithUpdatePsw: password is invalid");
            mView.showAnimationToast(R.string.bdg);
            return;
        }

        mView.showProgress(R.string.aox);

        // The new password reaches mManager through the shared login info, so it must be set
        // before login() is called.
        mLoginInfo.thirdPartyTicket = password1;

        // This path reports tracker and login-abort stats before the login;
        // updatePasswordByUserName skips them.
        LoginTrackerStat.instance.reportLbsLogin();
        LoginStat.instance.reportLoginAbort();
        mManager.login();
    }

    /**
     * Same checks, progress and login as loginWithUpdatePsw, but without the two stat reports.
     */
    public void updatePasswordByUserName(String password1, String password2) {
        if (mView == null) return;

        if (PasswordValidator.containsInvalidChar(password1)) {
            Logger.e(TAG, "updatePasswordByUserName: password contains invalid character!");
            mView.showAnimationToast(R.string.bdf);
            return;
        }

        if (!TextUtils.equals(password1, password2)) {
            Logger.e(TAG, "updatePasswordByUserName: passwords not matched");
            mView.showAnimationToast(R.string.ao5);
            return;
        }

        if (!isPswValid(password1)) {
            // password is invalid
            Logger.e(TAG, "updatePasswordByUserName: password is invalid");
            mView.showAnimationToast(R.string.bdg);
            return;
        }

        mView.showProgress(R.string.aox);

        mLoginInfo.thirdPartyTicket = password1;
        mManager.login();

    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Paired with removeListener in onDestroy, so mObserver only gets results while this
        // presenter is alive.
        mManager.addListener(mObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mManager.removeListener(mObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the page records the step again.
        LoginTracker.getInstance().recordStep("enter_forget_psw_page");
    }
}
