/*
 * Lets the user either set a first password or change an existing one, chosen by the update_type
 * intent extra, with page_from carried through analytics and the forgot-password page. Three
 * password fields have watchers that recheck whether the confirm button may be enabled. A confirm
 * tap runs ordered validation, stops at the first failing check with a toast, and on success calls
 * SdkHelper.fetchSaltWithUid with a PasswordUpdateCallback holding the old password, the new
 * password, a mode flag and mOnUpdatePwdListener. The forgot-password page is a fragment laid over
 * this screen, and back removes it before the activity itself can finish.
 */
package com.draravik.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.login.ui.LoginPwdWatcherKt;
import app.password.validator.PasswordValidator;
import app.login.dispatch.ProtoHelper;
import q.y.a.h5.password.PasswordUpdateTarget;
import q.y.a.h5.password.PasswordUpdateCallback;
import app.threading.SdkHelper;
import service.plugin.Plugin;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.settings.view.ForgetPasswordFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.HashMap;

public class UpdatePasswordActivity extends WhiteStatusBarActivity<Plugin> implements View.OnClickListener {

    //修改或者设置密码 0：设置 2：修改
    public static final String UPDATE_TYPE = "update_type";

    /**
     * The same key names the incoming intent extra, the analytics map entry and the argument in
     * the forgot-password fragment's bundle.
     */
    public static final String PAGE_FROM = "page_from";

    private static final String TAG = "UpdatePasswordActivity";

    private static final int TEXT_SIZE_SP_13 = 13;

    /**
     * Null when the launching intent has no page_from extra. reportUpdatePasswordAction then
     * leaves it out, but showForgetPwdPage still puts the null into the fragment's arguments.
     */
    public String mPageFrom;

    private LinearLayout mLlCurrentPwd;
    private View mCurrentPwdLine;
    private Button mConfirm;

    private TextView mForgetPwd;

    private LoginPwdTextView mCurrentPwd;
    private LoginPwdTextView mNewPwd;
    private LoginPwdTextView mConfirmNewPwd;
    /**
     * Read once in onCreate with default 0, so an intent without the extra opens in setting mode.
     */
    private int mUpdateType;

    /**
     * Passed to every PasswordUpdateCallback built by this page. A failure code of 401 gets its
     * own message, and every other code gets a single shared message.
     */
    private PasswordResultCallback mOnUpdatePwdListener = new PasswordResultCallback(this) {
        @Override
        public void onUpdateFailed(int misc, String resp) {
            if (misc == 401) {
                HelloToast.showResToastShort(R.string.b64);
            } else {
                HelloToast.showResToastShort(R.string.bpl);
            }
        }
    };

    /**
     * setContentView and the mUpdateType read must both come before initTopBar and initView, which
     * look up views and branch on isUpdatePassword.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck);
        Intent intent = getIntent();
        mUpdateType = intent.getIntExtra(UPDATE_TYPE, 0);
        mPageFrom = intent.getStringExtra(PAGE_FROM);

        initTopBar();

        initView();

        // Action "27" is reported once per creation, including re-creation after a configuration
        // change.
        reportUpdatePasswordAction("27");
    }

    private void initView() {
        mLlCurrentPwd = findViewById(R.id.ll_current_pwd);
        mCurrentPwdLine = findViewById(R.id.v_current_pwd_line);
        mCurrentPwd = findViewById(R.id.current_pwd);
        mCurrentPwd.setBottomLineVisible(View.GONE);
        mCurrentPwd.setTextSizeSp(TEXT_SIZE_SP_13);
        mCurrentPwd.setHintTextColor(this.getResources().getColor(R.color.s2));

        mNewPwd = findViewById(R.id.new_pwd);
        mNewPwd.setBottomLineVisible(View.GONE);
        mNewPwd.setTextSizeSp(TEXT_SIZE_SP_13);
        mNewPwd.setHintTextColor(this.getResources().getColor(R.color.s2));

        mConfirmNewPwd = findViewById(R.id.confirm_new_pwd);
        mConfirmNewPwd.setBottomLineVisible(View.GONE);
        mConfirmNewPwd.setTextSizeSp(TEXT_SIZE_SP_13);
        mConfirmNewPwd.setHintTextColor(this.getResources().getColor(R.color.s2));

        mConfirm = findViewById(R.id.btn_confirm);
        mConfirm.setOnClickListener(this);

        // Tapping the page background only hides the keyboard.
        findViewById(R.id.ll_backgroud).setOnClickListener(this);

        mForgetPwd = findViewById(R.id.tv_forget_password);
        mForgetPwd.setOnClickListener(this);

        initPasswordInputView();

        if (isUpdatePassword()) {
            initModifyView();
        } else {
            initSettingView();
        }
    }

    /**
     * Setting mode hides the current-password row, its divider and the forgot-password link. The
     * current field also gets no watcher in this mode, so it never affects the confirm button.
     */
    private void initSettingView() {
        mLlCurrentPwd.setVisibility(View.GONE);
        mCurrentPwdLine.setVisibility(View.GONE);
        mForgetPwd.setVisibility(View.GONE);
        mNewPwd.setHint(getString(R.string.aoj));
        mConfirmNewPwd.setHint(getString(R.string.aol));
    }

