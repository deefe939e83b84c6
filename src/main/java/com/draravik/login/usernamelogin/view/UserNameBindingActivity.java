/*
 * Lets a user bind a username and password, and is started through Launcher with a safety
 * parameter. Three LoginPwdTextView fields each call checkIsSubmitButtonActivated on every text
 * change, which enables confirm only when the username has at least 6 characters and both password
 * fields have at least 8. Confirm passes the three values to the presenter's checkUserInput. The
 * presenter, built in handleIntent from the launch intent, answers through the BindUserNameView
 * callbacks: each one shows a toast, reports the same stat event with a status and hides progress,
 * and success also finishes the screen. When the launch asks for a strong bind, back is blocked
 * with a toast.
 */
package com.draravik.login.usernamelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.login.usernamelogin.presenter.UserNameBindingPresenter;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.livestats.StatisManager;
import app.login.bind.callback.BindUserNameView;

public final class UserNameBindingActivity extends BaseActivity<UserNameBindingPresenter> implements BindUserNameView {
    /**
     * The text size, in sp, applied to all three input fields.
     */
    private static final float INPUT_TEXT_SIZE = 13.0F;
    private static final String KEY_NEED_STRONG = "need_strong";
    private static final String KEY_SAFETY_PARAM = "key_safety_param";
    private static final String TAG = "UserNameBindingActivity";
    private static final int USERNAME_MAX_LENGTH = 20;
    /**
     * A shared Launcher instance; its constructor ignores the marker it is passed.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Read only by onBackPressed. It comes from KEY_NEED_STRONG, which Launcher always sets to
     * true, and is false when the extra is missing.
     */
    private boolean mIsNeedStrongBind;

    private final void checkIsSubmitButtonActivated() {
        ((TextView) findViewById(R.id.tv_confirm_btn)).setEnabled(((LoginPwdTextView) findViewById(R.id.et_username_container)).getPwd().length() >= 6 && ((LoginPwdTextView) findViewById(R.id.et_password_container)).getPwd().length() >= 8 && ((LoginPwdTextView) findViewById(R.id.et_password_confirm_container)).getPwd().length() >= 8);
    }

    private final void handleIntent() {
        Intent intent = getIntent();
        // With a null intent no presenter is created, so onConfirmClicked finds none and a tap
        // does nothing.
        if (intent != null) {
            String stringExtra = intent.getStringExtra(KEY_SAFETY_PARAM);
            this.mIsNeedStrongBind = intent.getBooleanExtra(KEY_NEED_STRONG, false);
            mPresenter = new UserNameBindingPresenter(this);
            // The presenter is handed the raw safety string from the intent, which may be null if
            // the extra is missing.
            mPresenter.parseSafetyCookie(stringExtra);
        }
    }

