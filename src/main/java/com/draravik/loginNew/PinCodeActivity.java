/*
 * Shows the pin-code step of login. The user types a code, which is handed to PinCodePresenter for
 * checking, asks for a new code, or goes back to change the account. onCreate builds the presenter
 * after the views exist, then fills the "sent to" label and the resend button. From then on the
 * presenter drives the screen through PinCodeView callbacks such as updateCountDown, clearPinCode
 * and the jump methods. onResume sets the presenter's login type from whether the phone is
 * registered or has a password.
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
import q.y.a.eventcenter.EventCenter;
import app.helper.AppHelper;
import app.login.stat.LoginStat;
import app.stat2.ReportStat;
import app.login.view.PinCodeView;
import q.y.a.login.LoginReporter;
import app.main.sdk.text.TextFormat;
import app.logging.Logger;

import com.draravik.login.usernamelogin.view.UsernameResetPswFailedActivity;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.login.newlogin.presenter.PinCodePresenter;
import com.yy.huanju.loginNew.LoginTopBar;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.AnimationToastWidget;
import com.yy.huanju.widget.PinEntryEditText;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * MVP 中的 V：验证码
 */
public class PinCodeActivity extends WhiteStatusBarActivity<PinCodePresenter> implements PinCodeView, View.OnClickListener {
    private static final String TAG = "login-" + PinCodeActivity.class.getSimpleName();
    private LinearLayout mLlBackGroud;
    public ImageView mModifyAccountIv;
    public Button mRegetPincode;
    public PinEntryEditText mPinEntryEditText;
    public TextView mSendPincodeText;
    public LoginTopBar mLoginTopBar;

    /**
     * Set when onCreate runs and on each accepted title tap, so the first title tap within 1000 ms
     * of opening the screen is ignored.
     */
    private long mLastClickTitleTime = 0;

    private AnimationToastWidget mAnimationToast;

    // 500ms 内只响应一次点击，转交给 onClick
    @SuppressLint({"CheckResult"})
    private void onClickView(View view) {
        // Only the resend button uses this throttled path. The background and the account icon use
        // plain listeners.
        io.reactivex.Observable<kotlin.Unit> viewClickObservable = com.jakewharton.rxbinding3.view.RxView.clicks(view);
        viewClickObservable.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> onClick(view),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The exact simple-name comparison stops this block from running in a subclass that has a
        // different class name.
        if (mPresenter != null && PinCodeActivity.class.getSimpleName().equals(this.getClass().getSimpleName())) {
            if (mPresenter.isPhoneRegister()) {
                mPresenter.setLoginType(4);
            } else {
                // If the phone is not registered and there is no password, the type is left as it
                // was. The password path also sends report "4" with login type "5" through the
                // shared LoginStat reporter, but only while hasReported is false.
                if (mPresenter.hasPsw()) {
                    mPresenter.setLoginType(3);
                    LoginStat reportManager = LoginStat.instance;
                    if (!reportManager.hasReported()) {
                        LoginReporter reporter = reportManager.reporter;
                        reporter.loginType = "5";
                        reporter.report("4", null);
                    }
                }
            }
        }
    }

    /**
     * PinCode输入跳转函数，调用者需要使用此方法才主动跳转至PinCode输入界面
     *
     * @param context 启动函数的界面
     */
    public static void gotoPinCodeActivity(Context context) {
        // No extras are added, so jumpToUpdatePswPage reads the username flag as false when the
        // screen was opened from here.
        Intent intent = new Intent(context, PinCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isViewRunning() {
        return isRunning();
    }

    public void showToast(String msg) {
        HelloToast.showTextToastShort(msg);
    }

    /**
     * The system back key, the top-bar back and an accepted title tap all end here. The activity
     * finishes first, then the presenter is told.
     */
    private void handleBack(){
        finish();
        if (mPresenter != null) {
            mPresenter.onActivityBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bq);
        mLoginTopBar = findViewById(R.id.login_topbar);
        mLoginTopBar.setTitle(getString(R.string.ao8));
        mLastClickTitleTime = System.currentTimeMillis();
        mLoginTopBar.setOnTopbarListener(new LoginTopBar.OnTopbarListener() {

            @Override
            public void onTitleClicked() {
                long cur = System.currentTimeMillis();
                if (cur - mLastClickTitleTime < 1000)
                    return;

                mLastClickTitleTime = cur;
                ReportStat.report(12, null);
                handleBack();
            }

            @Override
            public void onBackClicked() {
                handleBack();
            }
        });

        mRegetPincode = findViewById(R.id.btn_reget_pincode);
        onClickView(mRegetPincode);
        mPinEntryEditText = findViewById(R.id.pin_code);
        // PIN码输入完成后，进行校验
        mPinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence pin) {
                // The widget calls this once the code is fully entered. Report 16 is sent even
                // when there is no presenter to check the code.
                String pinCode = pin.toString();

                if (mPresenter != null) {
                    mPresenter.performWhenPinCodeValid(pinCode);
                }

                ReportStat.report(16, null);
            }
        });
        mSendPincodeText = findViewById(R.id.tv_send_pincode_text);
        mModifyAccountIv = findViewById(R.id.iv_modify_account);
        mModifyAccountIv.setOnClickListener(this);
        mLlBackGroud = findViewById(R.id.ll_backgroud);
        mLlBackGroud.setOnClickListener(this);
        onViewCreated();
        // The resend button starts enabled with its default label until the presenter starts a
        // countdown through updateCountDown.
        updateRegetPincodeBtn(true, 0);
        if (mPresenter != null) {
            String phone = mPresenter.getPhone();
            mSendPincodeText.setText(TextFormat.format("%s%s", getString(R.string.aoi), AppHelper.formatPhoneNumber(phone)));
            // 仅在已设置密码时显示标题
            mLoginTopBar.setTitleVisible(mPresenter.hasPsw() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mPresenter != null) {
            // Passes an intent delivered to this running instance on to the presenter.
            mPresenter.onNewIntent(intent);
        }
    }