    private void initModifyView() {
        // In modify mode the forgot-password link is shown only while the bind-phone manager
        // reports no phone binding is needed.
        if (BindPhoneInAppManager.Holder.instance.isNeedBindPhone()) {
            //绑定手机，隐藏忘记密码
            mForgetPwd.setVisibility(View.GONE);
        } else {
            mForgetPwd.setVisibility(View.VISIBLE);
        }

        mCurrentPwd.setHint(getString(R.string.ao3));
        mNewPwd.setHint(getString(R.string.aoj));
        mConfirmNewPwd.setHint(getString(R.string.aol));
    }


    /**
     * Each watcher passes before and after text changes to the LoginPwdWatcherKt helpers and uses
     * onTextChanged to rerun checkConfirmButtonStatus.
     */
    private void initPasswordInputView() {
        solrilin.AppUtils.showKeyboardDelayed(mCurrentPwd.getPwsEditText(), this, 0L);

        if (isUpdatePassword()) {
            mCurrentPwd.setLoginTextWatcher(new LoginPwdTextView.LoginTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    LoginPwdWatcherKt.afterTextChanged(this, s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    LoginPwdWatcherKt.beforeTextChanged(this, s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkConfirmButtonStatus();
                }
            });
        }

        mNewPwd.setLoginTextWatcher(new LoginPwdTextView.LoginTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                LoginPwdWatcherKt.afterTextChanged(this, s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LoginPwdWatcherKt.beforeTextChanged(this, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkConfirmButtonStatus();
            }
        });

        mConfirmNewPwd.setLoginTextWatcher(new LoginPwdTextView.LoginTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                LoginPwdWatcherKt.afterTextChanged(this, s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LoginPwdWatcherKt.beforeTextChanged(this, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkConfirmButtonStatus();
            }
        });
    }

    /**
     * Enables confirm only when the new and confirm fields each hold at least 8 characters, and in
     * modify mode the current field is also non-empty. For example, with new "abcd1234" (8) and
     * confirm "abcd123" (7) the button stays disabled. With both at 8 it is enabled in setting
     * mode, but stays disabled in modify mode while current is empty. Equality and content rules
     * are not checked here; they run on click.
     */
    private void checkConfirmButtonStatus() {
        boolean result = false;
        if (mNewPwd.getPwd().length() >= 8 && mConfirmNewPwd.getPwd().length() >= 8) {
            result = true;
        }
        if (isUpdatePassword()) {
            if (!result || mCurrentPwd.getPwd().length() == 0) {
                result = false;
            } else {
                result = true;
            }
        }
        mConfirm.setEnabled(result);
    }

    private void initTopBar() {
        DefaultRightTopBar defaultRightTopBar = findViewById(R.id.v_top_bar);
        defaultRightTopBar.setShowMainContentChild(true);
        defaultRightTopBar.setShowConnectionEnabled(true);
        defaultRightTopBar.setCompoundDrawablesForBack(R.drawable.b7_);
        if (isUpdatePassword()) {
            defaultRightTopBar.setTitle(R.string.ao6);
        } else {
            defaultRightTopBar.setTitle(R.string.bps);
        }
        defaultRightTopBar.setTitleBold();
        // The top-bar back arrow and the system back key both go through handleBackClick.
        defaultRightTopBar.setLeftClickListener(view -> handleBackClick());
    }

    @Override
    public void onBackPressed() {
        handleBackClick();
    }

