/*
 * Base presenter for login screens. Its getters and setters read and write a LoginInfo taken from
 * the LoginManager singleton, so every presenter built on it shares that login state. isPswValid
 * checks a password's length and shows the keyboard when the password is empty. onKickOff looks
 * for two marker files in the app files directory, the first taking precedence. For a present
 * marker it builds a message from shared preferences, shows an alert, then deletes the marker and
 * the stored values so each notice appears once. The lifecycle overrides only add logging after
 * the superclass call.
 */
package com.yy.huanju.login.newlogin.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.proto.YYClient;

import dora.voice.changer.R;

import java.io.File;
import java.util.HashMap;

import app.apm.util.AppUtils2;
import app.core.AppState;
import service.facet.Facet;
import app.login.model.LoginInfo;
import app.login.session.LoginManager;
import app.login.view.BaseView;
import app.logging.Logger;
import app.AppUtils;
import app.login.action.ReloginAction;
import app.login.action.ReloginFallbackAction;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class BaseLoginPresenter<T extends BaseView, M extends Facet> extends BasePresenterImpl<T, M> {
    public static final int PSW_LENGTH_LIMIT_MAX  = 16;
    public static final int PSW_LENGTH_LIMIT_MIN  = 6;
    private static final String TAG                   = "login-BaseLoginPresenter";
    public LoginInfo mLoginInfo;
    /**
     * mLoginInfo, set from this manager in the constructor, is the same object the manager holds,
     * so writes made through the setters here are seen by other code that reads the manager's
     * loginInfo.
     */
    public LoginManager mManager = LoginManager.Holder.INSTANCE;
    public Context mContext = AppState.getContext();

    public BaseLoginPresenter(@NonNull T baseView) {
        super(baseView);
        this.mLoginInfo = mManager.loginInfo;
    }

    /**
     * Shows the pending kick-off notice, if any, and clears its stored state.
     */
    public void onKickOff() {
        Logger.e(TAG, "onKickOff: " );
        // Returning early leaves the marker files and preferences untouched, so the notice stays
        // pending for a later call once the view is running.
        if (mView == null) return;
        if (!mView.isViewRunning()) return;
        if (new File(mContext.getFilesDir(), "K979I2334C004K234E2546D").exists()) {
            SharedPreferences kickoffPrefs = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", Context.MODE_PRIVATE);
            HashMap<String, Object> kickoff = new HashMap<>();
            // A missing stored reason defaults to 18, which matches none of the special cases
            // below and so ends in the generic message.
            kickoff.put("kick_reason", kickoffPrefs.getInt("dora.voice.changer.GLOBAL_KICKOFF.reason", 18));
            kickoff.put("kick_msg", kickoffPrefs.getString("dora.voice.changer.GLOBAL_KICKOFF.info", ""));
            Object reasonValue = kickoff.get("kick_reason");
            int reason = reasonValue instanceof Integer ? (Integer) reasonValue : 0;
            // A second reason and message are read from the multi-process setting_pref store, next
            // to the userinfo values.
            int reason1 = AppUtils.getSharedPreferences(mContext, "setting_pref", Context.MODE_MULTI_PROCESS).getInt("linkd_kick_off_reason", 0);
            String messageResult = AppUtils.getSharedPreferences(mContext, "setting_pref", Context.MODE_MULTI_PROCESS).getString("linkd_kick_off_info", "");
            Object kickMsgValue = kickoff.get("kick_msg");
            String kickMsg = kickMsgValue instanceof String ? (String) kickMsgValue : "";
            Logger.log(TAG, "onKickOff: reason=" + reason + "，reason1=" + reason1 + ", reason_message=" + messageResult +", kickMsg = " + kickMsg);
            // A non-empty message from setting_pref replaces the one from userinfo.
            if (!TextUtils.isEmpty(messageResult)) {
                kickMsg = messageResult;
            }
            boolean needToShowKickoffDialog = true;
            if (TextUtils.isEmpty(kickMsg)) {
                // Codes 31, 32 and 28 are matched against either source, but 400, 40 and 41 only
                // against the userinfo reason. For example, with an empty message, reason 18 and
                // reason1 0, the final else picks R.string.akb.
                if (reason == 31 || reason1 == 31) {
                    kickMsg = mContext.getString(R.string.akc);
                } else if (reason == 32 || reason1 == 32) {
                    kickMsg = mContext.getString(R.string.akd);
                } else if (reason == 28 || reason1 == 28) {
                    kickMsg = AppUtils.getResCodeMessage(28);
                } else if (reason == 400) {
                    kickMsg = mContext.getString(R.string.j3);
                } else if (reason == 40) {
                    kickMsg = mContext.getString(R.string.amy);
                } else if (reason == 41) {
                    // For reason 41 no alert is shown, yet the cleanup after this block still
                    // runs, so the notice is dropped silently.
                    needToShowKickoffDialog = false;
                } else {
                    kickMsg = mContext.getString(R.string.akb);
                }
                if (needToShowKickoffDialog) {
                    mView.showAlert(R.string.ail, kickMsg, null);
                }
            } else {
                // A message equal to R.string.auv gets a plain alert; any other text also offers
                // two buttons wired to a ReloginFallbackAction carrying that message.
                if (TextUtils.equals(AppUtils2.getString(R.string.auv), kickMsg)) {
                    mView.showAlert(R.string.ail, kickMsg, null);
                } else {
                    mView.showAlert(R.string.ail, kickMsg, R.string.sv, R.string.i5,
                            new ReloginFallbackAction(this, kickMsg), null);
                }

            }


            // Cleanup runs after every branch above: the marker file goes, the linkd kick-off info
            // is reset to 0 and an empty string, the running status is set to 1, and both userinfo
            // keys are removed.
            new File(mContext.getFilesDir(), "K979I2334C004K234E2546D").delete();
            YYClient.setLinkdKickOffInfo(mContext, 0, "");
            SharePrefManager.setRunningStatus(mContext, 1);

            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(mContext, "userinfo", Context.MODE_PRIVATE).edit();
            editor.remove("dora.voice.changer.GLOBAL_KICKOFF.reason");
            editor.remove("dora.voice.changer.GLOBAL_KICKOFF.info");
            editor.apply();
        } else if (new File(mContext.getFilesDir(), "RK979I2334C004K234E2546D").exists()) {
            // A null default falls through to the R.string.c3q text whenever no warning message is
            // stored.
            String msg = AppUtils.getSharedPreferences(mContext, "userinfo", Context.MODE_PRIVATE).getString("dora.voice.changer.action.REPORT_KICKOFF.warning_message", null);
            if (TextUtils.isEmpty(msg)) {
                msg = mContext.getString(R.string.c3q);
            }
            mView.showAlert(R.string.ail, msg, R.string.sv, R.string.i5,
                    new ReloginAction(this, msg), null);
            new File(mContext.getFilesDir(), "RK979I2334C004K234E2546D").delete();
            SharePrefManager.setRunningStatus(mContext, 1);

            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(mContext, "userinfo", Context.MODE_PRIVATE).edit();
            editor.remove("dora.voice.changer.action.REPORT_KICKOFF.warning_message");
            editor.apply();
        }
    }

    public boolean hasPsw() {
        return mLoginInfo.hasPassword;
    }

    public boolean isPhoneRegister() {
        return mLoginInfo.notRegistered;
    }

    public String getPhone() {
        return mLoginInfo.phoneNumber;
    }

    /**
     * Returns false with no view. An empty password shows the keyboard and returns false.
     * Otherwise only the length is checked, 6 to 16 inclusive: 5 characters gives false, 16 gives
     * true, 17 gives false, and no keyboard is shown in these cases.
     */
    public boolean isPswValid(String psw) {
        if (mView == null) return false;
        if (TextUtils.isEmpty(psw)) {
            mView.showKeyboard();
            return false;
        } else {
            return !(psw.length() < PSW_LENGTH_LIMIT_MIN || psw.length() > PSW_LENGTH_LIMIT_MAX);
        }
    }

    /**
     * Formats the resource with one argument through the application context, not the view's
     * context.
     */
    public String getString(int id, Object e) {
        return AppState.getContext().getString(id, e);
    }

    public void setLoginType(int mType) {
        this.mLoginInfo.setLoginType(mType);
    }


    /**
     * 是不是来自于游客登录
     */
    public boolean isFromVisitorLogin() {
        // Backed by the isAutoLogin flag of the shared LoginInfo.
        return this.mLoginInfo.isAutoLogin;
    }

    public void setIsFromVisitorLogin(boolean isFromVisitorLogin) {
        this.mLoginInfo.isAutoLogin = isFromVisitorLogin;
    }

    /**
     * 是不是来自于“切换账号”流程
     */
    public boolean isFromSwitchAccount() {
        // Backed by the isPhoneLogin flag of the shared LoginInfo.
        return this.mLoginInfo.isPhoneLogin;
    }

    public void setIsFromSwitchAccount(boolean isFromSwitchAccount) {
        this.mLoginInfo.isPhoneLogin = isFromSwitchAccount;
    }

    public String getUserName() {
        return mLoginInfo.userName;
    }

    public String getShowTel() {
        return mLoginInfo.pinCode;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Logs the concrete subclass name at error level, so each login screen's lifecycle shows
        // up in the log.
        Logger.e(TAG, "onCreate: " + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e(TAG, "onResume: " + getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(TAG, "onDestroy: " + getClass().getSimpleName());
    }
}