    private final void initEvent() {
        ((TextView) findViewById(R.id.tv_confirm_btn)).setOnClickListener(view -> onConfirmClicked(this, view));
        ((LoginPwdTextView) findViewById(R.id.et_username_container)).getPwsEditText().addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each watcher checks all three fields again, not only the one that changed, so
                // any edit can turn the button on or off.
                UserNameBindingActivity.this.checkIsSubmitButtonActivated();
            }
        });
        ((LoginPwdTextView) findViewById(R.id.et_password_container)).getPwsEditText().addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                UserNameBindingActivity.this.checkIsSubmitButtonActivated();
            }
        });
        ((LoginPwdTextView) findViewById(R.id.et_password_confirm_container)).getPwsEditText().addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                UserNameBindingActivity.this.checkIsSubmitButtonActivated();
            }
        });
        ((ConstraintLayout) findViewById(R.id.cl_root_view)).setOnClickListener(view -> onRootViewClicked(this, view));
    }

    private static final void onConfirmClicked(UserNameBindingActivity activity, View view) {
        UserNameBindingPresenter userNameBindingPresenter = activity.mPresenter;
        // A click is ignored when there is no presenter, which happens when the intent was null.
        if (userNameBindingPresenter != null) {
            String pwd = ((LoginPwdTextView) activity.findViewById(R.id.et_username_container)).getPwd();
            String pwd2 = ((LoginPwdTextView) activity.findViewById(R.id.et_password_container)).getPwd();
            String pwd3 = ((LoginPwdTextView) activity.findViewById(R.id.et_password_confirm_container)).getPwd();
            // The arguments go in the order username, password, confirmation.
            userNameBindingPresenter.checkUserInput(pwd, pwd2, pwd3);
        }
    }

    private static final void onRootViewClicked(UserNameBindingActivity activity, View view) {
        activity.hideKeyboard();
    }

    private final void initViews() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(((TextView) findViewById(R.id.tv_guide_text)).getText().toString());
        // highlight a fixed range near the end of the guide text
        SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, new ForegroundColorSpan(AppUtils2.getColor2(R.color.m4)), spannableStringBuilder.length() - 10, spannableStringBuilder.length() - 4, 17);
        ((TextView) findViewById(R.id.tv_guide_text)).setText(spannableStringBuilder);
        ((LoginPwdTextView) findViewById(R.id.et_username_container)).setHint(getString(R.string.c4x));
        ((LoginPwdTextView) findViewById(R.id.et_username_container)).setTextSizeSp(INPUT_TEXT_SIZE);
        ((LoginPwdTextView) findViewById(R.id.et_username_container)).setInputType(1);
        ((LoginPwdTextView) findViewById(R.id.et_username_container)).setMaxLength(20);
        ((LoginPwdTextView) findViewById(R.id.et_username_container)).setBottomLineColor(R.color.e5);
        ((LoginPwdTextView) findViewById(R.id.et_password_container)).setTextSizeSp(INPUT_TEXT_SIZE);
        ((LoginPwdTextView) findViewById(R.id.et_password_container)).setBottomLineColor(R.color.e5);
        ((LoginPwdTextView) findViewById(R.id.et_password_container)).setHint(AppUtils2.getString2(R.string.aok));
        ((LoginPwdTextView) findViewById(R.id.et_password_confirm_container)).setTextSizeSp(INPUT_TEXT_SIZE);
        ((LoginPwdTextView) findViewById(R.id.et_password_confirm_container)).setBottomLineColor(R.color.e5);
        ((LoginPwdTextView) findViewById(R.id.et_password_confirm_container)).setHint(AppUtils2.getString2(R.string.aok));
    }

    @Override // app.login.bind.callback.BindUserNameView
    public void hideBindProgress() {
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        // A strong bind cannot be left with back; it shows a toast and the screen stays open.
        if (this.mIsNeedStrongBind) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.c4y), 0, 0, 6);
        } else {
            super.onBackPressed();
        }
    }

    @Override // app.login.bind.callback.BindUserNameView
    public void onBindUserNameFailed(int code) {
        // The failure code is put into the formatted message, and the same text is used for the
        // toast and the report.
        String formattedString = AppUtils2.getFormattedString(R.string.a3f, Integer.valueOf(code));
        HelloToast.showTextToastDelayedDefault(formattedString, 0, 0, 6);
        HashMap hashMap = new HashMap();
        // Status "2" marks failure, both here and in onTimeOut; onBindUserNameSuccess reports
        // status "1" under the same event id.
        hashMap.put("status", String.valueOf(2));
        // The reason is added only when the formatted string is non-null.
        if (formattedString != null) {
            hashMap.put("failure_reason", formattedString);
        }
        hashMap.toString();
        StatisManager.instance.reportEvent("0100134", hashMap);
        hideProgress();
    }

    @Override // app.login.bind.callback.BindUserNameView
    public void onBindUserNameSuccess() {
        HashMap hashMap = new HashMap();
        hashMap.put("status", String.valueOf(1));
        hashMap.toString();
        StatisManager.instance.reportEvent("0100134", hashMap);
        hideProgress();
        hideKeyboard();
        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.c4r), 0, 0, 6);
        // After success the screen closes and returns to whatever started it.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cm);
        setSwipeBackEnable(false);
        initViews();
        // handleIntent runs after initViews and before initEvent, so the presenter exists before
        // the confirm listener is attached.
        handleIntent();
        initEvent();
    }

    @Override // app.login.bind.callback.BindUserNameView
    public void onTimeOut() {
        // A timeout is reported like a failure, with status "2" and the timeout text as the
        // reason.
        String string2 = AppUtils2.getString2(R.string.a3x);
        HelloToast.showTextToastDelayedDefault(string2, 0, 0, 6);
        HashMap hashMap = new HashMap();
        hashMap.put("status", String.valueOf(2));
        if (string2 != null) {
            hashMap.put("failure_reason", string2);
        }
        hashMap.toString();
        StatisManager.instance.reportEvent("0100134", hashMap);
        hideProgress();
    }

    @Override // app.login.bind.callback.BindUserNameView
    public void showBindProgress() {
        showProgress();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void start(Activity activity, String safetyParams) {
            // A null activity or an empty safety parameter is logged and nothing is launched.
            if (activity == null || TextUtils.isEmpty(safetyParams)) {
                Logger.error(UserNameBindingActivity.TAG, "startActivityFailed -> activity=" + activity + " | safetyParamsEmpty=" + TextUtils.isEmpty(safetyParams));
                return;
            }
            Intent intent = new Intent(activity, UserNameBindingActivity.class);
            intent.putExtra(UserNameBindingActivity.KEY_SAFETY_PARAM, safetyParams);
            // Always true from this launcher, so screens opened through it block back until the
            // bind succeeds.
            intent.putExtra(UserNameBindingActivity.KEY_NEED_STRONG, true);
            try {
                activity.startActivity(intent);
                HashMap hashMap = new HashMap();
                hashMap.put("refer", String.valueOf(2));
                hashMap.toString();
                // The launch event is reported only when startActivity returned without throwing.
                StatisManager.instance.reportEvent("0100133", hashMap);
            } catch (Exception e) {
                // Any exception from the launch is logged and not rethrown, so the caller is never
                // told that the launch failed.
                Logger.error(UserNameBindingActivity.TAG, "startUserNameBindingActivity() Exception: " + e.getMessage());
            }
        }
    }
}
