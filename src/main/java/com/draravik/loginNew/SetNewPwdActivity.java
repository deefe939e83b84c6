/*
 * Lets the user type a new password twice and submit it. The presenter is created before the views
 * are set up, so the account row can be filled from it. A text watcher on each field re-runs one
 * length check that turns the confirm button on or off. A throttled click on confirm passes both
 * strings to the presenter, which takes one of two paths chosen by a boolean intent extra. The
 * presenter reports back through the view methods, which show toasts, alerts and progress, finish
 * the screen, or pass a kick-off back to it.
 */
package com.draravik.loginNew;

import android.text.Editable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.login.newlogin.presenter.UpdatePswPresenter;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.AnimationToastWidget;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import solrilin.AppUtils;
import app.login.stat.LoginStat;
import app.login.view.UpdatePswView;
import app.login.nav.ClickConsumer;
import app.apm.util.AppUtils2;
import com.jakewharton.rxbinding3.view.RxView;

public class SetNewPwdActivity extends BaseActivity<UpdatePswPresenter>
        implements UpdatePswView, View.OnClickListener {

    private static final String TAG = "login-" + SetNewPwdActivity.class.getSimpleName();
    private static final int TEXT_SIZE_SP_13 = 13;

    private TextView mAccount;
    private TextView mTvAccount;
    private LoginPwdTextView mConfirmPwd;
    private LoginPwdTextView mNewPwd;
    private Button mConfirmButton;
    private AnimationToastWidget mAnimationToast;

    /**
     * Read from the "username_login" extra in adjustToUserNameLogin; on confirm it picks the
     * presenter method to call, and it is false when the extra is missing.
     */
    private boolean isUserNameLogin = false;

    /**
     * Adds no extra, so the screen opens in the phone flow, because the boolean extra defaults to
     * false.
     */
    public static void gotoResetPwdActivity(Context context) {
        Intent intent = new Intent(context, SetNewPwdActivity.class);
        context.startActivity(intent);
    }

    public static void gotoResetPwdActivity(Context context, boolean isUserNameLogin) {
        Intent intent = new Intent(context, SetNewPwdActivity.class);
        // This key must match the one read in adjustToUserNameLogin, or the username flow is never
        // chosen.
        intent.putExtra("username_login", isUserNameLogin);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c4);
        // Must come before initView and adjustToUserNameLogin; otherwise their mPresenter null
        // checks would skip filling in the account text.
        this.mPresenter = new UpdatePswPresenter(this);
        initView();
        adjustToUserNameLogin();
    }

    private void adjustToUserNameLogin(){
        Intent intent = getIntent();
        // Reset first, so a null intent also leaves the screen in the phone flow.
        isUserNameLogin = false;
        if(intent != null){
            isUserNameLogin = intent.getBooleanExtra("username_login", false);
        }
        // Overwrites the label and account value that initView set from the phone number, so this
        // must run after initView.
        if(isUserNameLogin && mPresenter != null){
            mTvAccount.setText(AppUtils2.getString2(R.string.a6));
            mAccount.setText(((UpdatePswPresenter) mPresenter).getUserName());
        }
    }

    private void initView() {
        initTopBar();
        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        // Confirm clicks go through the throttled Rx stream built in onClickView, not through a
        // plain listener set here.
        onClickView(mConfirmButton);
        mTvAccount = (TextView) findViewById(R.id.tv_account);
        mTvAccount.setText(AppUtils2.getString2(R.string.b9r));
        mAccount = (TextView) findViewById(R.id.current_pwd);
        if (mPresenter != null) {
            mAccount.setText(((UpdatePswPresenter) mPresenter).getPhone());
        }
        mNewPwd = (LoginPwdTextView) findViewById(R.id.new_pwd);
        mNewPwd.setTextSizeSp(TEXT_SIZE_SP_13);
        mNewPwd.setBottomLineVisible(View.GONE);
        mNewPwd.setHint(AppUtils2.getString2(R.string.aoj));
        mConfirmPwd = (LoginPwdTextView) findViewById(R.id.confirm_new_pwd);
        mConfirmPwd.setTextSizeSp(TEXT_SIZE_SP_13);
        mConfirmPwd.setBottomLineVisible(View.GONE);
        mConfirmPwd.setHint(AppUtils2.getString2(R.string.aol));
        // Runs after both fields are found, because each watcher calls checkConfirmButtonStatus,
        // which reads both fields.
        initPasswordInputView();
        ((LinearLayout) findViewById(R.id.ll_backgroud)).setOnClickListener(this);
    }

    private void initPasswordInputView() {
        EditText pwsEditText = mNewPwd.getPwsEditText();
        Intrinsics.checkNotNullParameter(pwsEditText, "<this>");
        Intrinsics.checkNotNullParameter(this, "activity");
        // Focuses the new-password field and shows the keyboard once the activity is up.
        AppUtils.showKeyboardDelayed(pwsEditText, this, 0L);
        mNewPwd.setLoginTextWatcher(new LoginPwdTextView.LoginTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkConfirmButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mConfirmPwd.setLoginTextWatcher(new LoginPwdTextView.LoginTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkConfirmButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Both passwords need at least 8 characters before confirming
    private void checkConfirmButtonStatus() {
        // The fields are not compared here; the presenter gets both strings. For example,
        // "abcd1234" (8) with "abcd123" (7) leaves the button disabled, and adding one more
        // character to the second field enables it. The state only changes on a text change, so
        // before any typing the button keeps whatever state the layout gives it.
        boolean enable = mNewPwd.getPwd().length() >= 8
                && mConfirmPwd.getPwd().length() >= 8;
        mConfirmButton.setEnabled(enable);
    }

    private void initTopBar() {
        DefaultRightTopBar topBar = (DefaultRightTopBar) findViewById(R.id.v_top_bar);
        topBar.setShowMainContentChild(true);
        topBar.setShowConnectionEnabled(true);
        topBar.setCompoundDrawablesForBack(R.drawable.b7_);
        topBar.setTitle(R.string.ao6);
        topBar.setTitleBold();
        topBar.hideConnectionView();
    }

    // Throttles clicks on the view to one per 500 ms
    @SuppressLint("CheckResult")
    private void onClickView(View view) {
        // Throws if view is null, before any Rx stream is built.
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        // throttleFirst lets the first click through and drops the others for 500 ms. Taps at 0,
        // 200 and 600 ms pass at 0 and 600 only.
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ClickConsumer(this, view), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // If mPresenter is null, the confirm tap does nothing.
            case R.id.btn_confirm:
                String password = mNewPwd.getPwd();
                String confirmPassword = mConfirmPwd.getPwd();
                if (mPresenter != null) {
                    if(isUserNameLogin){
                        ((UpdatePswPresenter) mPresenter).updatePasswordByUserName(password, confirmPassword);
                    }else{
                        ((UpdatePswPresenter) mPresenter).loginWithUpdatePsw(password, confirmPassword);
                    }
                }
                break;
            // A tap on the background container only hides the keyboard.
            case R.id.ll_backgroud:
                hideKeyboard();
                break;
            default:
                break;
        }
    }

    public void showToast(String toast) {
        HelloToast.showTextToastShort(toast);
    }

    @Override
    public void showToast(int resId) {
        HelloToast.showResToastShort(resId);
    }

    @Override
    public void showAlert(String alert) {
        showAlert(0, alert);
    }

    @Override
    public void showAlert(int resId) {
        showAlert(0, resId);
    }

    @Override
    public void showAnimationToast(int toast) {
        // Built lazily on first use, then reused by both showAnimationToast overloads and
        // dismissed in onDestroy.
        if (mAnimationToast == null) {
            mAnimationToast = new AnimationToastWidget(this, null, 0);
        }
        // This overload takes a string resource id and shows it for 3000, the same length as the
        // String overload below.
        mAnimationToast.showTextRes(R.drawable.ap9, toast, 3000);
    }

    @Override
    public void showAnimationToast(String toast) {
        if (mAnimationToast == null) {
            mAnimationToast = new AnimationToastWidget(this, null, 0);
        }
        mAnimationToast.show(R.drawable.ap9, toast, 3000);
    }

    @Override
    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void showProgressDialog() {
        showProgress();
    }

    @Override
    public void showKeyboard() {
        // Stops early when the field has no edit text, so requestFocus is never called on null.
        if(mNewPwd.getPwsEditText() == null){
            return;
        }
        mNewPwd.getPwsEditText().requestFocus();
        showKeyboard(mNewPwd.getPwsEditText());
    }

    @Override
    public void jumpToUpdatePswPinCodeActivity() {
        // Only ends this activity; no other screen is started here.
        finish();
    }

    @Override
    public boolean isViewRunning() {
        return isRunning();
    }

    @Override
    public void onKickOff() {
        // Does nothing when there is no presenter.
        if (mPresenter != null) {
            ((UpdatePswPresenter) mPresenter).onKickOff();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginStat stat = LoginStat.instance;
        // Runs on every resume, so coming back to this screen reports "6" again, unless LoginStat
        // marks the type as unsupported.
        if (!stat.isUnsupportedType()) {
            stat.reporter.loginType = "6";
            stat.reporter.report("6", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toast widget exists only if an animation toast was shown, so the null check skips
        // screens that never showed one.
        if(mAnimationToast != null){
            mAnimationToast.dismiss();
        }
    }
}
