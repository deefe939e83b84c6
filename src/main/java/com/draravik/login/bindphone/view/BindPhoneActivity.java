package com.draravik.login.bindphone.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.login.bindphone.presenter.BindPhonePresenter;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.util.HelloToast;

import app.bindphone.login.view.BindPhoneLoginView;
import app.core.AppState;
import app.login.bind.home.BindPhoneHomeAction;
import dora.voice.changer.R;

/**
 * The bind-phone screen a login that needs a phone number falls back to: the phone number gets a
 * pin code (with its resend countdown), then phone and pin bind the account and log in
 * (BindPhonePresenter); on success the main page opens on a fresh task.
 */
public class BindPhoneActivity extends WhiteStatusBarActivity<BindPhonePresenter> implements BindPhoneLoginView {
    private static final String KEY_VERIFY_JSON = "key_verify_json";
    private static final String KEY_COOKIE_LOGIN = "key_cookie_login";
    private static final String KEY_SNS_TYPE = "key_sns_type";

    private EditText phoneInput;
    private EditText pinInput;
    private Button pinButton;
    private Button submitButton;

    public static void startBindPhoneActivity(Activity from, String verifyJson, SNSType snsType) {
        from.startActivity(buildIntent(from, verifyJson, false, snsType));
    }

    /** From outside any screen (the login receiver): the screen opens on a new task. */
    public static void startBindPhoneActivity(String verifyJson, boolean isCookieLogin, SNSType snsType) {
        Context context = AppState.getContext();
        Intent intent = buildIntent(context, verifyJson, isCookieLogin, snsType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent buildIntent(Context context, String verifyJson, boolean isCookieLogin, SNSType snsType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(KEY_VERIFY_JSON, verifyJson);
        intent.putExtra(KEY_COOKIE_LOGIN, isCookieLogin);
        intent.putExtra(KEY_SNS_TYPE, snsType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        Intent intent = getIntent();
        SNSType snsType = (SNSType) intent.getSerializableExtra(KEY_SNS_TYPE);
        mPresenter = new BindPhonePresenter(this, intent.getStringExtra(KEY_VERIFY_JSON),
                snsType == null ? SNSType.NONE : snsType, intent.getBooleanExtra(KEY_COOKIE_LOGIN, false));
        phoneInput = findViewById(R.id.bind_phone_input);
        pinInput = findViewById(R.id.bind_phone_pin_input);
        pinButton = findViewById(R.id.bind_phone_get_pin);
        submitButton = findViewById(R.id.bind_phone_submit);
        pinButton.setOnClickListener(v -> mPresenter.getPinCode(phoneInput.getText().toString().trim()));
        submitButton.setOnClickListener(v -> mPresenter.bindPhone(phoneInput.getText().toString().trim(),
                pinInput.getText().toString().trim()));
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
    public void loginSuccess() {
        new BindPhoneHomeAction(this).invoke();
    }

    @Override
    public void loginFailed() {
        HelloToast.showResToastAt(R.string.bzx, 0);
    }

    /** The login asked again for a phone under a new verify token: the screen starts over with it. */
    @Override
    public void oneBindPhoneAndLogin(String verifyJson, SNSType snsType) {
        startActivity(buildIntent(this, verifyJson, getIntent().getBooleanExtra(KEY_COOKIE_LOGIN, false), snsType));
        finish();
    }

    @Override
    public void updateCountDown(boolean isEnd, String text) {
        pinButton.setText(text);
    }

    @Override
    public void validPinCodeBtn(boolean isValid) {
        pinButton.setEnabled(isValid);
    }

    @Override
    public void validSubmitBtn(boolean isValid) {
        submitButton.setEnabled(isValid);
    }
}
