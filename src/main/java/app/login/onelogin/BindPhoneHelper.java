/*
 * Drives the one-login phone-binding flow. PreGetTokenListener calls startOneLogin after a
 * successful pre-fetch, which registers an extra text view, arms a 5-second timeout on the main
 * thread and requests a token with a dialog-style theme. RequestTokenListener then receives the
 * page-created and result events, while LoginTimeoutTask covers a page that never appears. The
 * listener's page-created handler and the timeout share the static handled flag, so whichever runs
 * second returns without acting. Outcomes reach the caller through the static weak callback and
 * are reported as stat events with type 2.
 */
package app.login.onelogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.onelogin.info.utils.OneLoginStatReport;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;
import app.download2.DeviceUtils;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.onelogin.callback.OneLoginCallback;
import app.util.CommonUtils;

/**
 * The class keeps a Context in a static field, which lint flags; the annotation silences that
 * check.
 */
@SuppressLint("StaticFieldLeak")
public final class BindPhoneHelper {
    /**
     * Held weakly, and every use checks both the reference and its referent, so an unset or
     * cleared callback silently drops the outcome.
     */
    public static WeakReference<OneLoginCallback> callback;
    /**
     * Read by LoginTimeoutTask to hide progress; RequestTokenListener uses its own context
     * instead.
     */
    public static Context context;
    /**
     * Reset per attempt by startOneLogin, then set by whichever of onAuthActivityCreate and
     * LoginTimeoutTask runs first.
     */
    public static boolean handled;
    public static final BindPhoneHelper instance = new BindPhoneHelper();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks can cancel exactly the Runnable that was posted.
     */
    public static final Runnable timeoutTask = LoginTimeoutTask.instance;

    /**
     * A null context returns at once, so no timeout is armed and no callback fires. Otherwise the
     * outcome arrives later through RequestTokenListener or LoginTimeoutTask.
     */
    public final void startOneLogin(Context context) {
        if (context == null) {
            return;
        }
        // Extra view registered with the SDK under the key text_button, centered horizontally with
        // a 4 dp top margin converted to pixels.
        TextView view = new TextView(context);
        view.setText(context.getString(R.string.a09));
        view.setTextColor(-6710887);
        view.setBackgroundColor(0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(0, DensityUtils.dpToPx(4.0F), 0, 0);
        view.setLayoutParams(params);
        OneLoginHelper.with()
                .addOneLoginRegisterViewConfig("text_button",
                new AuthRegisterViewConfig.Builder().setView(view).setRootViewId(0).build());
        // Must precede posting the timeout: a flag left true by an earlier attempt would make both
        // the new timeout and onAuthActivityCreate return early.
        handled = false;
        // Reports a failure if the auth page has not appeared within 5 seconds.
        mainHandler.removeCallbacks(timeoutTask);
        // Removing first leaves only one pending timeout, measured from the latest call.
        mainHandler.postDelayed(timeoutTask, 5000L);
        // Screen width in dp; it sizes the dialog and places the close icon 40 from its right
        // edge, e.g. a width of 360 puts it at 320.
        int dialogWidth = DensityUtils.px2dip(DeviceUtils.getScreenWidth());
        OneLoginThemeConfig.Builder builder = new OneLoginThemeConfig.Builder()
                .setAuthBGImgPath("hello_one_login_dialog_bg").setDialogTheme(true, dialogWidth, 395, 0, 0, true, true)
                .setStatusBar(0, 0, false).setAuthNavLayout(-1, 48, true, false)
                .setAuthNavTextView(AppState.getContext().getString(R.string.b6g), -13553359, 16, false,
                AppState.getContext().getString(R.string.b6f), -16777216, 17)
                .setAuthNavReturnImgView("hello_one_login_dialog_close_icon", 24, 24, false, dialogWidth - 40)
                .setLogoImgView("", 71, 71, true, 29, 0, 0).setNumberView(-13553359, 28, 72, 0, 0)
                .setSloganView(-4737097, 12, 110, 0, 0)
                .setLogBtnLayout("login_btn_bg", "login_btn_bg", 327, 50, 140, 0, 0)
                .setLogBtnTextView(AppState.getContext().getString(R.string.b66),
                AppState.getContext().getResources().getColor(R.color.f4), 16)
                .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                .setSwitchView(AppState.getContext().getString(R.string.b6c),
                AppState.getContext().getResources().getColor(R.color.f3),
                14, false, 210, 0, 0).setSwitchViewLayout("", dialogWidth, 25)
                .setPrivacyCheckBox("agree_privacy_nor", "agree_privacy_nor_checked", false, 13, 13, -1)
                .setPrivacyUnCheckedToastText(AppUtils2.getString(R.string.b6_)).setPrivacyLayout(240, 0, 30, 0, true)
                .setPrivacyClauseView(-6710887, -13553359, 11)
                .setPrivacyTextView(AppState.getContext().getString(R.string.b6b), "", "", "").setPrivacyAddFrenchQuotes(true)
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT)
                .setNumberViewTypeface(Typeface.DEFAULT).setSwitchViewTypeface(Typeface.DEFAULT)
                .setLogBtnTextViewTypeface(Typeface.DEFAULT).setSloganViewTypeface(Typeface.DEFAULT);
        Typeface typeface = Typeface.DEFAULT;
        OneLoginThemeConfig config = builder.setPrivacyClauseViewTypeface(typeface, typeface).build();
        // A synchronous exception is only logged; the timeout armed above still fires and reports
        // error -1.
        try {
            OneLoginHelper.with().requestToken(config, new RequestTokenListener(context));
        } catch (Exception e) {
            Logger.error("BindPhoneUtil", "oneLoginRequestToken error e = " + e);
        }
    }

