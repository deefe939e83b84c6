/*
 * Runs the login screen: it builds a LoginPresenter from intent extras, puts one login fragment in
 * the container, and turns presenter callbacks into toasts, dialogs, progress and navigation. The
 * static launchers pick intent flags and extras that decide whether the screen replaces the whole
 * task or sits on top of it. The switch-account and visitor-login flags then decide whether back
 * closes the screen or sends the task to the background. When the intent asks for phone binding,
 * onCreate starts one-tap phone authentication and falls back to the manual bind-phone screen on
 * some error codes. Country picks and third-party login results come back through
 * onActivityResult.
 */
package com.draravik.loginNew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.draravik.login.bindphone.view.BindPhoneActivity;
import com.draravik.login.country.CountrySelectorActivity;
import com.yy.huanju.appwidget.AppWidgetModel;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.login.bindphone.presenter.BindPhonePresenter;
import com.yy.huanju.login.newlogin.presenter.LoginPresenter;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.loginNew.BaseLoginFragment;
import com.yy.huanju.loginNew.LoginFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.stat2.ReportStat;
import app.login.listener.LogoutListener;
import app.login.onelogin.OneLoginAuthUtil;
import app.login.view.LoginView;
import app.bindphone.login.view.BindPhoneLoginView;
import app.logging.Country;
import app.logging.CountryDefaults;
import app.logging.Logger;
import app.onelogin.callback.OneLoginCallback;
import app.visitor.trigger.VisitorModeSupport;
import app.AppUtils;
import app.main.tasks.LoginSuccessAction;
import app.web.WebPageLauncher;
import q.y.a.eventcenter.EventCenter;

/**
 * 支持两种登录方式：验证码登录与密码登录
 */