    /**
     * While the forgot-password fragment is attached, back hides the keyboard and removes only
     * that fragment, keeping this page open. Otherwise back finishes the activity.
     * commitAllowingStateLoss lets the removal commit even after instance state has been saved.
     */
    private void handleBackClick() {
        if (isForgetPwdPageShow()) {
            Fragment page = getSupportFragmentManager().findFragmentById(R.id.forget_password_page_container);
            hideKeyboard();
            getSupportFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                hideKeyboard();
                if (isUpdatePassword()) {
                    handleModifyClick();
                } else {
                    handleSettingClick();
                }
                // Action "28" is reported on every confirm tap, even when validation rejects the
                // input and no update is requested.
                reportUpdatePasswordAction("28");
                break;
            case R.id.ll_backgroud:
                hideKeyboard();
                break;
            case R.id.tv_forget_password:
                showForgetPwdPage();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: empty new, empty confirm, invalid characters, mismatch, then the
     * validity rule. Each failure shows a toast and returns. An empty field is also cleared,
     * focused and given the keyboard.
     */
    private void handleSettingClick() {
        String newPwd = mNewPwd.getPwd();
        if (TextUtils.isEmpty(newPwd)) {
            HelloToast.showResToastShort(R.string.bdc);
            mNewPwd.getPwsEditText().setText("");
            mNewPwd.requestFocus();
            showKeyboard(mNewPwd.getPwsEditText());
            return;
        }

        String confirmNewPwd = mConfirmNewPwd.getPwd();
        if (TextUtils.isEmpty(confirmNewPwd)) {
            HelloToast.showResToastShort(R.string.aon);
            mConfirmNewPwd.getPwsEditText().setText("");
            mConfirmNewPwd.requestFocus();
            showKeyboard(mConfirmNewPwd.getPwsEditText());
            return;
        }

        if (PasswordValidator.containsInvalidChar(newPwd)) {
            HelloToast.showResToastShort(R.string.bdf);
            return;
        }

        if (!newPwd.equals(confirmNewPwd)) {
            HelloToast.showTextToastShort(getString(R.string.ao5));
            return;
        }

        if (!PasswordValidator.isValidPassword(newPwd)) {
            HelloToast.showResToastShort(R.string.bdg);
            return;
        }

        // Setting mode has no old password, so the callback gets "" for it and mode flag 1.
        SdkHelper.fetchSaltWithUid(RennoRexUtils.getUid(), true, new PasswordUpdateCallback("", newPwd, 1, mOnUpdatePwdListener));
    }

    /**
     * Uses the same order as setting mode, with an empty-current check first and a
     * current-equals-new check last. For example, current "abc12345" and new/confirm "abc12345"
     * pass every earlier check and are rejected only by that final comparison.
     */
    private void handleModifyClick() {

        String currentPwd = mCurrentPwd.getPwd();
        if (TextUtils.isEmpty(currentPwd)) {
            HelloToast.showResToastShort(R.string.bdc);
            mCurrentPwd.getPwsEditText().setText("");
            mCurrentPwd.requestFocus();
            showKeyboard(mCurrentPwd.getPwsEditText());
            return;
        }

        String newPwd = mNewPwd.getPwd();
        if (TextUtils.isEmpty(newPwd)) {
            HelloToast.showResToastShort(R.string.bdd);
            mNewPwd.getPwsEditText().setText("");
            mNewPwd.getPwsEditText().requestFocus();
            showKeyboard(mNewPwd.getPwsEditText());
            return;
        }

        String confirmNewPwd = mConfirmNewPwd.getPwd();
        if (TextUtils.isEmpty(confirmNewPwd)) {
            HelloToast.showResToastShort(R.string.bdb);
            mConfirmNewPwd.getPwsEditText().setText("");
            mConfirmNewPwd.getPwsEditText().requestFocus();
            showKeyboard(mConfirmNewPwd.getPwsEditText());
            return;
        }

        if (PasswordValidator.containsInvalidChar(newPwd)) {
            HelloToast.showResToastShort(R.string.bdf);
            return;
        }

        if (!newPwd.equals(confirmNewPwd)) {
            HelloToast.showResToastShort(R.string.ao5);
            return;
        }

        if (!PasswordValidator.isValidPassword(newPwd)) {
            HelloToast.showResToastShort(R.string.bdg);
            return;
        }

        if (currentPwd.equals(newPwd)) {
            HelloToast.showResToastShort(R.string.ao4);
            return;
        }

        // Modify mode passes the typed current password and mode flag 0.
        SdkHelper.fetchSaltWithUid(RennoRexUtils.getUid(), true, new PasswordUpdateCallback(currentPwd, newPwd, 0, mOnUpdatePwdListener));
    }

    private boolean isForgetPwdPageShow() {
        // Visibility is judged only by whether a fragment is attached to the container.
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.forget_password_page_container);
        return page != null;
    }

    /**
     * 修改密码？
     */
    public final boolean isUpdatePassword() {
        // Only the value 2 selects modify mode; 0 and every other value select setting mode.
        return mUpdateType == 2;
    }

    private void reportUpdatePasswordAction(String action) {
        HashMap<String, String> map = new HashMap<>();
        // The reported type is "1" for modify and "0" for setting, which differs from the intent
        // encoding where modify is 2.
        String setType = isUpdatePassword() ? "1" : "0";
        map.put("set_password_type", setType);
        if (mPageFrom != null) {
            map.put(PAGE_FROM, mPageFrom);
        }
        ProtoHelper.reportEvent(action, map);
    }

    private void showForgetPwdPage() {
        // The guard keeps repeated taps from stacking a second fragment in the container.
        if (isForgetPwdPageShow()) {
            return;
        }

        Fragment page = new ForgetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_FROM, mPageFrom);
        page.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.forget_password_page_container, page).commitAllowingStateLoss();
    }

    /**
     * Hears how the password update ends: PasswordUpdateListener closes this page on success, and
     * a failure reaches onUpdateFailed (the page's own instance shows the message).
     */
    public static class PasswordResultCallback implements PasswordUpdateTarget {
        public final UpdatePasswordActivity activity;

        public PasswordResultCallback(UpdatePasswordActivity activity) {
            this.activity = activity;
        }

        /**
         * Does nothing by default; mOnUpdatePwdListener overrides it to pick the toast from the
         * failure code.
         */
        public void onUpdateFailed(int code, String message) {
        }
    }
}
