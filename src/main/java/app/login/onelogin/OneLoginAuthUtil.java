/*
 * Drives a one-tap phone-number login through OneLoginHelper. startLogin stores the caller's
 * callback and context, shows a progress dialog when the context is a BaseActivity, and
 * initializes the helper if needed. It then either opens the auth page at once, when a pre-fetched
 * token is still valid, or pre-fetches one within 5000 ms through LoginPreGetTokenListener.
 * startAuth adds two custom text views, arms a 5-second fallback task on the main-thread handler,
 * builds the page theme and requests the token with a TokenListener. TokenListener reads and
 * writes the static fields here: it cancels the timeout, sets authPageShown and reports outcomes
 * through loginResultCallback, which startLogin sets before it calls startAuth.
 */
package app.login.onelogin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.login.thirdparty.SNSType;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.onelogin.callback.OneLoginCallback;

/**
 * appContext keeps a Context in a static field, which this annotation keeps lint from flagging.
 */
@SuppressLint("StaticFieldLeak")
public final class OneLoginAuthUtil {
    /**
     * Replaced by each startLogin call with the context it received.
     */
    public static Context appContext;
    /**
     * Replaced on each startLogin call. TokenListener reads it for every outcome and skips the
     * call when it is null.
     */
    public static OneLoginCallback loginResultCallback;
    /**
     * startAuth resets this to false before each token request, and TokenListener sets it to true
     * on the first auth-page creation. Progress hiding and the page-shown report therefore happen
     * once per request.
     */
    public static boolean authPageShown = false;
    public static final OneLoginAuthUtil instance = new OneLoginAuthUtil();
    /**
     * timeoutTask is posted and cancelled on this handler, so TokenListener must call
     * removeCallbacks on this same instance for the cancel to match.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Loads SNSType before the timeout task is set up
        SNSType type = SNSType.NONE;
    }

    /**
     * A single shared Runnable instance is used, because removeCallbacks matches by identity.
     * Posting and cancelling must therefore use this exact object.
     */
    public static final Runnable timeoutTask = FallbackTimeoutTask.instance;