    private void onViewCreated() {
        mPresenter = new PinCodePresenter(this);
    }

    @Override
    public void showAlert(int resId) {
        showAlert(0, resId);
    }

    @Override
    public void showAlert(String alert) {
        showAlert(0, alert);
    }

    @Override
    public void showToast(int resId) {
        HelloToast.showResToastShort(resId);
    }

    @Override
    public void updateCountDown(int seconds) {
        updateRegetPincodeBtn(false, seconds);
    }

    /**
     * Enabled shows the fixed label. Disabled formats R.string.aoh with the seconds, so
     * updateCountDown(42) shows that text with 42 and greys out the button. The null check covers
     * calls made before onCreate finds the button.
     */
    private void updateRegetPincodeBtn(boolean isEnable, int seconds) {
        if (mRegetPincode == null) return;
        if (isEnable) {
            mRegetPincode.setEnabled(true);
            mRegetPincode.setText(getString(R.string.any));
            return;
        }
        mRegetPincode.setText(getString(R.string.aoh, seconds));
        mRegetPincode.setEnabled(false);
    }

    @Override
    public void showTelNumber() {
        if (mPresenter != null)
            mSendPincodeText.setText(TextFormat.format("%s%s", getString(R.string.aoi), mPresenter.getShowTel()));
    }

    @Override
    public void validPinCodeBtn(boolean isValid) {
        // Only true re-enables the button. False leaves any running countdown as it is.
        if (isValid)
            updateRegetPincodeBtn(true, 0);
    }

    @Override
    public void clearPinCode() {
        // Passing null empties the entry so a new code can be typed.
        mPinEntryEditText.setText(null);
    }

    @Override
    public void jumpToLoginPage() {
        LoginActivity.startActivity(this);
    }

    @Override
    public void backToLoginPage() {
        LoginActivity.startActivityWithClearTop(this);
    }

    @Override
    public void jumpToUpdatePswPage() {
        // Reads the username flag from this activity's intent to choose the reset-password
        // overload. A missing extra counts as phone mode.
        boolean isUserNameLogin = getIntent().getBooleanExtra(LoginPasswordActivity.USERNAME_LOGIN_TAG, false);
        if (!isUserNameLogin) {
            SetNewPwdActivity.gotoResetPwdActivity(this);
        } else {
            SetNewPwdActivity.gotoResetPwdActivity(this, true);
        }
    }

    @Override
    public void jumpToResetFailedActivity() {
        Intent resetFailedIntent = new Intent(this, UsernameResetPswFailedActivity.class);
        try {
            // A launch failure is only logged, and the activity finishes either way.
            startActivity(resetFailedIntent);
        } catch (Exception e) {
            Logger.error("UsernameResetPswFailedActivity", "jumpToUserNameResetPswFailedActivity() Exception : " + e.getMessage());
        }
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showAnimationToast(int resId) {
        if (null == mAnimationToast) {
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
    public void showKeyboard() {
        mPinEntryEditText.requestFocus();
        showKeyboard(mPinEntryEditText);
    }

    /**
     * Unlike the password screen, this always signals a phone-number edit after clearing back to
     * LoginActivity.
     */
    private void jumpToModifyAccountPage() {
        /*这个地方是在跳转到修改账号的界面*/
        backToLoginPage();
        EventCenter.publish(AccountModifyListener.class).onModifyPhoneNumber();
    }

    @Override
    public void onClick(View v) {
        // With no presenter, every click is ignored, including the background tap that would hide
        // the keyboard.
        if (mPresenter == null) return;
        switch (v.getId()) {
            case R.id.ll_backgroud:
                hideKeyboard();
                break;
            case R.id.btn_reget_pincode:
                mPresenter.regainPinCode();
                ReportStat.report(17, null);
                break;

            case R.id.iv_modify_account:
                jumpToModifyAccountPage();
                HashMap<String, String> data = new HashMap<String, String>();
                // "0" marks this screen as the source, while the password screen sends "1" or "2".
                data.put("from", "0");
                ReportStat.report(90, data);
                break;
            default:
                break;
        }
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

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void showProgressDialog() {
        showProgress();
    }

}