public class LoginActivity extends WhiteStatusBarActivity<LoginPresenter>
        implements View.OnClickListener, LoginView, BindPhoneLoginView, LogoutListener {

    private static final String TAG                               = "login-LoginActivity";
    /**
     * Read in initPresenter; when true, back closes the screen instead of backgrounding the task.
     */
    public static final String  KEY_IS_FROM_VISITOR_LOGIN         = "is_from_visitor_login";
    /**
     * Only startActivityForSwitchAccount sets this extra, and initPresenter copies it into the
     * presenter.
     */
    private static final String KEY_IS_FROM_SWITCH_ACCOUNT        = "is_from_switch_account";
    /**
     * This key and the two below are written only by the four-argument startActivity and read in
     * onCreate.
     */
    private static final String IS_NEED_BIND_PHONE = "is_need_bind_phone";
    private static final String ERROR_INFO = "error_info";
    private static final String SNS_TYPE = "sns_type";
    /** Request code of the country selector the login fragment's country entry opens. */
    public static final int REQUEST_PICK_COUNTRY = 1;

    /**
     * Always the fragment shown in the container, because createFragment swaps in the instance the
     * fragment manager restored. Null until createFragment runs, which is why the keyboard methods
     * check it.
     */
    private BaseLoginFragment mFragment;

    /**
     * Exposed to other code through getFeedBackView.
     */
    private View mTvFeedback;
    //左上角返回按钮
    private View mIvBack;

    public LoginActivity() {
        mFragment = null;
    }

    /**
     * SINGLE_TOP reuses an instance already on top, and onNewIntent only logs, so a reused screen
     * keeps the flags it was created with.
     */
    public static void startActivityForSwitchAccount(@NonNull Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_IS_FROM_SWITCH_ACCOUNT, true);
        activity.startActivity(intent);
    }

    /**
     * Sends no extras, so both presenter flags stay false and back moves the task to the
     * background instead of closing the screen.
     */
    public static void startActivityWithClearTop(@NonNull Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


    /**
     * With no activity it falls back to the application context. NEW_TASK is needed to start from
     * a non-activity context, and CLEAR_TASK leaves the login screen as the only activity in its
     * task.
     */
    public static void startActivity(Activity activity) {
        Context context = activity;
        if (activity == null) {
            Logger.e(TAG, "startActivity: activity is null");
            context = AppState.getContext();
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * Same flags as the one-argument launcher. When needBindPhone is true, onCreate passes
     * errorInfo and snsType straight to oneBindPhoneAndLogin.
     */
    public static void startActivity(
            Activity activity, boolean needBindPhone, String errorInfo, SNSType snsType) {
        Context context = activity;
        if (activity == null) {
            Logger.e(TAG, "startActivity: activity is null");
            context = AppState.getContext();
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(IS_NEED_BIND_PHONE, needBindPhone);
        intent.putExtra(ERROR_INFO, errorInfo);
        intent.putExtra(SNS_TYPE, snsType);
        context.startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e(TAG, "onNewIntent");
    }

    // 判断Fragment回退栈是否为空
    private boolean isTaskTop() {
        // Returns true when the fragment back stack is empty, meaning there is no fragment for
        // back to pop.
        FragmentManager sfm = getSupportFragmentManager();
        int backStackCount = sfm.getBackStackEntryCount();
        if (backStackCount == 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Passing false only backgrounds the task when this activity is its root. Otherwise it
        // returns false and nothing happens, which is the case onBackPressed hits when login sits
        // above other activities.
        if (nonRoot || isTaskRoot()) {
            return super.moveTaskToBack(nonRoot);
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // Example: opened for switch account, back calls finish(). Opened with no flags and one
        // fragment on the back stack, back pops that fragment. Opened with no flags and an empty
        // back stack, the task goes to the background, so screens behind login are not reached.
        if (!this.isLoginAllowBack()) {
            if (!this.isTaskTop()) {
                try {
                    // Any exception thrown while popping is printed and ignored, so back never
                    // crashes the screen.
                    super.onBackPressed();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            moveTaskToBack(false);
            return;
        }

        finish();
    }

    private void createFragment() {

        mFragment = new LoginFragment();


        Bundle bundle = getIntent().getExtras();
        // All intent extras become the fragment's arguments, including the bind-phone and
        // switch-account keys.
        mFragment.setArguments(bundle);
        //先尝试去拿fragment
        BaseLoginFragment restored = (BaseLoginFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // After recreation the container already holds the restored fragment; adding the new one
        // too would stack two fragments, so the new instance is dropped.
        if (restored != null) {
            mFragment = restored;
        } else if (mFragment != null) {
            getSupportFragmentManager().beginTransaction()
                                       .add(R.id.fl_fragment_container, mFragment)
                                       .commitAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must exist before initView looks up the back and feedback views.
        setContentView(R.layout.bc);

        // Registered here and removed in onDestroy.
        EventCenter.addObserver(this);

        // Must run before initView, because initBack reads the presenter flags through
        // isLoginAllowBack to set the back icon.
        initPresenter();
        initView();
        handleIntent(getIntent());
        ReportStat.report(81, null);
        popupUpgradeFromPPXDialog();

        // Runs after the presenter is set up, so the fragment can reach it through
        // getLoginPresenter.
        createFragment();
        if(getIntent().getBooleanExtra(IS_NEED_BIND_PHONE, false)) {
            oneBindPhoneAndLogin(getIntent().getStringExtra(ERROR_INFO), (SNSType) getIntent().getSerializableExtra(SNS_TYPE));
        }

        // 执行widget的init.
        AppWidgetModel.INSTANCE.refreshWidget();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter keeps the login state, such as the chosen country, so it saves and
        // restores that state itself.
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }


    @Override
    public void loginFailed() {
        HelloToast.showResToastAt(R.string.bzx, 0);
    }

    @Override
    public void loginSuccess() {
        // The after-login work is wrapped in LoginSuccessAction and given to VisitorModeSupport,
        // not run here directly.
        LoginSuccessAction onSuccess = new LoginSuccessAction(this);
        VisitorModeSupport.onLoginSuccess(this, onSuccess);
    }

    private void initDebugInfo() {

    }

    private void onDebugInfoClicked(View v) {
        String text = "User version shouldn't show this!!!";
        HelloToast.showTextToastDelayedDefault(text, 0, 0L, 6);
    }


    private void initBack() {
        mIvBack = findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(this);
        // The icon is visible exactly when onBackPressed would call finish().
        mIvBack.setVisibility(isLoginAllowBack() ? View.VISIBLE : View.GONE);
    }

    private boolean isLoginAllowBack() {
        // Returns false while the presenter is null, so before initPresenter back always follows
        // the non-closing path.
        return (mPresenter != null && (mPresenter.isFromSwitchAccount() ||
                mPresenter.isFromVisitorLogin()));
    }

    private void initView() {
        // With swipe-back off, the only ways out are the back icon and onBackPressed.
        setSwipeBackEnable(false);

        mTvFeedback = findViewById(R.id.tv_feedback);
        mTvFeedback.setOnClickListener(this);
        initBack();
        initDebugInfo();
    }

    private void initPresenter() {
        mPresenter = new LoginPresenter(this);
        Intent intent = getIntent();
        // Without an intent both flags keep the presenter's defaults.
        if (intent != null) {
            mPresenter.setIsFromSwitchAccount(
                    intent.getBooleanExtra(KEY_IS_FROM_SWITCH_ACCOUNT, false));
            mPresenter.setIsFromVisitorLogin(
                    intent.getBooleanExtra(KEY_IS_FROM_VISITOR_LOGIN, false));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until initPresenter has run.
        if (mPresenter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_feedback:
                // 跳到问题反馈页面
                WebPageLauncher.openWebPage(this,
                        "https://h5-static.example/live/hello/app-50616/index.html#/question",
                        "", true, R.drawable.b7_);
                // Reported after the feedback page opens.
                ReportStat.report(15, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static result callback so the one-tap helper stops holding a callback tied to
        // this destroyed activity.
        OneLoginAuthUtil.loginResultCallback = null;
        EventCenter.removeObserver(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A country result is handled here and returns, so it never reaches the QQ handler. Any
        // other request code goes to the presenter.
        if (requestCode == REQUEST_PICK_COUNTRY) {
            // The selector answers with the ISO code picked; its calling code goes before the
            // phone number from now on.
            Country country = resultCode == RESULT_OK && data != null && mPresenter != null
                    ? CountryDefaults.find(this, R.raw.a, data.getStringExtra(CountrySelectorActivity.EXTRA_COUNTRY_ISO)) : null;
            // Country is null on cancel, on missing data or presenter, or when the ISO is not
            // found in the raw country list; the login info then stays as it was.
            if (country != null) {
                // ISO and calling code are set together so they stay in step; showCountryCode then
                // redraws the fragment from these values.
                mPresenter.mLoginInfo.countryIso = country.iso;
                mPresenter.mLoginInfo.countryCode = country.code;
                ((LoginFragment) mFragment).showCountryCode();
            }
            return;
        }
        if (mPresenter != null) {
            mPresenter.handleQQLoginActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLogoutSuccess(int uid) {
        // After logout the back icon is hidden, even if isLoginAllowBack is still true.
        AppUtils2.setVisibilitySafe(mIvBack, View.GONE);
    }

    @Override
    public void onKickOff() {
        // A kick-off notice is passed to the presenter; the screen itself does nothing else.
        if (mPresenter != null) {
            mPresenter.onKickOff();
        }
    }

    @Override
    public boolean isViewRunning() {
        // Lets the presenter check whether the activity is still running before it touches the
        // view.
        return isRunning();
    }

    //默认不尝试重联
    @Override
    public boolean shouldTryReconnectLinkd() {
        return false;
    }

    @Override
    public void jumpToLoginWithPinCodeActivity() {
        // Each jump opens a separate activity; this screen stays under it in the task.
        PinCodeActivity.gotoPinCodeActivity(this);
    }

    public void gotoProfileActivity(String third_uid, String name) {
    }

    public void gotoProfileActivityThirdApp(String third_uid, String name) {
    }

    @Override
    public void validSubmitBtn(boolean valid) {
    }

    @Override
    public void validPinCodeBtn(boolean valid) {
    }

    @Override
    public void updateCountDown(boolean sending, String countDown) {

    }

    @Override
    public LoginPresenter getLoginPresenter() {
        return mPresenter;
    }

    @Override
    public void jumpToLoginWithPswActivity() {
        LoginPasswordActivity.gotoLoginPasswordActivity(this);
    }

    @Override
    public void jumpToLoginWithPswActivity(boolean isFromSwitchAccount) {
        LoginPasswordActivity.gotoLoginPasswordActivity(this, isFromSwitchAccount);
    }

    @Override
    public void jumpToPhoneEt() {

        // Focus goes to the fragment's phone field; before createFragment this does nothing.
        if (mFragment != null) {
            mFragment.showKeyboard();
        }
    }

    @Override
    public void showAlert(String message) {
        // Both single-argument alerts hand off to the base class's two-argument overloads, with 0
        // as the first argument.
        showAlert(0, message);
    }

    @Override
    public void showAlert(int messageResId) {
        showAlert(0, messageResId);
    }

    @Override
    public void showToast(int tips) {
        HelloToast.showResToastShort(tips);
    }


    public void showToast(String tips) {
        HelloToast.showTextToastShort(tips);
    }

    @Override
    public void showAnimationToast(String message) {
        HelloToast.showTextToastShort(message);
    }

    @Override
    public void showAnimationToast(int tips) {
        HelloToast.showResToastShort(tips);
    }

    @Override
    public void showProgressDialog() {
        // The dialog and login progress pairs share one indicator, so a hide from either pair
        // hides progress shown by either.
        showProgress();
    }

    @Override
    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void showLoginProgress() {
        showProgress();
    }

    @Override
    public void hideLoginProgress() {
        hideProgress();
    }

    public View getFeedBackView() {
        return mTvFeedback;
    }

    @Override
    public void showKeyboard() {
        if (mFragment != null) {

            mFragment.showKeyboard();
        }
    }

    private void handleIntent(Intent intent) {
        // Runs only from onCreate, so a tip in an intent delivered later to onNewIntent is never
        // shown.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String errorTips = bundle.getString("EXTRA_SWITCH_ACCOUNT_ERROR_TIPS");
            // A null or empty tip shows nothing; otherwise the tip is the message of a dialog with
            // a fixed title.
            if (!TextUtils.isEmpty(errorTips)) {
                showAlert(R.string.ail, errorTips, null);
            }
        }
    }

    private void popupUpgradeFromPPXDialog() {
        // Runs at most once per time the preference key is set: no key means no dialog, and the
        // key is removed right after the dialog is shown.
        if (!AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                .contains("is_default_collection_created")) {
            return;
        }
        String title = getString(R.string.ail);
        String msg = getString(R.string.c3d);
        FragmentManager fragmentManager = getSupportFragmentManager();
        CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(
                title,
                msg,
                Gravity.CENTER,
                null,
                null,
                true,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                true,
                null,
                true
        );
        dialog.show(fragmentManager);
        // apply() writes asynchronously; the in-memory preferences drop the key at once, so a
        // quick second onCreate skips the dialog.
        AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                .edit()
                .remove("is_default_collection_created")
                .apply();
    }

    @Override
    public void oneBindPhoneAndLogin(String errorInfo, SNSType snsType) {
        // The callback keeps errorInfo and snsType so either result path can hand them on to the
        // bind-phone flow.
        OneLoginCallback callback = new OneLoginCallback() {

            @Override
            public void onError(int loginType, String code) {

                // Progress is hidden first, whatever the code, because every error ends the
                // one-tap attempt.
                hideProgressDialog();

                Logger.e(TAG, "Login OneLogin Bind Phone result code=" + code + " type=" + loginType);
                // Only "-1" and "-20303" open the manual bind-phone screen, and only "-20303" is
                // also reported. Any other code is just logged and the user stays on login.
                if (code.equals("-1") || code.equals("-20303")) {
                    BindPhoneActivity.startBindPhoneActivity(LoginActivity.this, errorInfo, snsType);
                    if (code.equals("-20303")) {
                        ReportStat.report(88, null);
                    }
                }
            }

            @Override
            public void onSuccess(int type, String opName, String opToken, String accessToken) {
                // The operator name and tokens from one-tap auth are passed to a new
                // BindPhonePresenter, which binds the phone; the boolean passed to its constructor
                // is false.
                BindPhonePresenter bindPhonePresenter = new BindPhonePresenter(LoginActivity.this, errorInfo, snsType, false);
                bindPhonePresenter.oneBindPhone(opName, opToken, accessToken);
                ReportStat.report(87, null);
            }

            @Override
            public void onAuthPageShown() {

            }
        };
        // The helper's result arrives on the callback above.
        OneLoginAuthUtil.instance.startLogin(this, callback, errorInfo, snsType);
    }
}
