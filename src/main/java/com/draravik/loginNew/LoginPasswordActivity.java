/*
 * Shows the password step of login: the user submits a password, opens the forgot-password or
 * pin-code screens, or goes back to change the account. The activity is the view half of a pair
 * with PswLoginPresenter. onCreate builds the presenter and fills the account label from it, the
 * click handlers call into it, and the presenter calls back through the BaseView and
 * BindPhoneLoginView methods to show progress, toasts and the result. A boolean intent extra
 * switches between phone mode and username mode. That mode picks the login type set on the
 * presenter and the values sent with stats, and on success MainActivity opens in a fresh task.
 */
package com.draravik.loginNew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.ui.account.AccountModifyListener;
import app.login.onelogin.OneLoginAuthUtil;
import q.y.a.eventcenter.EventCenter;
import app.helper.AppHelper;
import app.logging.Logger;
import app.bindphone.login.view.BindPhoneLoginView;
import app.stat2.ReportStat;
import app.login.view.BaseView;
import app.onelogin.callback.OneLoginCallback;
import app.main.sdk.text.TextFormat;
import app.core.DensityUtils;
import app.livestats.StatisManager;

import com.draravik.MainActivity;
import com.draravik.login.bindphone.view.BindPhoneActivity;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.login.bindphone.presenter.BindPhonePresenter;
import com.yy.huanju.login.newlogin.presenter.PswLoginPresenter;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.loginNew.LoginTopBar;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.AnimationToastWidget;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * MVP 中的 V：密码输入
 */
public class LoginPasswordActivity extends WhiteStatusBarActivity<PswLoginPresenter> implements View.OnClickListener, BaseView, BindPhoneLoginView {

    /**
     * Intent extra key for the username-mode flag. PinCodeActivity reads the same key from its own
     * intent.
     */
    public static final String USERNAME_LOGIN_TAG = "username_login";
    private static final String TAG = "login-" + LoginPasswordActivity.class.getSimpleName();
    // 点击后收起键盘的背景控件
    private LinearLayout mLlBackGroud;
    private ImageView mModifyAccountIv;
    // topbar控件
    private LoginTopBar mLoginTopBar;
    // 登录按钮
    private Button mLogin;
    // 显示密码登录页的手机号码
    private TextView mPhone;
    // 忘记密码
    private TextView mForgetPwd;
    // 动画提示
    private AnimationToastWidget mAnimationToast;
    private LoginPwdTextView mLoginPwdTextView;

    /**
     * Time of the last accepted title tap. Each resume also resets it, so a title tap within 1000
     * ms of coming back to the screen is ignored.
     */
    private long mLastClickTitleTime = 0;

    /**
     * False means phone mode. It is set from the intent in adjustToUserNameLogin and read by
     * onResume, onClick and jumpToModifyAccountPage.
     */
    private boolean mIsUserNameLogin = false;

