/*
 * Handles the password login page. It validates the typed password, stores it in
 * mLoginInfo.thirdPartyTicket and starts the manager's login. Results arrive through a listener
 * added in onCreate and removed in onDestroy. The listener forwards them to loginFlow only while
 * the manager's status is 3, the value onResume sets.
 */
package com.yy.huanju.login.newlogin.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.helper.AppHelper;
import app.logging.Logger;
import app.login.dispatch.NoOpListener;
import app.login.dispatch.ResultInfo;
import app.login.model.LoginModel;
import app.login.stat.LoginStat;
import app.login.stat.LoginTrackerStat;
import app.login.view.BaseView;
import q.y.a.login.LoginReporter;
import app.tracking.LoginTracker;

import dora.voice.changer.R;

public class PswLoginPresenter extends BaseLoginPresenter<BaseView, LoginModel> {

    private static final String TAG = "login-PswLoginPresenter";

    private NoOpListener mObserver = new NoOpListener() {
        @Override
        public void onLoginResult(ResultInfo result) {
            // Results that arrive while another page's status is set are logged and ignored.
            if (mManager.loginInfo.loginStatus != 3) {
                Logger.e(TAG, "onLoginResult: error state. curState=" + AppHelper.getLoginStateName());
                return;
            }
            Logger.e(TAG, "onLoginResult: curState=" + AppHelper.getLoginStateName()
                    + ", snsType=" + AppHelper.getLoginTypeName());
            mManager.loginFlow.onLoginResult(mView, null, result);
        }
    };

    public PswLoginPresenter(@NonNull BaseView baseView) {
        super(baseView);
    }

    /**
     * Checks run in order: empty, then fewer than 6 characters, then isPswValid. The first failure
     * shows its toast and stops, so "abc" is rejected for length before isPswValid runs.
     */
    public void loginWithPsw(String psw) {
        if (mView == null) return;
        if (TextUtils.isEmpty(psw)) {
            Logger.e(TAG, "loginWithPsw: password is empty");
            mView.showAnimationToast(R.string.login_password_empty);
            return;
        }
        if (psw.length() < 6) {
            Logger.e(TAG, "loginWithPsw: password length too short");
            mView.showAnimationToast(R.string.login_password_psd_length_too_short);
            return;
        }
        if (!isPswValid(psw)) {
            Logger.e(TAG, "loginWithPsw: password is invalid");
            mView.showAnimationToast(R.string.txt_login_password_invalid);
            return;
        }
        mView.showProgress(R.string.txt_logging);
        // The password is stored before login() is called, and the login attempt is reported to
        // both statistics helpers.
        mLoginInfo.thirdPartyTicket = psw;
        LoginTrackerStat.instance.reportLbsLogin();
        LoginStat.instance.reportLoginAbort();
        mManager.login();
    }

    public void onActivityBack() {
        LoginStat.instance.reportLoginFailed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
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
        // Status 3 is the value the listener requires. Page entry is reported with login type "1"
        // and step "3" unless LoginStat marks the type unsupported.
        mManager.setState(3);
        LoginTrackerStat.instance.setLoginTypeCode();
        LoginTracker.getInstance().recordStep("enter_pwd_page");
        LoginStat loginStat = LoginStat.instance;
        if (!loginStat.isUnsupportedType()) {
            LoginReporter reporter = loginStat.reporter;
            reporter.loginType = "1";
            reporter.report("3", null);
        }
    }
}