    /**
     * Adds the custom views, arms the timeout and requests the token. A null context returns
     * before any of this, so no view is added, no timeout is posted and no request is made.
     */
    public final void startAuth(Context context) {
        if (context == null) return;
        // 替换主标题文案
        TextView authTitleTextView = new TextView(context);
        authTitleTextView.setText(context.getString(R.string.b69));
        authTitleTextView.setTextColor(-13553359);
        authTitleTextView.setBackgroundColor(Color.TRANSPARENT);
        authTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        authTitleTextView.setTypeface(null, Typeface.BOLD);
        RelativeLayout.LayoutParams authTitleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns the centering rule on.
        authTitleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        // The 276 dp top margin is converted to pixels by DensityUtils. The description below uses
        // 307 dp, which places it 31 dp under the title.
        authTitleLayoutParams.setMargins(0, DensityUtils.dp2px(276), 0, 0);
        authTitleTextView.setLayoutParams(authTitleLayoutParams);
        // The view is registered under the key "title_text". A second call with the same key runs
        // again on every startAuth.
        OneLoginHelper.with().addOneLoginRegisterViewConfig("title_text", new AuthRegisterViewConfig.Builder()
                .setView(authTitleTextView)
                .setRootViewId(0)
                .build());
        // 替换描述
        TextView authDescTextView = new TextView(context);
        authDescTextView.setText(context.getString(R.string.b67));
        authDescTextView.setTextColor(-6710887);
        authDescTextView.setBackgroundColor(Color.TRANSPARENT);
        authDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams authDescLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        authDescLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        authDescLayoutParams.setMargins(0, DensityUtils.dp2px(307), 0, 0);
        authDescTextView.setLayoutParams(authDescLayoutParams);
        OneLoginHelper.with().addOneLoginRegisterViewConfig("desc_text", new AuthRegisterViewConfig.Builder()
                .setView(authDescTextView)
                .setRootViewId(0)
                .build());

        // The page-shown flag is reset before the request so that TokenListener's once-only guard
        // applies to this request.
        authPageShown = false;
        // Any pending timeout is removed before a new one is posted, so repeated startAuth calls
        // leave at most one timeout scheduled, 5000 ms after the latest call.
        OneLoginAuthUtil.mainHandler.removeCallbacks(timeoutTask);
        OneLoginAuthUtil.mainHandler.postDelayed(timeoutTask, 5000L);

        // Builds the auth-page theme. The numeric arguments are sizes, offsets and colors passed
        // as the SDK's builder methods expect, and the string resources supply the visible texts.
        OneLoginThemeConfig.Builder builder = new OneLoginThemeConfig.Builder();
        OneLoginThemeConfig config = builder
                .setAuthBGImgPath("hello_one_login_dialog_bg")
                .setDialogTheme(false, 0, 0, 0, 0, false, false)
                .setStatusBar(Color.WHITE, 0, true)
                .setAuthNavLayout(Color.WHITE, 44, true, false)
                .setAuthNavTextView("", Color.WHITE, 17, false, AppState.getContext().getString(R.string.b6f), Color.BLACK, 17)
                .setAuthNavReturnImgView("hello_one_login_ic_back", 24, 24, false, 10)
                .setLogoImgView("hello_one_login_bind_logo", DeviceUtils.getScreenMinSide(), 220, false, 36, 0, 0)
                .setNumberView(-13553359, 24, 367, 0, 0)
                .setSwitchView(AppState.getContext().getString(R.string.b6c), AppState.getContext().getResources().getColor(R.color.f3), 14, false, 516, 0, 0)
                .setSwitchViewLayout("", DeviceUtils.getScreenMinSide(), 20)
                .setLogBtnLayout("login_btn_bg", "login_btn_bg", 295, 50, 438, 0, 0)
                .setLogBtnTextView(AppState.getContext().getString(R.string.b66), Color.WHITE, 16)
                .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                .setSloganView(-4737097, 12, 402, 0, 0)
                .setPrivacyCheckBox("agree_privacy_nor", "agree_privacy_nor_checked", false, 13, 13, -1)
                .setPrivacyUnCheckedToastText(AppUtils2.getString2(R.string.b6_))
                .setPrivacyLayout(245, 0, 15, 0, true)
                .setPrivacyClauseView(-6710887, -13553359, 11)
                .setPrivacyTextView(AppState.getContext().getString(R.string.b6b), "", "", "")
                .setPrivacyAddFrenchQuotes(true)
                .setAuthNavTextViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT)
                .setNumberViewTypeface(Typeface.DEFAULT)
                .setSwitchViewTypeface(Typeface.DEFAULT)
                .setLogBtnTextViewTypeface(Typeface.DEFAULT)
                .setSloganViewTypeface(Typeface.DEFAULT)
                .setPrivacyClauseViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT)
                .build();
        // An exception is only logged and is not passed to loginResultCallback. The timeout posted
        // above stays scheduled.
        try {
            OneLoginHelper.with().requestToken(config, new TokenListener(context));

        } catch (Exception e) {
            Logger.error("LoginBindPhoneUtil", "oneLoginRequestToken error e = " + e);
        }

    }

    /**
     * listener and snsType must not be null, because the Intrinsics checks throw before any state
     * changes.
     */
    public final void startLogin(Context context, OneLoginCallback listener, String sdkInfo, SNSType snsType) {
        Intrinsics.checkNotNullParameter(listener, "oneLoginResult");
        Intrinsics.checkNotNullParameter(snsType, "snsType");
        // get() below returns the same context, since the parameter and appContext still hold it
        // strongly during this call.
        WeakReference weakReference = new WeakReference(context);
        OneLoginAuthUtil.appContext = context;
        // A context that is not a BaseActivity, or a null context, skips showProgress.
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            activity.showProgress(R.string.ak5);
        }
        loginResultCallback = listener;
        // The helper is initialized with the application-wide context only when earlier
        // initialization did not succeed.
        if (!OneLoginHelper.with().isInitSuccess()) {
            OneLoginHelper.with().init(AppState.getContext());
        }
        // Fast path: a pre-fetched token that is still valid lets the auth page open directly,
        // without another preGetToken round trip.
        if (OneLoginHelper.with().isPreGetTokenSuccess() && !OneLoginHelper.with().isAccessCodeExpired()) {
            startAuth((Context) weakReference.get());
            return;
        }
        // Pre-fetches a token for the app id of SNSONELOGIN with a 5000 ms limit. The result goes
        // to LoginPreGetTokenListener.
        OneLoginHelper.with().preGetToken(ProtoHelper.getAppId(SNSType.SNSONELOGIN), 5000, new LoginPreGetTokenListener((Context) weakReference.get()));

    }
}