    /**
     * LoginPasswordActivity跳转函数，调用者需要使用此方法才主动跳转至密码登录界面
     *
     * @param context 启动函数的界面
     */
    public static void gotoLoginPasswordActivity(Context context) {
        // No extra is written here, so adjustToUserNameLogin reads the flag as false. If the
        // launch fails, the error is logged and swallowed, so the caller gets no signal.
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(TAG, "Exception : " + e);
        }
    }

    /**
     * LoginPasswordActivity跳转函数，调用者需要使用此方法才主动跳转至密码登录界面
     *
     * @param context         启动函数的界面
     * @param isUserNameLogin 是否是用户名登录
     */
    public static void gotoLoginPasswordActivity(Context context, boolean isUserNameLogin) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        intent.putExtra(USERNAME_LOGIN_TAG, isUserNameLogin);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(TAG, "Exception : " + e);
        }
    }

    /**
     * Must run after mLoginTopBar, mPhone and mPresenter are set in onCreate. In username mode it
     * hides the title, which is the pin-code entry point, and overwrites the phone label written
     * just before with the presenter's user name.
     */
    private void adjustToUserNameLogin() {
        Intent intent = getIntent();
        if (intent != null) {
            mIsUserNameLogin = intent.getBooleanExtra(USERNAME_LOGIN_TAG, false);
        }
        if (mIsUserNameLogin) {
            mLoginTopBar.setTitleVisible(View.GONE);
            if (mPresenter != null) {
                mPhone.setText(TextFormat.format("%s%s", getContext().getString(R.string.c51), mPresenter.getUserName()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the forgot-password or pin-code screens, which
        // set other types, restores the type for this screen's mode.
        if (mPresenter != null) {
            if (mIsUserNameLogin) {
                mPresenter.setLoginType(16);
            } else {
                mPresenter.setLoginType(1);
            }
        }
        mLastClickTitleTime = System.currentTimeMillis();
    }

    @Override
    public boolean isViewRunning() {
        return isRunning();
    }

    @Override
    public void showAlert(int resId) {
        showAlert(0, resId);
    }

    @Override
    public void showAlert(String alert) {
        showAlert(0, alert);
    }

    public void showToast(String msg) {
        HelloToast.showTextToastShort(msg);
    }

    @Override
    public void showToast(int resId) {
        HelloToast.showResToastShort(resId);
    }

    @Override
    public void updateCountDown(boolean canReget, String text) {

    }

    @Override
    public void validSubmitBtn(boolean isValid) {

    }

    @Override
    public void validPinCodeBtn(boolean isValid) {

    }

    public void gotoProfileActivity(String localImagePath, String oldPhotoUrl) {

    }

    public void gotoProfileActivityThirdApp(String platform, String openId) {
    }

    @Override
    public void showLoginProgress() {
        showProgress();
    }

    @Override
    public void hideLoginProgress() {
        hideProgress();
    }

    @Override
    public void showProgressDialog() {
        showProgress();
    }

    @Override
    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void showKeyboard() {
        // The null check also covers the delayed call that onCreate posts after 200 ms.
        if (mLoginPwdTextView.getPwsEditText() == null) return;
        mLoginPwdTextView.getPwsEditText().requestFocus();
        showKeyboard(mLoginPwdTextView.getPwsEditText());
    }

    @Override
    public void loginSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole login back stack, so pressing back in
        // MainActivity does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFailed() {
        HelloToast.showResToastAt(R.string.bzx, 0);
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity first, and then the presenter is told about
        // the back step.
        super.onBackPressed();
        mPresenter.onActivityBack();
    }

    // 500ms 内只响应一次点击，转交给 onClick
    @SuppressLint({"CheckResult"})
    private void onClickView(View view) {
        // Clicks arrive as Unit items and throttleFirst passes only the first one in each 500 ms
        // window. Errors go to RxJava's missing-error handler.
        io.reactivex.Observable<kotlin.Unit> viewClickObservable = com.jakewharton.rxbinding3.view.RxView.clicks(view);
        viewClickObservable.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> onClick(view), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be);
        mLoginTopBar = findViewById(R.id.login_topbar);
        mLoginTopBar.setTitle(getString(R.string.aoc));
        mLoginTopBar.setOnTopbarListener(new LoginTopBar.OnTopbarListener() {
            @Override
            public void onTitleClicked() {
                long cur = System.currentTimeMillis();
                // A tap within 1000 ms of the previous accepted tap, or of the last resume, is
                // dropped before any report or navigation happens.
                if (cur - mLastClickTitleTime < 1000)
                    return;

                mLastClickTitleTime = cur;
                ReportStat.report(13, null);
                onEnterPinCodeActivity();
            }

            @Override
            public void onBackClicked() {
                finish();
                mPresenter.onActivityBack();
            }
        });

        mLogin = findViewById(R.id.btn_login);

        AppHelper.applyAccessibilityDelegate(mLogin);
        // The login and forgot-password buttons go through the throttled path, while the
        // background and the modify-account icon use plain listeners. All of them end in onClick.
        onClickView(mLogin);
        mLoginPwdTextView = findViewById(R.id.login_pwd);
        mLoginPwdTextView.setInputViewHeight(DensityUtils.dp2px(65F));
        mPhone = findViewById(R.id.tv_phone);
        mForgetPwd = findViewById(R.id.tv_forget_pwd);
        onClickView(mForgetPwd);
        mLlBackGroud = findViewById(R.id.ll_backgroud);
        mLlBackGroud.setOnClickListener(this);
        mModifyAccountIv = findViewById(R.id.iv_modify_account);
        mModifyAccountIv.setOnClickListener(this);
        // mPresenter is created only here, so the steps above it run with no presenter. The null
        // checks below this point guard against a presenter that failed to be set.
        onViewCreated();
        if (mPresenter != null) {
            // In phone mode the label shows the formatted phone number. adjustToUserNameLogin then
            // replaces it when in username mode.
            mPhone.setText(TextFormat.format("%s%s", getContext().getString(R.string.ao9), AppHelper.formatPhoneNumber(mPresenter.getPhone())));
        }
        adjustToUserNameLogin();
        // Opens the keyboard on the password field 200 ms later through the UI handler, not during
        // onCreate itself.
        mUIHandler.postDelayed(LoginPasswordActivity.this::showKeyboard, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAnimationToast != null) {
            mAnimationToast.dismiss();
        }
    }

    @Override
    public void onKickOff() {
        if (mPresenter != null) {
            mPresenter.onKickOff();
        }
    }

    private void onViewCreated() {
        mPresenter = new PswLoginPresenter(this);
    }

    @Override
    public void showAnimationToast(int resId) {
        if (null == mAnimationToast) {
            // The toast widget is created lazily once and reused by both showAnimationToast
            // overloads. onDestroy dismisses it.
            mAnimationToast = new AnimationToastWidget(this, null, 0);
        }
        mAnimationToast.showTextRes(R.drawable.ap9, resId, 3000);
    }

    @Override
    public void showAnimationToast(String toastStr) {
        if (null == mAnimationToast) {
            mAnimationToast = new AnimationToastWidget(this, null, 0);
        }
        mAnimationToast.show(R.drawable.ap9, toastStr, 3000);
    }

    @Override
    public void onClick(View v) {
        // Every click that reports stats sends register_type "6" in username mode and "1"
        // otherwise. The login branch adds is_click to the same map.
        HashMap<String, String> dicData = new HashMap<>();
        dicData.put("register_type", mIsUserNameLogin ? "6" : "1");
        switch (v.getId()) {
            case R.id.btn_login:
                String pwd = mLoginPwdTextView.getPwd();
                if (mPresenter != null) {
                    mPresenter.loginWithPsw(pwd);
                }
                // Records the password field's switchClicked flag as "1" or "0" alongside the
                // login attempt.
                dicData.put("is_click", mLoginPwdTextView.switchClicked ? "1" : "0");
                ReportStat.report(18, dicData);
                break;

            case R.id.tv_forget_pwd:
                if (mPresenter != null) {
                    // Sets type 17 or 2 by mode before leaving. The username route passes the mode
                    // flag to the reset pin-code screen, and the phone route uses the overload
                    // without it.
                    if (mIsUserNameLogin) {
                        mPresenter.setLoginType(17);
                    } else {
                        mPresenter.setLoginType(2);
                    }
                }

                if (mIsUserNameLogin) {
                    HashMap<String, String> dic = new HashMap<>();
                    dic.put("forgotten_type", String.valueOf(2));
                    dic.toString();
                    StatisManager.INSTANCE.report("0100135", dic);
                    UpdatePwdPinCodeActivity.gotoUpdatePwdPinCodeActivity(this, mIsUserNameLogin);
                } else {
                    HashMap<String, String> dic = new HashMap<>();
                    dic.put("forgotten_type", String.valueOf(1));
                    dic.toString();
                    StatisManager.INSTANCE.report("0100135", dic);
                    UpdatePwdPinCodeActivity.gotoUpdataPwdPinCodeActivity(this);
                }
                ReportStat.report(14, dicData);
                break;

            case R.id.ll_backgroud:
                hideKeyboard();
                break;

            case R.id.iv_modify_account:
                jumpToModifyAccountPage();
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("from", mIsUserNameLogin ? "2" : "1");
                ReportStat.report(90, data);
                break;
            default:
                break;
        }
    }

    /**
     * Clears back to LoginActivity first, then publishes to AccountModifyListener subscribers. The
     * mode decides whether that is a username edit or a phone-number edit.
     */
    private void jumpToModifyAccountPage() {
        /*这个地方是在跳转到修改账号的界面*/
        LoginActivity.startActivityWithClearTop(this);
        if (mIsUserNameLogin) {
            EventCenter.publish(AccountModifyListener.class).onModifyUsername();
        } else {
            EventCenter.publish(AccountModifyListener.class).onModifyPhoneNumber();
        }
    }

    /**
     * Reached from a title tap. If the phone is registered the type becomes 4; otherwise, if a
     * password exists, it becomes 3; otherwise the type is left unchanged. PinCodeActivity then
     * always opens with no extras.
     */
    private void onEnterPinCodeActivity() {
        if (mPresenter != null) {
            if (mPresenter.isPhoneRegister()) {
                mPresenter.setLoginType(4);
            } else if (mPresenter.hasPsw()) {
                mPresenter.setLoginType(3);
            }
        }
        PinCodeActivity.gotoPinCodeActivity(this);
    }

    /**
     * Starts one-tap phone binding for a third-party sign-in identified by token and snsType. The
     * callback routes the outcome to a new presenter or to the manual bind screen.
     */
    @Override
    public void oneBindPhoneAndLogin(final String token, final SNSType snsType) {
        OneLoginCallback oneLoginCallback = new OneLoginCallback() {
            @Override
            public void onAuthPageShown() {

            }

            @Override
            public void onError(int resultCode, String errorCode) {
                hideProgressDialog();
                Logger.e(TAG, "Login OneLogin Bind Phone result code=" + errorCode + " type=" + resultCode);
                // Only "-1" and "-20303" fall back to the manual bind-phone screen. Any other
                // error just hides the progress dialog. errorCode is dereferenced without a null
                // check.
                if (errorCode.equals("-1")
                        || errorCode.equals("-20303")) {
                    BindPhoneActivity.startBindPhoneActivity(LoginPasswordActivity.this, token, snsType);
                    if (errorCode.equals("-20303")) {
                        ReportStat.report(88, null);
                    }
                }
            }

            @Override
            public void onSuccess(int code, String authToken, String accessCode, String operatorCode) {
                // On success, a new BindPhonePresenter is built with this activity as its view and
                // the same token and type. It finishes binding with the three codes returned by
                // the one-tap service.
                BindPhonePresenter presenter = new BindPhonePresenter(LoginPasswordActivity.this, token, snsType, false);
                presenter.oneBindPhone(authToken, accessCode, operatorCode);
                ReportStat.report(87, null);
            }
        };
        OneLoginAuthUtil.instance.startLogin(LoginPasswordActivity.this, oneLoginCallback, token, snsType);
    }
}
