/*
 * Starts a one-login token request by building a themed auth page and passing it to the one-login
 * SDK. The SDK answers through an anonymous listener, which maps each result to the weakly held
 * callback. A success gives onSuccess with the process id, token and authcode. A user close gives
 * no callback. Other failures give onError with a code. Each outcome also sends a stat event.
 * Static helpers send the get-number and one-login stat events, and OneLoginPreTokenListener uses
 * them as well.
 */
package app.onelogin.flow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.yy.huanju.onelogin.info.utils.OneLoginStatReport;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.ToastUtil;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.stat2.ReportStat;
import app.onelogin.callback.OneLoginCallback;
import app.download2.DeviceUtils;
import app.tools.outline.support.OutlineSupport;

import org.json.JSONObject;

public class OneLoginTokenRequester {
    /**
     * Both references are weak, so a requester does not keep the screen or the callback alive.
     * Readers must null-check each get().
     */
    public WeakReference<Context> contextRef;
    public WeakReference<OneLoginCallback> callbackRef;

    public OneLoginTokenRequester(Context context, OneLoginCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * Sends stat event 73 with get_number set to "1" on success and "0" on failure. The requester
     * argument is not read.
     */
    public static void reportGetNumber(OneLoginTokenRequester requester, boolean success) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("get_number", success ? "1" : "0");
        ReportStat.report(73, map);
    }

    // Sends a one-login stat event; null values are left out of the event.
    static void reportStat(OneLoginStatReport report, String type, String resCode, String resultCode) {
        // Unknown events are dropped entirely, with nothing logged or sent.
        if (report != OneLoginStatReport.ONE_LOGIN_ACTION_UNKNOWN_EVENT) {
            // Insertion order keeps the logged map as action, then type, res_code and result_code.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("action", String.valueOf(report.getAction()));
            if (type != null) {
                map.put("type", type);
            }
            if (resCode != null) {
                map.put("res_code", resCode);
            }
            if (resultCode != null) {
                map.put("result_code", resultCode);
            }
            OutlineSupport.logMapWithTag("send guild stat : ", map, "OneLoginUtils");
            StatisManager.instance.reportEvent("050102000", map);
        }
    }

    public final void requestToken2() {
        // Colours are ARGB ints, e.g. -1 is opaque white and -16777216 is opaque black. Sizes and
        // offsets go straight to the SDK builder. Layout strings such as hello_one_login_dialog_bg
        // name drawable resources.
        OneLoginThemeConfig config = new OneLoginThemeConfig.Builder().setAuthBGImgPath("hello_one_login_dialog_bg").setDialogTheme(false, 0, 0, 0, 0, false, false).setStatusBar(-1, 0, true).setAuthNavLayout(-1, 44, true, false).setAuthNavTextView("", -1, 17, false, AppState.getContext().getString(R.string.b6f), -16777216, 17).setAuthNavReturnImgView("hello_one_login_ic_back", 24, 24, false, 10).setLogoImgView("hello_one_login_logo", DeviceUtils.getScreenWidth(), 375, false, 0, 0, 0).setNumberView(-13553359, 28, 290, 0, 0).setSwitchView(AppState.getContext().getString(R.string.b6d), AppState.getContext().getResources().getColor(R.color.f3), 14, false, 0, 70, 0).setSwitchViewLayout("", DeviceUtils.getScreenWidth(), 25).setLogBtnLayout("login_btn_bg", "login_btn_bg", 327, 50, 385, 0, 0).setLogBtnTextView(AppState.getContext().getString(R.string.b6e), -1, 16).setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12).setSloganView(-4737097, 12, 340, 0, 0).setPrivacyCheckBox("agree_privacy_nor", "agree_privacy_nor_checked", false, 13, 13, -1).setPrivacyUnCheckedToastText(AppUtils2.getString2(R.string.b6_)).setPrivacyLayout(245, 0, 30, 0, true).setPrivacyClauseView(-6710887, -13553359, 11).setPrivacyTextView(AppState.getContext().getString(R.string.b6b), "", "", "").setPrivacyAddFrenchQuotes(true).setAuthNavTextViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT).setNumberViewTypeface(Typeface.DEFAULT).setSwitchViewTypeface(Typeface.DEFAULT).setLogBtnTextViewTypeface(Typeface.DEFAULT).setSloganViewTypeface(Typeface.DEFAULT).setPrivacyClauseViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT).build();
        // The SDK shows the auth page and later calls back on this listener. Only
        // onAuthActivityCreate and onResult do any work.
        OneLoginHelper.with().requestToken(config, new AbstractOneLoginListener() {
            @Override
            public void onAuthActivityCreate(Activity activity) {
                // The weak reference is read once, so the callback cannot be cleared between the
                // null check and the call.
                OneLoginCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onAuthPageShown();
                }
                // Action 5 records that the auth page was shown, even when the callback is gone.
                reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_5, "1", null, null);
            }

            @Override
            public void onResult(JSONObject jsonObject) {
                OneLoginCallback callback = callbackRef.get();
                // A null result only reports the error. No stat is sent and the auth page is not
                // dismissed here.
                if (jsonObject == null) {
                    Logger.error("OneLoginUtils", "requestToken onResult jsonObject is null");
                    if (callback != null) {
                        callback.onError(2, "-1");
                        return;
                    }
                    return;
                }
                Logger.info("OneLoginUtils", "requestToken onResult：" + jsonObject.toString());
                int status = jsonObject.optInt("status");
                // The auth page is dismissed before onSuccess. The three values fall back to empty
                // strings when absent.
                if (status == 200) {
                    String processId = jsonObject.optString("process_id");
                    String token = jsonObject.optString("token");
                    String authcode = jsonObject.optString("authcode");
                    OneLoginHelper.with().dismissAuthActivity();
                    if (callback != null) {
                        callback.onSuccess(0, processId, token, authcode);
                    }
                    reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_2, "1", String.valueOf(status), null);
                } else {
                    String errorCode = jsonObject.optString("errorCode");
                    // These two codes count as the user closing the page. They give only a stat,
                    // with no error callback and no dismissal.
                    if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                        Logger.error("OneLoginUtils", "user close oneLogin page");
                        reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_4, "1", null, null);
                        return;
                    }
                    Logger.error("OneLoginUtils", "requestToken fail, errorCode: " + errorCode);
                    // -20303 is passed through as-is, so the caller can tell it apart from the
                    // generic "-1".
                    if (errorCode.equals("-20303")) {
                        if (callback != null) {
                            callback.onError(2, "-20303");
                        }
                        reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_3, "1", null, null);
                    } else {
                        if (callback != null) {
                            callback.onError(2, "-1");
                        }
                        // Any other failure also shows a toast, and the stat gets errorCode as
                        // res_code.
                        ToastUtil.show(AppState.getContext().getString(R.string.b6a), 0);
                        JSONObject metadata = jsonObject.optJSONObject("metadata");
                        // With no metadata object, result_code is sent as an empty string, not
                        // left out.
                        String resultCode = metadata != null ? metadata.optString("resultCode") : "";
                        reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_2, "1", errorCode, resultCode);
                    }
                    // Both the -20303 and generic error paths close the auth page after reporting.
                    OneLoginHelper.with().dismissAuthActivity();
                }
            }

            @Override
            public void onPrivacyClick(String clauseName, String clauseUrl) {
            }
        });
    }
}