    public static final class RequestTokenListener extends AbstractOneLoginListener {
        public final Context context;

        public RequestTokenListener(Context context) {
            this.context = context;
        }

        /**
         * Cancels the timeout as soon as the page exists, then, unless the timeout already ran,
         * hides progress, notifies onAuthPageShown and reports ONE_LOGIN_ACTION_5.
         */
        @Override
        public void onAuthActivityCreate(Activity oneLoginAuthActivity) {
            mainHandler.removeCallbacks(timeoutTask);
            // If the timeout already fired, the caller was told of failure, so the page-shown
            // notice is skipped.
            if (handled) {
                return;
            }
            handled = true;
            Context context = this.context;
            BaseActivity baseActivity;
            if (context instanceof BaseActivity) {
                baseActivity = (BaseActivity) context;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
            WeakReference<OneLoginCallback> weakReference = callback;
            if (weakReference != null) {
                OneLoginCallback oneLoginCallback = weakReference.get();
                if (oneLoginCallback != null) {
                    oneLoginCallback.onAuthPageShown();
                }
            }
            OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_5;
            if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("action", String.valueOf(report.getAction()));
                map.put("type", "2");
                CommonUtils.logMap("send guild stat : ", map);
                StatisManager.instance.reportEvent("050102000", map);
            }
        }

        /**
         * Outcomes map to callback codes: null gives -1, status 200 gives onSuccess, -20301 or
         * -20302 gives -2, -20303 passes through, and any other error gives -1.
         */
        @Override
        public void onResult(JSONObject jsonObject) {
            // A null result hides progress but sends no stat and leaves the page undismissed.
            if (jsonObject == null) {
                Logger.error("BindPhoneUtil", "requestToken onResult jsonObject is null");
                WeakReference<OneLoginCallback> weakReference = callback;
                if (weakReference != null) {
                    OneLoginCallback oneLoginCallback = weakReference.get();
                    if (oneLoginCallback != null) {
                        oneLoginCallback.onError(2, "-1");
                    }
                }
                Context context = this.context;
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideProgress();
                }
                return;
            }
            Logger.info("BindPhoneUtil", "requestToken onResult：status=" + jsonObject.optInt("status"));
            int optInt = jsonObject.optInt("status");
            // optString returns an empty string for a missing field, so onSuccess may get empty
            // values rather than null.
            if (optInt == 200) {
                String processId = jsonObject.optString("process_id");
                String token = jsonObject.optString("token");
                String authCode = jsonObject.optString("authcode");
                OneLoginHelper.with().dismissAuthActivity();
                WeakReference<OneLoginCallback> weakReference = callback;
                if (weakReference != null) {
                    OneLoginCallback oneLoginCallback = weakReference.get();
                    if (oneLoginCallback != null) {
                        oneLoginCallback.onSuccess(0, processId, token, authCode);
                    }
                }
                OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_2;
                if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    map.put("type", "2");
                    // On success res_code is the status, 200.
                    map.put("res_code", String.valueOf(optInt));
                    CommonUtils.logMap("send guild stat : ", map);
                    StatisManager.instance.reportEvent("050102000", map);
                }
                return;
            }
            String errorCode = jsonObject.optString("errorCode");
            // The log treats these codes as the user closing the page; this branch returns before
            // the final dismiss.
            if (Intrinsics.areEqual(errorCode, "-20301") || Intrinsics.areEqual(errorCode, "-20302")) {
                Logger.error("BindPhoneUtil", "user close oneLogin page");
                WeakReference<OneLoginCallback> weakReference = callback;
                if (weakReference != null) {
                    OneLoginCallback oneLoginCallback = weakReference.get();
                    if (oneLoginCallback != null) {
                        oneLoginCallback.onError(2, "-2");
                    }
                }
                OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_4;
                if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    map.put("type", "2");
                    CommonUtils.logMap("send guild stat : ", map);
                    StatisManager.instance.reportEvent("050102000", map);
                }
                return;
            }
            Logger.error("BindPhoneUtil", "requestToken fail, errorCode: " + errorCode);
            if (Intrinsics.areEqual(errorCode, "-20303")) {
                WeakReference<OneLoginCallback> weakReference = callback;
                if (weakReference != null) {
                    OneLoginCallback oneLoginCallback = weakReference.get();
                    if (oneLoginCallback != null) {
                        oneLoginCallback.onError(2, "-20303");
                    }
                }
                OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_3;
                if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    map.put("type", "2");
                    CommonUtils.logMap("send guild stat : ", map);
                    StatisManager.instance.reportEvent("050102000", map);
                }
            } else {
                // The caller only sees -1 here, but the stat keeps the raw errorCode as res_code.
                WeakReference<OneLoginCallback> weakReference = callback;
                if (weakReference != null) {
                    OneLoginCallback oneLoginCallback = weakReference.get();
                    if (oneLoginCallback != null) {
                        oneLoginCallback.onError(2, "-1");
                    }
                }
                OneLoginStatReport report = OneLoginStatReport.ONE_LOGIN_ACTION_2;
                if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    map.put("type", "2");
                    if (errorCode != null) {
                        map.put("res_code", errorCode);
                    }
                    CommonUtils.logMap("send guild stat : ", map);
                    StatisManager.instance.reportEvent("050102000", map);
                }
            }
            // Reached only by the -20303 and generic failure branches.
            OneLoginHelper.with().dismissAuthActivity();
        }

        /**
         * Nothing to do on click; the outcome arrives through onResult.
         */
        @Override
        public void onLoginButtonClick() {
        }
    }
}
